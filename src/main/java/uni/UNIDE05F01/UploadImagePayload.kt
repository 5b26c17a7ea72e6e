/*
 * Builds a JSON object whose path and randomStr fields start with fixed defaults.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadImagePayload : UTSJSONObject {
    constructor() : super()
    var path: String = "chat"
    var randomStr: String = "3eQT3pF0"
}
