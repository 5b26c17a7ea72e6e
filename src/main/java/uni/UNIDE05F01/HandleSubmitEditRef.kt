/*
 * Wraps the receiver's gen_handleSubmitEdit_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HandleSubmitEditRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_handleSubmitEdit_fn()
  }
}
