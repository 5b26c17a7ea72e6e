/*
 * Request body holding the app id, the openid and the edit page's roleId. Both ids are cast to
 * String, and startChat keeps its false default.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class RoleInfoBody : UTSJSONObject {
    open var wxAppId: String = "";
    open var openid: String = "";
    open var startChat: Boolean = false;
    open var roleId: Any? = null;
    constructor(wxAppId: Any?, openid: Any?, edit: GenPagesRoleEdit) {
        this.wxAppId = wxAppId as String;
        this.openid = openid as String;
        this.roleId = edit.roleId;
    }
}
