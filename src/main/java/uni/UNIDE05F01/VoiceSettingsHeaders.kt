package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request headers carrying the app's user agent
class VoiceSettingsHeaders: UTSJSONObject() {
    /**
     * The value is read from globalStore once, when each header object is constructed.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
