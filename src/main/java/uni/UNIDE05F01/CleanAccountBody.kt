/*
 * Request body that copies wxAppId and openid from the given CleanAccountParams.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class CleanAccountBody: UTSJSONObject {
  constructor(params: CleanAccountParams): super() {
    wxAppId = params.wxAppId
    openid = params.openid
  }
  public var wxAppId: String
  public var openid: String
}
