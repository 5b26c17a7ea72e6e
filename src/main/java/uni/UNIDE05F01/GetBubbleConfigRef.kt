/*
 * Lets the config loader be passed as a zero-argument function that runs it on the stored
 * receiver.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_getBubbleConfig_fn.
internal class GetBubbleConfigRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GenPagesChatBubble::class.java, "gen_getBubbleConfig_fn", "gen_getBubbleConfig_fn()V", 0
), () -> Any? {
    /**
     * The cast fails unless the receiver is a GenPagesChatBubble.
     */
    override fun invoke() {
        (receiver as GenPagesChatBubble).gen_getBubbleConfig_fn()
    }
}
