package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class DeleteGroupRequest(
) : UTSJSONObject() {
  /**
   * The user agent is read once here; a null or non-String value throws.
   */
  var User_Agent: String = globalStore.getUserAgent() as String
}
