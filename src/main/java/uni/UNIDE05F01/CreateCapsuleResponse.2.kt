package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class CreateCapsuleResponse internal constructor() : UTSJSONObject() {
    /**
     * Read from globalStore once, when each instance is constructed.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
