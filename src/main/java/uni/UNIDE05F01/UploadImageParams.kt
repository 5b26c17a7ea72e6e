package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * Every instance carries the same path and randomStr values.
 */
internal open class UploadImageParams: UTSJSONObject() {
    var path = "chat"
    var randomStr = "3eQT3pF0"
}
