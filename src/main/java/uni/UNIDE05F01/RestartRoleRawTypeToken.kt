/*
 * Type token whose rawType name is handed to the restart-role network listener as the raw response
 * type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

open class RestartRoleRawTypeToken() : TypeToken<Any>()
