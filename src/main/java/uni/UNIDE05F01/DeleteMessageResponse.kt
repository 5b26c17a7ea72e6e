/*
 * JSON object subclass whose User_Agent field is filled from globalStore when constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class DeleteMessageResponse internal constructor(): UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent();
}
