/*
 * Wraps the receiver's gen_loadMoreComments_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class LoadMoreCommentsRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_loadMoreComments_fn()
  }
}
