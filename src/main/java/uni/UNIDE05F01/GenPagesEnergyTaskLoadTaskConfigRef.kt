/*
 * Exposes a GenPagesEnergyTask's loadTaskConfig as a no-argument function that returns the same
 * UTSPromise it produces.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSPromise

internal class GenPagesEnergyTaskLoadTaskConfigRef(private val target: GenPagesEnergyTask): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return target.`gen_loadTaskConfig_fn`();
    }
}
