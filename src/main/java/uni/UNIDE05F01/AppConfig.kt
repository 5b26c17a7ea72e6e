/*
 * Reactive app configuration holding update details: the latest version, APK and iOS store links,
 * a force-update flag and its text, plus a guest openid and the isBanana flag. __v_create wraps
 * this instance in an AppConfigReactiveObject, so this plain object is the storage behind the
 * reactive view.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class AppConfig : UTSReactiveObject {
    @JsonNotNull
    open var isBanana: Boolean = false
    @JsonNotNull
    open var latestVersion: String = ""
    @JsonNotNull
    open var latestApk: String = ""
    @JsonNotNull
    open var iosAppStoreUrl: String = ""
    @JsonNotNull
    open var forceUpdate: Boolean = false
    @JsonNotNull
    open var updateText: String = ""
    @JsonNotNull
    open var guestOpenid: String = ""
    /**
     * Only isBanana and forceUpdate default to false; because isBanana comes first, callers that
     * skip it must pass the remaining arguments by name.
     */
    constructor(isBanana: Boolean = false, latestVersion: String, latestApk: String, iosAppStoreUrl: String, forceUpdate: Boolean = false, updateText: String, guestOpenid: String) : super() {
        this.isBanana = isBanana
        this.latestVersion = latestVersion
        this.latestApk = latestApk
        this.iosAppStoreUrl = iosAppStoreUrl
        this.forceUpdate = forceUpdate
        this.updateText = updateText
        this.guestOpenid = guestOpenid
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
