/*
 * Request header object whose User-Agent value is read from globalStore when each instance is
 * created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UserAgentJSONObject internal constructor() : UTSJSONObject() {
    /**
     * 请求头中的 User-Agent
     */
    var User_Agent: String = globalStore.getUserAgent()
}
