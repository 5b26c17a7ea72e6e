/*
 * Wraps the page's handleShowRewardsDialog as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleShowRewardsDialogRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleShowRewardsDialog_fn`();
    }
}
