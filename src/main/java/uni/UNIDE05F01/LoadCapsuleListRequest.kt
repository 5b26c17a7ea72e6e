/*
 * Stores the globalStore.getUserAgent() result, taken once per instance at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class LoadCapsuleListRequest : UTSJSONObject() {
  var User_Agent: String = globalStore.getUserAgent();
}
