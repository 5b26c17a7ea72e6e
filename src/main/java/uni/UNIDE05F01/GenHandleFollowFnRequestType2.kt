/*
 * A second TypeToken over Any, differing from the first only by class.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenHandleFollowFnRequestType2 : TypeToken<Any>() {
}
