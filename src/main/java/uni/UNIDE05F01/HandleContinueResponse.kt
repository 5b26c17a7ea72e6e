package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandleContinueResponse : UTSJSONObject() {
    /**
     * Read from globalStore when constructed.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
