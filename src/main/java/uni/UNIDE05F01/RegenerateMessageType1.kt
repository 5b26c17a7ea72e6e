/*
 * An empty subclass of Gson's TypeToken, fixed to the type Any.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RegenerateMessageType1 : TypeToken<Any>() {
}
