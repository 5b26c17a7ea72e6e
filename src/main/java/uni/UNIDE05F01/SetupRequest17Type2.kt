/*
 * Declares a Gson TypeToken whose captured type argument is simply Any.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetupRequest17Type2 : TypeToken<Any>()
