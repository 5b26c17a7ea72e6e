/*
 * Plain, non-reactive holder of the same seven config fields as constructor properties; isBanana
 * and forceUpdate default to false, and all five strings must be passed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class AppConfigData(
    @JsonNotNull
    var isBanana: Boolean = false,
    @JsonNotNull
    var latestVersion: String,
    @JsonNotNull
    var latestApk: String,
    @JsonNotNull
    var iosAppStoreUrl: String,
    @JsonNotNull
    var forceUpdate: Boolean = false,
    @JsonNotNull
    var updateText: String,
    @JsonNotNull
    var guestOpenid: String
) : UTSObject()
