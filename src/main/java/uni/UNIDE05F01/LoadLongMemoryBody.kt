package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

class LoadLongMemoryBody(
  info: GenPagesChatGroupInfo
) : UTSJSONObject() {
  // 将 wxAppId 字段显式声明为 Any?
  var wxAppId: Any? = getStorageSync("wxAppId")

  // 将 openid 字段显式声明为 Any?
  var openid: Any? = getStorageSync("openid")

  // 将 groupId 字段显式声明为 Any?
  var groupId: Any? = info.groupId

  /**
   * Always 1 here; wxAppId and openid are read from storage when this body is built.
   */
  var version: Number = 1
}
