/*
 * Style object with a dark background at 0.8 opacity and white text.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailNavBarStyle1 : UTSJSONObject() {
    var backgroundColor: String = "rgba(40, 40, 40, 0.8)"
    var color: String = "#ffffff"
}
