/*
 * Adapts the two-argument preview parser into a (String, Boolean) function value that passes the
 * parser's result back.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_parsePreviewMessage_fn.
internal class ParsePreviewMessageRef(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, GenPagesChatBubble::class.java, "gen_parsePreviewMessage_fn",
    "gen_parsePreviewMessage_fn(Ljava/lang/String;Z)Lio/dcloud/uts/UTSArray;", 0
), (String, Boolean) -> Any? {
    /**
     * The return type is narrowed to an array of TextSegment__3, which is still assignable to
     * Any?.
     */
    override fun invoke(p0: String, p1: Boolean): UTSArray<TextSegment__3> {
        // Both arguments go through in order, and the receiver must be a GenPagesChatBubble.
        return (receiver as GenPagesChatBubble).gen_parsePreviewMessage_fn(p0, p1)
    }
}
