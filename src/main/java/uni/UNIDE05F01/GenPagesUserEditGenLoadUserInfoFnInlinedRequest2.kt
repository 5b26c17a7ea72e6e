/*
 * An empty TypeToken subclass that captures the nullable Any type for Gson.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesUserEditGenLoadUserInfoFnInlinedRequest2 : TypeToken<Any?>() {
}
