package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * Built with no argument, both colours follow their theme variables when defined, else the fallback
 * after the comma.
 */
open class NavBarStyle() : UTSJSONObject() {
    open var backgroundColor: String = "var(--nav-bg-color, rgba(255, 255, 255, 0.8))"
    open var color: String = "var(--nav-text-color, #000000)"
    /**
     * The background and text colors follow the same flag, so the text stays readable against the
     * bar.
     */
    constructor(dark: Boolean) : this() {
        this.backgroundColor = if (dark) {
            "rgba(26, 26, 26, 0.8)"
        } else {
            "rgba(255, 255, 255, 0.8)"
        };
        this.color = if (dark) {
            "#ffffff"
        } else {
            "#333333"
        };
    }
}
