/*
 * Exposes the comment list's gen_showInputPopup_fn as a Function0 that simply forwards the call.
 */
package uni.UNIDE05F01

internal class ShowInputPopupRef(private val receiver: GenComponentsCommentListCommentList): Function0<Unit> {
    override fun invoke() {
        receiver.`gen_showInputPopup_fn`()
    }
}
