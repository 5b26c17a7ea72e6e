/*
 * Header object whose User_Agent is read from globalStore once, at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RoleSelectionUserAgentParams : UTSJSONObject() {
    var User_Agent = globalStore.getUserAgent()
}
