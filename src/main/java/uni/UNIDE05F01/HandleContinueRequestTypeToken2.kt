/*
 * Empty Gson TypeToken subclass over Any, with no members of its own.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class HandleContinueRequestTypeToken2 : TypeToken<Any>() {
}
