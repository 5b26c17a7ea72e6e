/*
 * Wraps a RoleSettingsData so that each property read and write goes through the reactive runtime,
 * while the data itself stays in the wrapped raw object. Each getter hands the raw field value to
 * _tRG along with the field's name and the readonly and shallow flags. Each setter asks __v_canSet
 * first, writes the raw field, then passes the old and new values to _tRS. The flags are fixed per
 * wrapper, and other combinations come from __v_clone.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor is fed the raw object's current field values, but every overridden
 * property below reads and writes through __v_raw.
 */
class RoleSettingsDataReactiveObject(__v_raw: RoleSettingsData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleSettingsData(__v_raw.avatarUrl, __v_raw.isAutoVoice, __v_raw.nickname, __v_raw.roleId, __v_raw.sex, __v_raw.version, __v_raw.voiceEnergy, __v_raw.voiceId, __v_raw.voiceList), IUTSReactive<RoleSettingsData> {
    override var __v_raw: RoleSettingsData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper over the same __v_raw with new flags, so writes through either
     * wrapper land in one shared object.
     */
    override open fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleSettingsDataReactiveObject {
        return RoleSettingsDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var avatarUrl: String
        get() {
            // The result of _tRG is returned, not the raw field itself.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw field keeps its
            // value and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the assignment; read after it, _tRS would receive
            // the new value twice.
            val avatarUrl = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", avatarUrl, value)
        }
    override open var isAutoVoice: Boolean
        get() {
            return _tRG(__v_raw, "isAutoVoice", __v_raw.isAutoVoice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAutoVoice")) {
                return
            }
            val isAutoVoice = __v_raw.isAutoVoice
            __v_raw.isAutoVoice = value
            _tRS(__v_raw, "isAutoVoice", isAutoVoice, value)
        }
    override open var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            // For example, changing nickname from "a" to "b" stores "b" in the raw object and then
            // calls _tRS(__v_raw, "nickname", "a", "b").
            val nickname = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", nickname, value)
        }
    override open var roleId: Number
        get() {
            // The string key matches the property name in every accessor here, so a renamed
            // property needs its key changed in both the getter and the setter.
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val roleId = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", roleId, value)
        }
    override open var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val sex = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", sex, value)
        }
    override open var version: Number
        get() {
            return _tRG(__v_raw, "version", __v_raw.version, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("version")) {
                return
            }
            val version = __v_raw.version
            __v_raw.version = value
            _tRS(__v_raw, "version", version, value)
        }
    override open var voiceEnergy: Number
        get() {
            return _tRG(__v_raw, "voiceEnergy", __v_raw.voiceEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceEnergy")) {
                return
            }
            val voiceEnergy = __v_raw.voiceEnergy
            __v_raw.voiceEnergy = value
            _tRS(__v_raw, "voiceEnergy", voiceEnergy, value)
        }
    override open var voiceId: String
        get() {
            return _tRG(__v_raw, "voiceId", __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            val voiceId = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS(__v_raw, "voiceId", voiceId, value)
        }
    override open var voiceList: UTSArray<VoiceItem>
        get() {
            // Only assigning a whole new array goes through the setter below; changing elements
            // inside the returned array does not pass through it.
            return _tRG(__v_raw, "voiceList", __v_raw.voiceList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceList")) {
                return
            }
            val voiceList = __v_raw.voiceList
            __v_raw.voiceList = value
            _tRS(__v_raw, "voiceList", voiceList, value)
        }
}
