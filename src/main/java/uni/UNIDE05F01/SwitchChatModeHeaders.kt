/*
 * Request headers for switchChatMode; User_Agent is read from globalStore for each instance.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class SwitchChatModeHeaders: UTSJSONObject() {
    var User_Agent = globalStore.getUserAgent()
}
