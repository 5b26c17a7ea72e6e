/*
 * JSON object of header-style fields used when deleting a comment.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsCommentListCommentList_gen_handleDeleteComment_fn_1_1(): UTSJSONObject() {
    /**
     * Read from globalStore.getUserAgent each time an instance is constructed.
     */
    var User_Agent: String = (globalStore.getUserAgent)()
    var Content_Type: String = "application/json"
}
