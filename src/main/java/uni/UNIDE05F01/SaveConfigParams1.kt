package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request header for saving the bubble config.
class SaveConfigParams1 internal constructor() : UTSJSONObject() {
    /**
     * Read once when the header object is built, not on each send.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
