/*
 * Voice list request body that reads wxAppId and openid from local storage when it is built and
 * sets roleId to 17.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uts.UTSJSONObject

class VoiceListParams : UTSJSONObject {
    var wxAppId: Any? = null

    var openid: Any? = null

    var roleId: Number

    constructor() : super() {
        this.wxAppId = uni_getStorageSync("wxAppId")
        this.openid = uni_getStorageSync("openid")
        this.roleId = 17
    }
}
