/*
 * Makes the preview style builder a (BubbleConfig__2, Boolean) function value that returns the
 * UTSJSONObject the page method builds.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to GenPagesChatBubble.gen_getThemePreviewStyle_fn.
internal class ThemePreviewStyleRef(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, GenPagesChatBubble::class.java, "gen_getThemePreviewStyle_fn",
    "gen_getThemePreviewStyle_fn(Luni/UNIDE05F01/BubbleConfig__2;Z)Lio/dcloud/uts/UTSJSONObject;", 0
), (BubbleConfig__2, Boolean) -> Any? {
    /**
     * The override declares UTSJSONObject as its return type, which is narrower than the Any? of
     * the function type.
     */
    override fun invoke(p0: BubbleConfig__2, p1: Boolean): UTSJSONObject {
        // Passes the config and the flag in order to the page method on the stored receiver.
        return (receiver as GenPagesChatBubble).gen_getThemePreviewStyle_fn(p0, p1)
    }
}
