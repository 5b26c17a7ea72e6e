/*
 * Style object with the same #07C160 background and white text.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailRetryButtonStyle2 : UTSJSONObject() {
    var backgroundColor: String = "#07C160"
    var color: String = "#ffffff"
}
