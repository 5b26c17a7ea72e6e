/*
 * Style object with a #07C160 background and white text colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailRetryButtonStyle1 : UTSJSONObject() {
    var backgroundColor: String = "#07C160"
    var color: String = "#ffffff"
}
