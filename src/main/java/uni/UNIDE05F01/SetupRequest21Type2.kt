/*
 * Declares a Gson TypeToken capturing Any as its parameterized runtime Type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest21Type2 : TypeToken<Any>()
