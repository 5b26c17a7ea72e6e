/*
 * No-argument function object whose invoke forwards to gen_handleBack_fn on the GenPagesUserAuthor
 * held as its receiver.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHandleBackFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_handleBack_fn", "gen_handleBack_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_handleBack_fn()
    }
}
