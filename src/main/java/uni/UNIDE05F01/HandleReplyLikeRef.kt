/*
 * Wraps the receiver's gen_handleReplyLike_fn as a function value. The comment index comes before
 * the reply index, the reverse of the delete-reply wrapper.
 */
package uni.UNIDE05F01

internal class HandleReplyLikeRef (val receiver: GenComponentsCommentListCommentList) : (ReplyData, CommentData, Number, Number) -> Unit {
  override operator fun invoke(reply: ReplyData, comment: CommentData, commentIndex: Number, replyIndex: Number) {
    return receiver.gen_handleReplyLike_fn(reply, comment, commentIndex, replyIndex)
  }
}
