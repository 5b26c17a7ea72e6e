/*
 * Wraps the receiver's gen_handleInputFocus_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HandleInputFocusRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_handleInputFocus_fn()
  }
}
