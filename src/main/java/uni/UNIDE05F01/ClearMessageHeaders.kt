/*
 * Header object; User_Agent is taken from globalStore each time an instance is built.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class ClearMessageHeaders: UTSJSONObject {
  constructor(): super()
  public var User_Agent: String = globalStore.getUserAgent()
}
