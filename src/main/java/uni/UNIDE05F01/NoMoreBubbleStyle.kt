/*
 * Supplies the bubble background colour from its theme variable, falling back to a faint
 * translucent black.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class NoMoreBubbleStyle() : UTSJSONObject() {
    open var backgroundColor: String = "var(--no-more-bubble-bg-color, rgba(0, 0, 0, 0.05))"
}
