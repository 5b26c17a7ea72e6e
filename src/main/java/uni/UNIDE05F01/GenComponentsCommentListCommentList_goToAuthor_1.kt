/*
 * Bound two-argument function object for gen_goToAuthor_fn, with arity 2 matching its
 * String-and-Number signature.
 */
package uni.UNIDE05F01

internal open class GenComponentsCommentListCommentList_goToAuthor_1(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, uni.UNIDE05F01.GenComponentsCommentListCommentList::class.java, "gen_goToAuthor_fn", "gen_goToAuthor_fn(Ljava/lang/String;Ljava/lang/Number;)V", 0), (String, Number) -> Any? {
    /**
     * Forwards both arguments unchanged; a receiver that is not the comment list makes the cast
     * throw.
     */
    override fun invoke(author: String, value: Number) {
        (receiver as uni.UNIDE05F01.GenComponentsCommentListCommentList).gen_goToAuthor_fn(author, value)
    }
}
