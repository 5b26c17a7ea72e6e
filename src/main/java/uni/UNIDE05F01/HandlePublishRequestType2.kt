/*
 * An empty TypeToken subclass that captures the generic type Any, for Gson-style type lookup.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class HandlePublishRequestType2 : TypeToken<Any>() {
}
