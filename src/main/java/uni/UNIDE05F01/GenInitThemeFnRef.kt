/*
 * Wraps gen_initTheme_fn of a bound GenPagesUserAuthor as a no-argument function value that
 * returns Unit.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenInitThemeFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_initTheme_fn", "gen_initTheme_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_initTheme_fn()
    }
}
