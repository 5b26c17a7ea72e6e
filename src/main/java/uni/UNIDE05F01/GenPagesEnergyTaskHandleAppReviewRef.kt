/*
 * Wraps the page's handleAppReview as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleAppReviewRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleAppReview_fn`();
    }
}
