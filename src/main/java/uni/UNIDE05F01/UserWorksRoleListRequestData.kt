/*
 * Body with the device's stored wxAppId and openid; every construction reads storage afresh.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

class UserWorksRoleListRequestData : UTSJSONObject() {
    /**
     * Both casts run at construction and throw when a stored value isn't a String.
     */
    var wxAppId: String = getStorageSync("wxAppId") as String
    var openid: String = getStorageSync("openid") as String
}
