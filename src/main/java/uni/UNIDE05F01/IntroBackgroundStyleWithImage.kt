/*
 * Supplies the intro background colour from its with-image theme variable, falling back to the
 * value after the comma.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class IntroBackgroundStyleWithImage() : UTSJSONObject() {
    open var backgroundColor: String = "var(--intro-bg-color-with-image, rgba(255, 255, 255, 0.9))"
}
