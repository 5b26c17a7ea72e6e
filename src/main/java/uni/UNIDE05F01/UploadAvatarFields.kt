/*
 * A JSON object whose path and randomStr fields start with fixed values.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UploadAvatarFields : UTSJSONObject {
    var path: String = "upload";
    var randomStr: String = "3eQT3pF0";

    internal constructor() : super() {
    }
}
