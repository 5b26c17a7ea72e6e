/*
 * Type token for Any; updateUserInfo passes its rawType name to the request listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class UpdateUserInfoRawTypeToken: TypeToken<Any>() {}
