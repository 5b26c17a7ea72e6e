/*
 * Captures Any as a Gson TypeToken, giving an untyped value a reflectable type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RegenerateMessageRequestType1 : TypeToken<Any>() {
}
