/*
 * Forwards each call to the page's handleCloseRulesDialog as a plain callable.
 */
package uni.UNIDE05F01

internal class GenPagesEnergyTaskHandleCloseRulesDialogRef(private val target: GenPagesEnergyTask): () -> Unit {
    override fun invoke() {
        return target.`gen_handleCloseRulesDialog_fn`();
    }
}
