/*
 * Holds only User_Agent, read from globalStore.getUserAgent per instance, without Content_Type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsCommentListCommentList_gen_loadReplyList_fn_1(): UTSJSONObject() {
    var User_Agent: String = (globalStore.getUserAgent)()
}
