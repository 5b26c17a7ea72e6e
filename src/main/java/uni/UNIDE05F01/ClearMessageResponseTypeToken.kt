/*
 * Another Gson TypeToken over Any, an untyped target for parsing responses.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class ClearMessageResponseTypeToken : TypeToken<Any>()
