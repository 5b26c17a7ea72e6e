/*
 * Wraps the receiver's gen_handleSubmitReport_fn as a no-argument function value.
 */
package uni.UNIDE05F01

internal class HandleSubmitReportRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_handleSubmitReport_fn()
  }
}
