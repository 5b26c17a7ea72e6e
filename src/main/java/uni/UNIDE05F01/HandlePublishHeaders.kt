/*
 * Header object whose User_Agent value is read from globalStore each time one is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandlePublishHeaders : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
