/*
 * Wraps the receiver's gen_loadMoreReplies_fn as a function value taking a comment and its index.
 */
package uni.UNIDE05F01

internal class LoadMoreRepliesRef (val receiver: GenComponentsCommentListCommentList) : (CommentData, Number) -> Unit {
  override operator fun invoke(comment: CommentData, index: Number) {
    return receiver.gen_loadMoreReplies_fn(comment, index)
  }
}
