package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RequestHeaders : UTSJSONObject {
    /**
     * Read once from globalStore when each header object is constructed.
     */
    var User_Agent: String = globalStore.getUserAgent()

    constructor()
}
