/*
 * Style object whose only field sets a light #ececec background colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailChatContainerStyle2 : UTSJSONObject() {
    var backgroundColor: String = "#ececec"
}
