/*
 * Binds the comment list's gen_showEditDialogForComment_fn as a Function2, forwarding the comment
 * and its position in that order.
 */
package uni.UNIDE05F01

internal class ShowEditDialogForCommentRef(private val receiver: GenComponentsCommentListCommentList): Function2<CommentData, Number, Unit> {
    override fun invoke(comment: CommentData, position: Number) {
        receiver.`gen_showEditDialogForComment_fn`(comment, position)
    }
}
