/*
 * Makes the system-info method callable as a zero-argument function value bound to one page.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_getSystemInfo_fn.
internal class GetSystemInfoRef(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GenPagesChatBubble::class.java, "gen_getSystemInfo_fn", "gen_getSystemInfo_fn()V", 0
), () -> Any? {
    /**
     * Returns Unit, and the receiver must be a GenPagesChatBubble.
     */
    override fun invoke() {
        (receiver as GenPagesChatBubble).gen_getSystemInfo_fn()
    }
}
