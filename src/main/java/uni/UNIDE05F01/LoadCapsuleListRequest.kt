package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class LoadCapsuleListRequest : UTSJSONObject() {
  /**
   * The cast throws when getUserAgent gives null or any non-String value.
   */
  var User_Agent: String = globalStore.getUserAgent() as String;
}
