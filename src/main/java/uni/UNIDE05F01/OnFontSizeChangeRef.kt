/*
 * Turns the font-size slider handler into a one-argument function, and the arity 1 and descriptor
 * given to the superclass describe its single UniSliderChangeEvent parameter.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_onFontSizeChange_fn.
internal class OnFontSizeChangeRef(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, GenPagesChatBubble::class.java, "gen_onFontSizeChange_fn",
    "gen_onFontSizeChange_fn(Lio/dcloud/uniapp/framework/UniSliderChangeEvent;)V", 0
), (UniSliderChangeEvent) -> Any? {
    /**
     * Forwards the event unchanged and returns Unit.
     */
    override fun invoke(p0: UniSliderChangeEvent) {
        (receiver as GenPagesChatBubble).gen_onFontSizeChange_fn(p0)
    }
}
