/*
 * Request body made of the stored wxAppId and openid values, read at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

class GetRandomRoleBody(): UTSJSONObject() {
    var wxAppId: Any? = getStorageSync("wxAppId");
    var openid: Any? = getStorageSync("openid");
}
