/*
 * Binds gen_showReportDialogForReply_fn as a Function4, keeping the argument order: reply, parent
 * comment, reply position, comment position.
 */
package uni.UNIDE05F01

internal class ShowReportDialogForReplyRef(private val receiver: GenComponentsCommentListCommentList): Function4<ReplyData, CommentData, Number, Number, Unit> {
    override fun invoke(reply: ReplyData, comment: CommentData, position: Number, commentPosition: Number) {
        receiver.`gen_showReportDialogForReply_fn`(reply, comment, position, commentPosition)
    }
}
