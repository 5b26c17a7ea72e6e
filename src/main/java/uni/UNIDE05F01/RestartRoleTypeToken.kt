/*
 * Type token whose type is handed to the restart-role network listener as the response type to
 * parse.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

open class RestartRoleTypeToken() : TypeToken<Any>()
