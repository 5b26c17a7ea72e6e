/*
 * JSON object built from the gift id and count refs and the room's parsed role id. A null openid
 * or wxAppId becomes an empty string.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

class SendGiftResponseBody internal constructor(giftIdRef: Ref<Number>, numRef: Ref<Number>, openid: String?, props: GenPagesChatRoom, wxAppId: String?) : UTSJSONObject() {
    /**
     * Ref values are copied once at construction, so later ref changes do not reach this object.
     */
    var giftId: Number = giftIdRef.value
    var num: Number = numRef.value
    var openid: String = openid ?: ""
    var roleId: Number = parseInt(props.roleId)
    var wxAppId: String = wxAppId ?: ""
}
