/*
 * Exposes the opacity slider handler as a function of one UniSliderChangeEvent, with an arity and
 * JVM signature that match that method.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_onOpacityChange_fn.
internal class OnOpacityChangeRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GenPagesChatBubble::class.java, "gen_onOpacityChange_fn",
    "gen_onOpacityChange_fn(Lio/dcloud/uniapp/framework/UniSliderChangeEvent;)V", 0
), (UniSliderChangeEvent) -> Any? {
    /**
     * The event reaches the page method as it is, and only Unit comes back.
     */
    override fun invoke(p0: UniSliderChangeEvent) {
        (receiver as GenPagesChatBubble).gen_onOpacityChange_fn(p0)
    }
}
