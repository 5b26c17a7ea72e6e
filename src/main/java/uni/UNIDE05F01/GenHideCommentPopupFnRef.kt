/*
 * Zero-argument function object that invokes gen_hideCommentPopup_fn on its receiver, cast to
 * GenPagesUserAuthor each time it is called.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHideCommentPopupFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_hideCommentPopup_fn", "gen_hideCommentPopup_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_hideCommentPopup_fn()
    }
}
