/*
 * Wraps the receiver's gen_hideInputPopup_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HideInputPopupRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_hideInputPopup_fn()
  }
}
