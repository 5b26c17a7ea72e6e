/*
 * Binds gen_showEditDialogForReply_fn as a Function4; the reply's position comes before the parent
 * comment's position, and both are forwarded in that order.
 */
package uni.UNIDE05F01

internal class ShowEditDialogForReplyRef(private val receiver: GenComponentsCommentListCommentList): Function4<ReplyData, CommentData, Number, Number, Unit> {
    override fun invoke(reply: ReplyData, comment: CommentData, position: Number, commentPosition: Number) {
        receiver.`gen_showEditDialogForReply_fn`(reply, comment, position, commentPosition)
    }
}
