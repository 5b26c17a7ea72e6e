/*
 * Wraps the receiver's gen_hideEditDialog_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HideEditDialogRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_hideEditDialog_fn()
  }
}
