package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RoleSearchHeaders : UTSJSONObject() {
    /**
     * Calls globalStore.getUserAgent on every construction, and the cast throws if it is not a
     * Function0.
     */
    var User_Agent: String = (globalStore.getUserAgent as Function0<String>)()
}
