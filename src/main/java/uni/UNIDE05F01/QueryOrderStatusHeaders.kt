package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request headers for querying the order status
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class QueryOrderStatusHeaders() : UTSJSONObject() {
    /**
     * Taken from the store at construction, not at each request.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
