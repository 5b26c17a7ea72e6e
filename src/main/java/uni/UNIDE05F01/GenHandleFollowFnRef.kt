/*
 * Function object bound to a GenPagesUserAuthor; each invoke runs gen_handleFollow_fn once and
 * returns Unit.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenHandleFollowFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_handleFollow_fn", "gen_handleFollow_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_handleFollow_fn()
    }
}
