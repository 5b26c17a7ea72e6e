/*
 * Wraps the receiver's gen_loadReplyList_fn as a function value taking a comment, its index and a
 * page number.
 */
package uni.UNIDE05F01

internal class LoadReplyListRef (val receiver: GenComponentsCommentListCommentList) : (CommentData, Number, Number) -> Unit {
  override operator fun invoke(comment: CommentData, index: Number, page: Number) {
    return receiver.gen_loadReplyList_fn(comment, index, page)
  }
}
