/*
 * Floating-button style object whose fields are CSS variable references, each carrying a fallback
 * used when the variable is unset.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class FloatingButtonStyle() : UTSJSONObject() {
    var backgroundColor: String = "var(--floating-button-bg-color, rgba(255, 255, 255, 0.95))"
    var boxShadow: String = "var(--floating-button-shadow, 0 4px 12px rgba(0, 0, 0, 0.15))"
    var borderColor: String = "var(--floating-button-border-color, rgba(0, 0, 0, 0.1))"
}
