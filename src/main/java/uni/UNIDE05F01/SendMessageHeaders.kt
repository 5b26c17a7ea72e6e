/*
 * JSON request headers whose User_Agent is read from globalStore when each instance is created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class SendMessageHeaders: UTSJSONObject() {
    var User_Agent = globalStore.getUserAgent()
}
