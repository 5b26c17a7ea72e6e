/*
 * Lets the comment list's gen_toggleReplies_fn be passed around as a Function2 of a comment and
 * its position.
 */
package uni.UNIDE05F01

internal class ToggleRepliesRef(private val receiver: GenComponentsCommentListCommentList): Function2<CommentData, Number, Unit> {
    override fun invoke(comment: CommentData, position: Number) {
        receiver.`gen_toggleReplies_fn`(comment, position)
    }
}
