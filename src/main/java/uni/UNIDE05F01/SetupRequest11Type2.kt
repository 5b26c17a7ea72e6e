/*
 * Captures Any as a Gson TypeToken, readable through its getType method.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest11Type2 : TypeToken<Any>()
