/*
 * Bound one-argument function object for gen_formatCommentTime_fn, declared with arity 1 to match
 * its String-to-String signature.
 */
package uni.UNIDE05F01

internal open class GenComponentsCommentListCommentList_formatCommentTime_1(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, uni.UNIDE05F01.GenComponentsCommentListCommentList::class.java, "gen_formatCommentTime_fn", "gen_formatCommentTime_fn(Ljava/lang/String;)Ljava/lang/String;", 0), (String) -> Any? {
    /**
     * Passes the time string through unchanged and returns the method's formatted result.
     */
    override fun invoke(time: String): String {
        return (receiver as uni.UNIDE05F01.GenComponentsCommentListCommentList).gen_formatCommentTime_fn(time)
    }
}
