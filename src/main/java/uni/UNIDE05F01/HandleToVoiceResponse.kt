/*
 * A JSON object whose User_Agent is read from globalStore when it is created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandleToVoiceResponse : UTSJSONObject() {
    var User_Agent: String = (globalStore.getUserAgent)() as String;
}
