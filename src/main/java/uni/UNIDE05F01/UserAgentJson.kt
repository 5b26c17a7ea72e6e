/*
 * JSON object whose User_Agent field is filled from globalStore.getUserAgent() at each
 * construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UserAgentJson: UTSJSONObject {
    var User_Agent: String = globalStore.getUserAgent();
    constructor() : super()
}
