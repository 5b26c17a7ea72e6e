/*
 * Type token that supplies the response type to the clean-account network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class CleanAccountResponseType: TypeToken<Any>() {
}
