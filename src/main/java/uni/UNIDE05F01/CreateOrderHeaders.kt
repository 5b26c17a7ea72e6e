package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request headers for creating an order
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CreateOrderHeaders() : UTSJSONObject() {
    /**
     * Read once at construction, so later store changes won't reach this instance.
     */
    var User_Agent: String = globalStore.getUserAgent()
    /**
     * Constant for every instance.
     */
    var Content_Type: String = "application/json"
}
