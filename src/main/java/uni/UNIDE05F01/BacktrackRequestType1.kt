/*
 * Subclasses the Gson-style TypeToken fixed to Any, so the type argument can be read at runtime.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class BacktrackRequestType1: TypeToken<Any>() {
}
