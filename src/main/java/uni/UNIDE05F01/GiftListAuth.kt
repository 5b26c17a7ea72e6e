/*
 * Payload for the gift-list request; a null constructor argument leaves that field at its empty
 * default.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GiftListAuth(wxAppId: String?, openid: String?) : UTSJSONObject() {
    var wxAppId = "";
    var openid = "";
    init {
        wxAppId?.let { this.wxAppId = it };
        openid?.let { this.openid = it }
    }
}
