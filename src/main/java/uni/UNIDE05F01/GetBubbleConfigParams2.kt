package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request body for loading the bubble config; missing values become "".
class GetBubbleConfigParams2 internal constructor(wxAppId: String?, openid: String?) : UTSJSONObject() {
    /**
     * Callers may pass null ids; both fields still hold a String.
     */
    var wxAppId: String = wxAppId ?: ""
    var openid: String = openid ?: ""
}
