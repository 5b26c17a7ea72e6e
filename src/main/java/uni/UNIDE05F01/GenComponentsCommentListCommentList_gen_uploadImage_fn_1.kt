/*
 * JSON object whose path field is fixed to comment, alongside a constant randomStr.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

internal open class GenComponentsCommentListCommentList_gen_uploadImage_fn_1(): UTSJSONObject() {
    var path: String = "comment"
    var randomStr: String = "3eQT3pF0"
}
