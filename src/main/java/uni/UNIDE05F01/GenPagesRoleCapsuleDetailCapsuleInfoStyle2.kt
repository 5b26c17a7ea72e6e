/*
 * Style object with a white background and a faint black 0 2px 8px shadow.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailCapsuleInfoStyle2 : UTSJSONObject() {
    var backgroundColor: String = "#ffffff"
    var boxShadow: String = "0 2px 8px rgba(0, 0, 0, 0.1)"
}
