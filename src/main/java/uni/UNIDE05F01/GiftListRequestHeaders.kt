/*
 * Request headers whose one field holds the value from globalStore.getUserAgent().
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GiftListRequestHeaders() : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
