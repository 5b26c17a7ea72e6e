/*
 * Another TypeToken over Any, differing from the first only by class.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenLoadAuthorDataFnRequestType2 : TypeToken<Any>() {
}
