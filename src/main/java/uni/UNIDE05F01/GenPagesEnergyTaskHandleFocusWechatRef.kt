/*
 * Wraps the page's handleFocusWechat as a no-argument callable that forwards each call.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleFocusWechatRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleFocusWechat_fn`();
    }
}
