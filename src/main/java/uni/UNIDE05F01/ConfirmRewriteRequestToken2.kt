/*
 * TypeToken over Any whose rawType name is passed to the rewrite request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class ConfirmRewriteRequestToken2 : TypeToken<Any>() {
}
