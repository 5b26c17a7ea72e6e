/*
 * Header object whose User_Agent is filled from globalStore when it is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RequestHeaders(): UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent();
}
