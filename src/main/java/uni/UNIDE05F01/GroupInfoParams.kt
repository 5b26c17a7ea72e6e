/*
 * Request body holding an app id, an openid and a group id, with startChat set to false.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class GroupInfoParams : UTSJSONObject {
    var wxAppId: String

    var openid: String

    var groupId: Number

    var startChat: Boolean
    constructor(
        wxAppId: Any?,
        openid: Any?,
        groupId: ComputedRef<Number>
    ) : super() {
        // Each cast throws if its argument is null or not a String.
        this.wxAppId = wxAppId as String
        this.openid = openid as String
        // The ref is read once, so later changes to the group id do not reach this object.
        this.groupId = groupId.value
        this.startChat = false
    }
}
