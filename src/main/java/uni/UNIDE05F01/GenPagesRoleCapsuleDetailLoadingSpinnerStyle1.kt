/*
 * Spinner border style: a #37373a ring with a #07C160 top edge.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailLoadingSpinnerStyle1 : UTSJSONObject() {
    var borderColor: String = "#37373a"
    var borderTopColor: String = "#07C160"
}
