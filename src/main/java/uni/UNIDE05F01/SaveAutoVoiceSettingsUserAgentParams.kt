/*
 * A JSON object whose User_Agent comes from globalStore at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SaveAutoVoiceSettingsUserAgentParams : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
