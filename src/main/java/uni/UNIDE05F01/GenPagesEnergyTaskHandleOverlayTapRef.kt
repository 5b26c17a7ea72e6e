/*
 * Wraps the page's handleOverlayTap as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleOverlayTapRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleOverlayTap_fn`();
    }
}
