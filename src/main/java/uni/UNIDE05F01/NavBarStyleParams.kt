/*
 * Navigation bar style: a translucent dark background with white text when isDark is true,
 * otherwise a translucent white background with dark grey text.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class NavBarStyleParams : UTSJSONObject {
    var backgroundColor: String

    var color: String
    constructor(
        isDark: Boolean
    ) : super() {
        this.backgroundColor = if (isDark) {
            "rgba(26, 26, 26, 0.8)"
        } else {
            "rgba(255, 255, 255, 0.8)"
        }
        this.color = if (isDark) {
            "#ffffff"
        } else {
            "#333333"
        }
    }
}
