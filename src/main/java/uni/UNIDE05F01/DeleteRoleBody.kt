/*
 * Request body holding the stored wxAppId and openid plus the ref's role id, each read once at
 * construction.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString

class DeleteRoleBody(roleId: Ref<Number>): UTSJSONObject() {
    var wxAppId: Any? = getStorageSync("wxAppId");
    var openid: Any? = getStorageSync("openid");
    /**
     * Formats the number as a base-10 string and parses it back, so 3.7 becomes 3.
     */
    var roleId: Number = parseInt(roleId.value.toString(10));
}
