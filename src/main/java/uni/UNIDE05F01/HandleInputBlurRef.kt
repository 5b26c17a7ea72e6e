/*
 * Wraps the receiver's gen_handleInputBlur_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HandleInputBlurRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_handleInputBlur_fn()
  }
}
