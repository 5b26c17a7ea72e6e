/*
 * JSON object with header-style fields used when pinning to top.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsCommentListCommentList_gen_handlePinToTop_fn_1(): UTSJSONObject() {
    /**
     * Filled per instance from globalStore.getUserAgent.
     */
    var User_Agent: String = (globalStore.getUserAgent)()
    var Content_Type: String = "application/json"
}
