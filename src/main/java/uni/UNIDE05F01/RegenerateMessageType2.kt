/*
 * An empty TypeToken of Any, with the same shape as RegenerateMessageType1.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RegenerateMessageType2 : TypeToken<Any>() {
}
