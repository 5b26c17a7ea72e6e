/*
 * Two JSON parameter objects for image uploads that differ in their default path; only the second
 * also carries app and user ids.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class UploadImageParams: UTSJSONObject() {
    var path = "chat"
    var randomStr = "3eQT3pF0"
}

class UploadImageParams__1 : UTSJSONObject {
    var path: String = "circle"
    var randomStr: String = "3eQT3pF0"
    var wxAppId: String
    var openid: String
    /**
     * Null ids become empty strings, so both fields are always non-null.
     */
    constructor(wxAppId: String?, openid: String?) : super() {
        this.wxAppId = wxAppId ?: ""
        this.openid = openid ?: ""
    }
}
