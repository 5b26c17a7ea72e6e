/*
 * Empty TypeToken subclass over Any, the same shape as the rewrite request tokens.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class CreateCapsuleRequestToken2 : TypeToken<Any>() {
}
