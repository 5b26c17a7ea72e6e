package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class DeleteGroupRequest(
) : UTSJSONObject() {
  /**
   * The user agent is read once here.
   */
  var User_Agent: String = globalStore.getUserAgent()
}
