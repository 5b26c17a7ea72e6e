package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// Request headers for fetching the SKU list
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class FetchSkuListHeaders() : UTSJSONObject() {
    /**
     * Captured when constructed; a later store update leaves this value unchanged.
     */
    var User_Agent: String = globalStore.getUserAgent()
}
