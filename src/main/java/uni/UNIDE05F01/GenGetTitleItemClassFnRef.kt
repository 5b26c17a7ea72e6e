/*
 * Adapts a bound GenPagesUserAuthor into a one-argument callable: invoke passes its Number
 * straight to gen_getTitleItemClass_fn and returns the resulting String.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenGetTitleItemClassFnRef (target: Any?): FunctionReferenceImpl
(1, target, GenPagesUserAuthor::class.java, "gen_getTitleItemClass_fn", "gen_getTitleItemClass_fn(Ljava/lang/Number;)Ljava/lang/String;", 0), (Number) -> Any? {
    override fun invoke(p0: Number): String {
        return (receiver as GenPagesUserAuthor).gen_getTitleItemClass_fn(p0)
    }
}
