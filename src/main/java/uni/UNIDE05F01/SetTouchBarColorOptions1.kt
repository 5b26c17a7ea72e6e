/*
 * JSON object with a single string field, backgroundColorContent, set at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SetTouchBarColorOptions1 (
    var backgroundColorContent: String,
) : UTSJSONObject() {
}
