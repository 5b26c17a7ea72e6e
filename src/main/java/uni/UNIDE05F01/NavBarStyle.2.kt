package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class NavBarStyle : UTSJSONObject {
    open var backgroundColor: String;
    open var color: String;
    /**
     * The background and text colors follow the same flag, so the text stays readable against the
     * bar.
     */
    constructor(dark: Boolean) {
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
