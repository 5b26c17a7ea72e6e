/*
 * Body holding the stored wxAppId and openid plus the given groupId, all read at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

class DeleteGroupBody(
  info: GenPagesChatGroupInfo
) : UTSJSONObject() {
  var wxAppId: Any? = getStorageSync("wxAppId")
  var openid: Any? = getStorageSync("openid")
  var groupId: Any? = info.groupId
}
