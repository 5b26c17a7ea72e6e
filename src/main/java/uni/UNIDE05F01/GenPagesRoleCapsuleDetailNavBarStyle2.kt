/*
 * Style object with a white background at 0.8 opacity and black text.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailNavBarStyle2 : UTSJSONObject() {
    var backgroundColor: String = "rgba(255, 255, 255, 0.8)"
    var color: String = "#000000"
}
