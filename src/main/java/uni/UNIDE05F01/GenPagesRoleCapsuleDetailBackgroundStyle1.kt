/*
 * Style object whose only field sets a dark #282828 background colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailBackgroundStyle1 : UTSJSONObject() {
    var backgroundColor: String = "#282828"
}
