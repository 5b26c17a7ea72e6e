package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RoleSearchHeaders : UTSJSONObject() {
    /**
     * Calls globalStore.getUserAgent on every construction.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
