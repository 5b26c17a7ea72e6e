/*
 * An empty TypeToken<Any> subclass records Any as its captured type argument.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RoleEditRequest33Token2: TypeToken<Any>() {}
