/*
 * Type token for Any; updateUserInfo hands its getType result to the request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateUserInfoTypeToken: TypeToken<Any>() {}
