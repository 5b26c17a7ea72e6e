/*
 * Header object whose User_Agent field is read from the global store once, when it is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RegenerateRequestHeaders : UTSJSONObject() {
    var User_Agent = globalStore.getUserAgent()
}
