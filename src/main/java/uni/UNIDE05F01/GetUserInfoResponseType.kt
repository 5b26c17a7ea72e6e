/*
 * Gson TypeToken subclass that fixes Any as the captured generic type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class GetUserInfoResponseType: TypeToken<Any>() {
}
