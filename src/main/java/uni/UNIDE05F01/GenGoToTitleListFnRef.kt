/*
 * Lets gen_goToTitleList_fn of a bound GenPagesUserAuthor be passed around and called as a
 * no-argument function.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenGoToTitleListFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_goToTitleList_fn", "gen_goToTitleList_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_goToTitleList_fn()
    }
}
