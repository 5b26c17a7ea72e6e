/*
 * Lets the save method be handed out as a zero-argument function that runs it on the bound
 * receiver.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_saveConfig_fn.
internal class SaveConfigRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GenPagesChatBubble::class.java, "gen_saveConfig_fn", "gen_saveConfig_fn()V", 0
), () -> Any? {
    /**
     * Returns Unit, and a receiver of another type breaks the cast.
     */
    override fun invoke() {
        (receiver as GenPagesChatBubble).gen_saveConfig_fn()
    }
}
