/*
 * Wraps the comment list's gen_chooseImageInPopup_fn as a bound, argument-free function object
 * that reflection sees as a reference to that method.
 */
package uni.UNIDE05F01

internal open class GenComponentsCommentListCommentList_chooseImageInPopup_1(receiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, uni.UNIDE05F01.GenComponentsCommentListCommentList::class.java, "gen_chooseImageInPopup_fn", "gen_chooseImageInPopup_fn()V", 0), () -> Any? {
    override fun invoke() {
        this.chooseImageInPopup()
    }
    /**
     * Casts the stored receiver back to the comment list, so any other receiver type throws here.
     */
    open fun chooseImageInPopup() {
        (receiver as uni.UNIDE05F01.GenComponentsCommentListCommentList).gen_chooseImageInPopup_fn()
    }
}
