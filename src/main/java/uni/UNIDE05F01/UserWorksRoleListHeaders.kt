/*
 * Header object carrying the user agent taken from globalStore.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UserWorksRoleListHeaders : UTSJSONObject() {
    /**
     * Read once at construction.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
