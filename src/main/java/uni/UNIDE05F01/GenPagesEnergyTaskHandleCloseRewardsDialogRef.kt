/*
 * Wraps the page's handleCloseRewardsDialog as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleCloseRewardsDialogRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleCloseRewardsDialog_fn`();
    }
}
