/*
 * Wraps the receiver's gen_loadCommentList_fn as a function value taking a page number.
 */
package uni.UNIDE05F01

internal class LoadCommentListRef (val receiver: GenComponentsCommentListCommentList) : (Number) -> Unit {
  override operator fun invoke(page: Number) {
    return receiver.gen_loadCommentList_fn(page)
  }
}
