/*
 * A JSON object whose User_Agent field is filled from globalStore when it is created.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class BacktrackResponseJson: UTSJSONObject() {

    public var User_Agent: String = globalStore.getUserAgent();
}
