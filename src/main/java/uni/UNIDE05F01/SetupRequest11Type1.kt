/*
 * Subclassing TypeToken<Any> lets Gson read Any as its runtime Type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest11Type1 : TypeToken<Any>()
