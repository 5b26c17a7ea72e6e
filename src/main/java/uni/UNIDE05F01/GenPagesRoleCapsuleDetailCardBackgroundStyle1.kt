/*
 * Style object whose only field sets a #37373a background colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailCardBackgroundStyle1 : UTSJSONObject() {
    var backgroundColor: String = "#37373a"
}
