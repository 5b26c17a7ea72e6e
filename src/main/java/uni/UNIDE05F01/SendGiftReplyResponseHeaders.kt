/*
 * JSON object with one User_Agent field, set from globalStore at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SendGiftReplyResponseHeaders internal constructor() : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
