/*
 * Exposes the comment list's gen_resetReportForm_fn as a no-argument Function0 that only forwards
 * the call.
 */
package uni.UNIDE05F01

internal class ResetReportFormRef(private val receiver: GenComponentsCommentListCommentList): Function0<Unit> {
    override fun invoke() {
        receiver.`gen_resetReportForm_fn`()
    }
}
