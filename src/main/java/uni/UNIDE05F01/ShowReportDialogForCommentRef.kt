/*
 * Binds the comment list's gen_showReportDialogForComment_fn as a Function1 that takes the comment
 * and forwards it.
 */
package uni.UNIDE05F01

internal class ShowReportDialogForCommentRef(private val receiver: GenComponentsCommentListCommentList): Function1<CommentData, Unit> {
    override fun invoke(comment: CommentData) {
        receiver.`gen_showReportDialogForComment_fn`(comment)
    }
}
