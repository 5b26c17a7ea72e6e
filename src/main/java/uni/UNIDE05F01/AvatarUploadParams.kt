/*
 * Default path and random-string fields for an avatar upload request.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class AvatarUploadParams : UTSJSONObject() {
    open var path: String = "upload";
    open var randomStr: String = "YOUR_RANDOM_STR";
}
