/*
 * Style object whose background is dark grey at 0.9 opacity.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailLikeSectionStyle1 : UTSJSONObject() {
    var backgroundColor: String = "rgba(65, 65, 68, 0.9)"
}
