/*
 * Zero-argument callable that calls gen_goToEdit_fn on its bound target, which must be a
 * GenPagesUserAuthor.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenGoToEditFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_goToEdit_fn", "gen_goToEdit_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_goToEdit_fn()
    }
}
