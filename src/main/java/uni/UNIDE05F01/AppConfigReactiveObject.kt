/*
 * Wraps an AppConfig so that every property read and write goes through the uni-app Vue reactive
 * helpers instead of straight to a field. Each getter passes the raw object, the property key, its
 * current raw value and the readonly and shallow flags to _tRG. Each setter first asks __v_canSet,
 * then writes the raw object, then hands the old and new values to _tRS. The accessors never read
 * the values given to the AppConfig constructor, so __v_raw holds the only live state, shared by
 * every wrapper built over it, clones included.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets copies of the raw values only because AppConfig requires them;
 * the overridden accessors below skip those copies and always use __v_raw.
 */
class AppConfigReactiveObject(__v_raw: AppConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppConfig(__v_raw.isBanana, __v_raw.latestVersion, __v_raw.latestApk, __v_raw.iosAppStoreUrl, __v_raw.forceUpdate, __v_raw.updateText, __v_raw.guestOpenid), IUTSReactive<AppConfig> {
    /**
     * Target of every read and write, so a change made through this wrapper shows on the raw
     * AppConfig, and a change made directly on the raw object shows through the wrapper.
     */
    override var __v_raw: AppConfig
    /**
     * Passed to _tRG on every read together with __v_isShallow; neither flag is consulted directly
     * by the setters, which rely on __v_canSet instead.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var isBanana: Boolean
        get() {
            return _tRG(__v_raw, "isBanana", __v_raw.isBanana, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: no exception,
            // the raw value stays as it was, and _tRS is not called.
            if (!__v_canSet("isBanana")) {
                return
            }
            // The old value must be read before the write so that _tRS gets a real pair, for
            // example false then true when isBanana flips; reading it after the write would pass
            // true twice.
            val _tmpprop = __v_raw.isBanana
            __v_raw.isBanana = value
            _tRS(__v_raw, "isBanana", _tmpprop, value)
        }
    override var latestVersion: String
        get() {
            return _tRG(__v_raw, "latestVersion", __v_raw.latestVersion, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latestVersion")) {
                return
            }
            val _tmpprop = __v_raw.latestVersion
            __v_raw.latestVersion = value
            _tRS(__v_raw, "latestVersion", _tmpprop, value)
        }
    override var latestApk: String
        get() {
            return _tRG(__v_raw, "latestApk", __v_raw.latestApk, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latestApk")) {
                return
            }
            val _tmpprop = __v_raw.latestApk
            __v_raw.latestApk = value
            _tRS(__v_raw, "latestApk", _tmpprop, value)
        }
    override var iosAppStoreUrl: String
        get() {
            return _tRG(__v_raw, "iosAppStoreUrl", __v_raw.iosAppStoreUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iosAppStoreUrl")) {
                return
            }
            val _tmpprop = __v_raw.iosAppStoreUrl
            __v_raw.iosAppStoreUrl = value
            _tRS(__v_raw, "iosAppStoreUrl", _tmpprop, value)
        }
    override var forceUpdate: Boolean
        get() {
            return _tRG(__v_raw, "forceUpdate", __v_raw.forceUpdate, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("forceUpdate")) {
                return
            }
            val _tmpprop = __v_raw.forceUpdate
            __v_raw.forceUpdate = value
            _tRS(__v_raw, "forceUpdate", _tmpprop, value)
        }
    override var updateText: String
        get() {
            return _tRG(__v_raw, "updateText", __v_raw.updateText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updateText")) {
                return
            }
            val _tmpprop = __v_raw.updateText
            __v_raw.updateText = value
            _tRS(__v_raw, "updateText", _tmpprop, value)
        }
    override var guestOpenid: String
        get() {
            return _tRG(__v_raw, "guestOpenid", __v_raw.guestOpenid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("guestOpenid")) {
                return
            }
            val _tmpprop = __v_raw.guestOpenid
            __v_raw.guestOpenid = value
            _tRS(__v_raw, "guestOpenid", _tmpprop, value)
        }
    /**
     * Returns a new wrapper over the same raw AppConfig with new flags rather than a copy of the
     * data, so writes through either wrapper land on one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppConfigReactiveObject {
        return AppConfigReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The four override properties have no initializer, so they get their values here from the
     * constructor parameters of the same names.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
