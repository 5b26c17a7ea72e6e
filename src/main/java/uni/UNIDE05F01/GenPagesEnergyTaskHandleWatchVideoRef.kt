/*
 * Wraps the page's handleWatchVideo as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleWatchVideoRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleWatchVideo_fn`();
    }
}
