/*
 * Header object for the reset request; User_Agent takes globalStore.getUserAgent() when it is
 * constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal class ResetAccountParams : UTSJSONObject {
    var User_Agent: String = globalStore.getUserAgent()
    constructor()
}
