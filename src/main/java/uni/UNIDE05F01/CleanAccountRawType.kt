/*
 * Type token whose raw type name is passed to the clean-account network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class CleanAccountRawType: TypeToken<Any>() {
}
