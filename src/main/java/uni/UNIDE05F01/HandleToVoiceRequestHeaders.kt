/*
 * Builds a JSON header object whose User_Agent field comes from globalStore.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandleToVoiceRequestHeaders : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
