/*
 * Wraps the receiver's gen_handleReplyToReply_fn as a function value. It forwards the reply, the
 * parent comment, the comment index and the reply index unchanged.
 */
package uni.UNIDE05F01

internal class HandleReplyToReplyRef (val receiver: GenComponentsCommentListCommentList) : (ReplyData, CommentData, Number, Number) -> Unit {
  override operator fun invoke(reply: ReplyData, parentComment: CommentData, commentIndex: Number, replyIndex: Number) {
    return receiver.gen_handleReplyToReply_fn(reply, parentComment, commentIndex, replyIndex)
  }
}
