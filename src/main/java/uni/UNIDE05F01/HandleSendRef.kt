/*
 * Wraps the receiver's gen_handleSend_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HandleSendRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_handleSend_fn()
  }
}
