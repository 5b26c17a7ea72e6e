/*
 * Wraps the comment list's gen_toggleReportReason_fn as a Function1, forwarding the position
 * unchanged.
 */
package uni.UNIDE05F01

internal class ToggleReportReasonRef(private val receiver: GenComponentsCommentListCommentList): Function1<Number, Unit> {
    override fun invoke(position: Number) {
        receiver.`gen_toggleReportReason_fn`(position)
    }
}
