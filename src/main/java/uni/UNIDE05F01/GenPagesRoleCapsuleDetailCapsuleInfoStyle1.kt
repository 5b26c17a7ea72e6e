/*
 * Style object with a #37373a background and a faint white 0 2px 8px shadow.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailCapsuleInfoStyle1 : UTSJSONObject() {
    var backgroundColor: String = "#37373a"
    var boxShadow: String = "0 2px 8px rgba(255, 255, 255, 0.1)"
}
