/*
 * Wraps the receiver's gen_handleDeleteReply_fn as a function value. Its arguments pass through
 * unchanged, with the reply index before the parent index.
 */
package uni.UNIDE05F01

internal class HandleDeleteReplyRef (val receiver: GenComponentsCommentListCommentList) : (ReplyData, CommentData, Number, Number) -> Unit {
  override operator fun invoke(reply: ReplyData, parentComment: CommentData, replyIndex: Number, parentIndex: Number) {
    return receiver.gen_handleDeleteReply_fn(reply, parentComment, replyIndex, parentIndex)
  }
}
