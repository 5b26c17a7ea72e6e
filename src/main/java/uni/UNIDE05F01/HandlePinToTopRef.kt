/*
 * Wraps the receiver's gen_handlePinToTop_fn as a one-argument function value over a comment.
 */
package uni.UNIDE05F01

internal class HandlePinToTopRef (val receiver: GenComponentsCommentListCommentList) : (CommentData) -> Unit {
  override operator fun invoke(comment: CommentData) {
    return receiver.gen_handlePinToTop_fn(comment)
  }
}
