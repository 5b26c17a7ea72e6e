/*
 * Wraps the receiver's gen_handleLike_fn as a function value taking a comment and its index.
 */
package uni.UNIDE05F01

internal class HandleLikeRef (val receiver: GenComponentsCommentListCommentList) : (CommentData, Number) -> Unit {
  override operator fun invoke(comment: CommentData, index: Number) {
    return receiver.gen_handleLike_fn(comment, index)
  }
}
