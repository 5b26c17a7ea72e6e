package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class DeleteCapsuleRequest : UTSJSONObject() {
  /**
   * The cast throws at construction if getUserAgent returns null or a non-String.
   */
  var User_Agent: String = (globalStore.getUserAgent() as String);
}
