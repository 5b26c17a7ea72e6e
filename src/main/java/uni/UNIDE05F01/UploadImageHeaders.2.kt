package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadImageHeaders : UTSJSONObject() {
    /**
     * The header value comes from globalStore at construction, not at send time.
     */
    var User_Agent: String = (globalStore.getUserAgent as Function0<String>)()
}
