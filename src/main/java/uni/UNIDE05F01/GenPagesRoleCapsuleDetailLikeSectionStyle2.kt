/*
 * Style object whose background is light grey at 0.9 opacity.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailLikeSectionStyle2 : UTSJSONObject() {
    var backgroundColor: String = "rgba(245, 245, 245, 0.9)"
}
