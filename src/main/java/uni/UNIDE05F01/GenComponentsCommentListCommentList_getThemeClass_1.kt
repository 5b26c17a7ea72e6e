/*
 * Bound zero-argument function object for gen_getThemeClass_fn; invoke casts the stored receiver
 * to the comment list and returns that method's string.
 */
package uni.UNIDE05F01

internal open class GenComponentsCommentListCommentList_getThemeClass_1(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNIDE05F01.GenComponentsCommentListCommentList::class.java, "gen_getThemeClass_fn", "gen_getThemeClass_fn()Ljava/lang/String;", 0), () -> Any? {
    override fun invoke(): String {
        return (receiver as uni.UNIDE05F01.GenComponentsCommentListCommentList).gen_getThemeClass_fn()
    }
}
