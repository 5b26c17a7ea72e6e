/*
 * Style object with a #37373a background and white text colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailOtherBubbleStyle1 : UTSJSONObject() {
    var backgroundColor: String = "#37373a"
    var color: String = "#ffffff"
}
