/*
 * JSON object whose User_Agent field is filled from globalStore.getUserAgent at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenHandleFollowFnJsonObject internal constructor() : UTSJSONObject() {
    var User_Agent: String = (globalStore.getUserAgent)();
}
