/*
 * A JSON object built from a SelectedRole that copies its roleId and nickname, storing a null
 * nickname as an empty string.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class SelectedRoleJson : UTSJSONObject {
    var nickname: String
    var roleId: Number
    constructor(role: SelectedRole) : super() {
        this.nickname = role.nickname ?: ""
        this.roleId = role.roleId
    }
}
