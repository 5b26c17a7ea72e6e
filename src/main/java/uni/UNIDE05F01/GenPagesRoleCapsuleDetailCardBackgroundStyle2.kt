/*
 * Style object whose only field sets a white #ffffff background colour.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailCardBackgroundStyle2 : UTSJSONObject() {
    var backgroundColor: String = "#ffffff"
}
