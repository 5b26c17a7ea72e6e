/*
 * Gson type token that captures Any as its type argument.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class SubmitFormRequestType2 : TypeToken<Any>()
