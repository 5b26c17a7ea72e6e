/*
 * Callable that takes one WorkItem and forwards it to gen_handleWorkClick_fn on the bound
 * GenPagesUserAuthor; the receiver cast fails for any other target.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHandleWorkClickFnRef (target: Any?): FunctionReferenceImpl
(1, target, GenPagesUserAuthor::class.java, "gen_handleWorkClick_fn", "gen_handleWorkClick_fn(Luni/UNIDE05F01/WorkItem;)V", 0), (WorkItem) -> Any? {
    override fun invoke(p0: WorkItem) {
        (receiver as GenPagesUserAuthor).gen_handleWorkClick_fn(p0)
    }
}
