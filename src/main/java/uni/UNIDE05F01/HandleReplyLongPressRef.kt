/*
 * Wraps the receiver's gen_handleReplyLongPress_fn as a function value. It forwards the reply, the
 * parent comment, the parent index and then the reply index, in that order.
 */
package uni.UNIDE05F01

internal class HandleReplyLongPressRef (val receiver: GenComponentsCommentListCommentList) : (ReplyData, CommentData, Number, Number) -> Unit {
  override operator fun invoke(reply: ReplyData, parentComment: CommentData, parentIndex: Number, replyIndex: Number) {
    return receiver.gen_handleReplyLongPress_fn(reply, parentComment, parentIndex, replyIndex)
  }
}
