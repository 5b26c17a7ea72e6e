/*
 * Supplies the intro background colour from its no-image theme variable, falling back to the value
 * after the comma.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class IntroBackgroundStyleNoImage() : UTSJSONObject() {
    open var backgroundColor: String = "var(--intro-bg-color-no-image, rgba(242, 242, 247, 0.8))"
}
