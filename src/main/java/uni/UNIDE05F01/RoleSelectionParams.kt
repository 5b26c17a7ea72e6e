/*
 * Role selection request body with an app id and an openid; each cast throws if its value is null.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RoleSelectionParams : UTSJSONObject {
    var wxAppId: String

    var openid: String
    constructor(
        wxAppId: Any?,
        openid: Any?
    ) : super() {
        this.wxAppId = wxAppId as String
        this.openid = openid as String
    }
}
