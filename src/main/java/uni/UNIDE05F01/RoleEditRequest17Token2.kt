/*
 * An empty TypeToken<Any> subclass, so Any survives erasure for reflective lookup.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class RoleEditRequest17Token2: TypeToken<Any>() {}
