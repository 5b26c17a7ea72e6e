/*
 * Wraps the page's handleViewActivity as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleViewActivityRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleViewActivity_fn`();
    }
}
