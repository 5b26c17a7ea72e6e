/*
 * Request body that copies openid, roleId and wxAppId from ClearMessageParams when constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class ClearMessageBody: UTSJSONObject {
  constructor(params: ClearMessageParams): super() {
    openid = params.openid
    roleId = params.roleId
    wxAppId = params.wxAppId
  }
  public var openid: String
  var roleId: Number
  var wxAppId: String
}
