/*
 * Packs the modal-opening method into a zero-argument function value that calls it on the receiver
 * given at construction.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_openThemeModal_fn.
internal class OpenThemeModalRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GenPagesChatBubble::class.java, "gen_openThemeModal_fn", "gen_openThemeModal_fn()V", 0
), () -> Any? {
    /**
     * The cast fails if the receiver is not a GenPagesChatBubble.
     */
    override fun invoke() {
        (receiver as GenPagesChatBubble).gen_openThemeModal_fn()
    }
}
