/*
 * Gson type token for Any; submitFormTask passes its raw type name to the network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

open class SubmitRawTypeToken : TypeToken<Any>() {
}
