package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadImageUserAgent : UTSJSONObject {
    constructor() : super()
    /**
     * Read when each instance is built; the cast throws on non-String values.
     */
    var User_Agent: String = globalStore.getUserAgent() as String
}
