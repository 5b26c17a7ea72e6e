/*
 * Type token whose raw type name the clear-message network listener receives.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class ClearMessageRawType: TypeToken<Any>() {
}
