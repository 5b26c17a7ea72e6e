/*
 * Subclassing TypeToken<Any> keeps the Any type argument available to Gson.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest17Type1 : TypeToken<Any>()
