package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class LoadLongMemoryRequest : UTSJSONObject() {
  /**
   * The user agent is captured at construction.
   */
  var User_Agent: String = globalStore.getUserAgent();
}
