/*
 * Wraps a bound GenPagesUserAuthor as a zero-argument callable whose invoke returns the String
 * from gen_getThemeClass_fn; any other receiver fails the cast.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenGetThemeClassFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_getThemeClass_fn", "gen_getThemeClass_fn()Ljava/lang/String;", 0), () -> Any? {
    override fun invoke(): String {
        return (receiver as GenPagesUserAuthor).gen_getThemeClass_fn()
    }
}
