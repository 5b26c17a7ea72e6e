/*
 * Header object that takes User_Agent from globalStore each time one is built.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GetUserInfoHeaders: UTSJSONObject {
  constructor(): super()
  public var User_Agent: String = globalStore.getUserAgent()
}
