package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * The user agent is read from globalStore each time an instance is created.
 */
open class RequestHeaders() : UTSJSONObject() {
    open var User_Agent: String = globalStore.getUserAgent()
}
