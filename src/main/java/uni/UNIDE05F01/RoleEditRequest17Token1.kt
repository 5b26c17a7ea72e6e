/*
 * Subclassing TypeToken<Any> makes the type argument Any readable at runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RoleEditRequest17Token1: TypeToken<Any>() {}
