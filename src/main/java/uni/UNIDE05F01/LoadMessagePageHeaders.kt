/*
 * Header object whose User_Agent value is taken from globalStore when an instance is created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * Request header object; User_Agent is read from globalStore each time one is built.
 */
class LoadMessagePageHeaders(): UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
