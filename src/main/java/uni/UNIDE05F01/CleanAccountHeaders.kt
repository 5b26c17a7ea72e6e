/*
 * Header object whose User_Agent is read from globalStore when it is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class CleanAccountHeaders: UTSJSONObject {
  constructor(): super()
  public var User_Agent: String = globalStore.getUserAgent()
}
