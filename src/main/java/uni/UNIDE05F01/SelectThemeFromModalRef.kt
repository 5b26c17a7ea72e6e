/*
 * Wraps the modal's theme picker as a function of a BubbleConfig__2 and a Number, declared with
 * arity 2 and the matching JVM descriptor.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_selectThemeFromModal_fn.
internal class SelectThemeFromModalRef(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, GenPagesChatBubble::class.java, "gen_selectThemeFromModal_fn",
    "gen_selectThemeFromModal_fn(Luni/UNIDE05F01/BubbleConfig__2;Ljava/lang/Number;)V", 0
), (BubbleConfig__2, Number) -> Any? {
    /**
     * Hands both arguments to the page method in order and returns Unit.
     */
    override fun invoke(p0: BubbleConfig__2, p1: Number) {
        (receiver as GenPagesChatBubble).gen_selectThemeFromModal_fn(p0, p1)
    }
}
