/*
 * Subclassing TypeToken<Any> keeps Any recoverable as a runtime generic type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RoleEditRequest33Token1: TypeToken<Any>() {}
