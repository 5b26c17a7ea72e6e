/*
 * Style object with a white background and black text colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailOtherBubbleStyle2 : UTSJSONObject() {
    var backgroundColor: String = "#ffffff"
    var color: String = "#000000"
}
