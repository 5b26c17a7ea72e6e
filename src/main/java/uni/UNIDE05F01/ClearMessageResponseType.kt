/*
 * Type token whose type goes to the clear-message network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class ClearMessageResponseType: TypeToken<Any>() {
}
