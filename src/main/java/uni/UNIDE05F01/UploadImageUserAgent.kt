package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadImageUserAgent : UTSJSONObject {
    constructor() : super()
    /**
     * Read when each instance is built.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
