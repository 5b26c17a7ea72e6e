/*
 * Holds a background and text color pair, chosen once from the dark flag.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesUserEditData21(isDark: Boolean) : UTSJSONObject() {
    /**
     * Both theme backgrounds keep 0.8 alpha, so they stay translucent.
     */
    var backgroundColor: String = if (isDark) {
        "rgba(26, 26, 26, 0.8)"
    } else {
        "rgba(255, 255, 255, 0.8)"
    }
    var color: String = if (isDark) {
        "#ffffff"
    } else {
        "#333333"
    }
}
