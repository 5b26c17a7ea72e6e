/*
 * Two-argument callable bound to a GenPagesUserAuthor: invoke passes its Number and String, in
 * that order, to gen_handleTabClick_fn, matching the recorded descriptor.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHandleTabClickFnRef (target: Any?): FunctionReferenceImpl
(2, target, GenPagesUserAuthor::class.java, "gen_handleTabClick_fn", "gen_handleTabClick_fn(Ljava/lang/Number;Ljava/lang/String;)V", 0), (Number, String) -> Any? {
    override fun invoke(p0: Number, p1: String) {
        (receiver as GenPagesUserAuthor).gen_handleTabClick_fn(p0, p1)
    }
}
