package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandleContinueResponse : UTSJSONObject() {
    /**
     * Read from globalStore when constructed; the cast throws if it is not a String.
     */
    var User_Agent: String = (globalStore.getUserAgent() as String)
}
