/*
 * Subclassing TypeToken<Any> records Any as the type Gson will deserialize.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest21Type1 : TypeToken<Any>()
