/*
 * One-argument callable over a bound GenPagesUserAuthor; invoke hands its String argument
 * unchanged to gen_handleStatClick_fn and returns Unit.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHandleStatClickFnRef (target: Any?): FunctionReferenceImpl
(1, target, GenPagesUserAuthor::class.java, "gen_handleStatClick_fn", "gen_handleStatClick_fn(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(p0: String) {
        (receiver as GenPagesUserAuthor).gen_handleStatClick_fn(p0)
    }
}
