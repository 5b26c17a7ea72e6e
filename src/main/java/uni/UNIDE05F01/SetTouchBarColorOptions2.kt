/*
 * Same single-field shape as SetTouchBarColorOptions1, holding backgroundColorContent as a string.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SetTouchBarColorOptions2 (
    var backgroundColorContent: String,
) : UTSJSONObject() {
}
