/*
 * Holds only User_Agent, taken from globalStore.getUserAgent per instance.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsCommentListCommentList_gen_uploadImage_fn_2(): UTSJSONObject() {
    var User_Agent: String = (globalStore.getUserAgent)()
}
