/*
 * Request parameters holding wxAppId and openid, where a null argument is stored as an empty
 * string so that neither field is ever null.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class FetchRoleListParams : UTSJSONObject {
    var wxAppId: String
    var openid: String
    constructor(wxAppId: String?, openid: String?) : super() {
        this.wxAppId = wxAppId ?: ""
        this.openid = openid ?: ""
    }
}
