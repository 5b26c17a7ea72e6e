/*
 * A JSON object whose User_Agent property is filled from globalStore when it is constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class RegenerateMessageResponse : UTSJSONObject {
    internal constructor() : super() {}
    var User_Agent: String
    init {
        User_Agent = globalStore.getUserAgent();
    }
}
