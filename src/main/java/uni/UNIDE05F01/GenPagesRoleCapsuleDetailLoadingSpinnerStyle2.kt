/*
 * Spinner border style: a #f3f3f3 ring with a #07C160 top edge.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleDetailLoadingSpinnerStyle2 : UTSJSONObject() {
    var borderColor: String = "#f3f3f3"
    var borderTopColor: String = "#07C160"
}
