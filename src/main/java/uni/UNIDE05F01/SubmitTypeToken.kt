/*
 * Gson type token for Any, which supplies the response parse type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

open class SubmitTypeToken : TypeToken<Any>() {
}
