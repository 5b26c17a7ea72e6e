/*
 * Exposes theme selection as a one-argument function taking a BubbleConfig__2, run on the receiver
 * stored at construction.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_selectTheme_fn.
internal class SelectThemeRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GenPagesChatBubble::class.java, "gen_selectTheme_fn",
    "gen_selectTheme_fn(Luni/UNIDE05F01/BubbleConfig__2;)V", 0
), (BubbleConfig__2) -> Any? {
    /**
     * The receiver must be a GenPagesChatBubble, or the cast fails.
     */
    override fun invoke(p0: BubbleConfig__2) {
        (receiver as GenPagesChatBubble).gen_selectTheme_fn(p0)
    }
}
