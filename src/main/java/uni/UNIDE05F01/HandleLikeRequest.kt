package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class HandleLikeRequest(
) : UTSJSONObject() {
  /**
   * The cast fails at construction unless getUserAgent returns a non-null String.
   */
  var User_Agent: String = globalStore.getUserAgent() as String
}
