package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * Both colours follow their theme variables when defined, else the fallback after the comma.
 */
open class NavBarStyle() : UTSJSONObject() {
    open var backgroundColor: String = "var(--nav-bg-color, rgba(255, 255, 255, 0.8))"
    open var color: String = "var(--nav-text-color, #000000)"
}
