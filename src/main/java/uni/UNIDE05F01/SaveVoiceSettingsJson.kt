/*
 * JSON object carrying the user agent, read from globalStore at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SaveVoiceSettingsJson internal constructor() : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
