/*
 * Request headers sending the global store's user agent string.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class VoiceSettingsRequestHeaders : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
