/*
 * Bound two-argument function object for gen_handleCommentLongPress_fn, taking a CommentData and
 * its Number index, with arity 2 matching that signature.
 */
package uni.UNIDE05F01

internal open class GenComponentsCommentListCommentList_handleCommentLongPress_1(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, uni.UNIDE05F01.GenComponentsCommentListCommentList::class.java, "gen_handleCommentLongPress_fn", "gen_handleCommentLongPress_fn(Luni/UNIDE05F01/CommentData;Ljava/lang/Number;)V", 0), (CommentData, Number) -> Any? {
    /**
     * Forwards the comment and index unchanged to the receiver cast back to the comment list.
     */
    override fun invoke(comment: CommentData, index: Number) {
        (receiver as uni.UNIDE05F01.GenComponentsCommentListCommentList).gen_handleCommentLongPress_fn(comment, index)
    }
}
