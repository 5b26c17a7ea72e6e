/*
 * Bound no-argument reference to gen_onRefresh_fn; invoke casts the receiver to GenPagesUserAuthor
 * and calls it.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenOnRefreshFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_onRefresh_fn", "gen_onRefresh_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_onRefresh_fn()
    }
}
