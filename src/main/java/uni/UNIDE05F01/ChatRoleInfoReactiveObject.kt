/*
 * Wraps a ChatRoleInfo so that every property read and write passes through the framework's
 * reactive hooks, while the data itself stays in the wrapped raw object. Each getter gives the
 * key, the raw field's current value and the readonly and shallow flags to _tRG, and returns what
 * it gets back. Each setter first asks __v_canSet whether the key may be written. If it may, the
 * setter saves the old value, stores the new one in __v_raw and reports the key, old and new
 * values to _tRS. Clones share one raw object, so all wrappers of a ChatRoleInfo see the same
 * state.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The super constructor call only fills ChatRoleInfo's required parameters from the raw object.
 * Every property is overridden below with accessors that go to __v_raw, so those copied values are
 * not what these properties return, and later changes to __v_raw show through at once.
 */
class ChatRoleInfoReactiveObject(
    override var __v_raw: ChatRoleInfo,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean

) : ChatRoleInfo(
    __v_raw.avatarUrl,
    __v_raw.backgroundUrl,
    __v_raw.canPublic,
    __v_raw.chatMode,
    __v_raw.dailyFree,
    __v_raw.description,
    __v_raw.energy,
    __v_raw.groupEnergy,
    __v_raw.intimacyLevel,
    __v_raw.isMember,
    __v_raw.nickname,
    __v_raw.openid,
    __v_raw.roleId,
    __v_raw.sex,
    __v_raw.startWord,
    __v_raw.version,
    __v_raw.voiceEnergy,
    __v_raw.voiceCallEnergy
),
    IUTSReactive<ChatRoleInfo> {
    /**
     * Returns a new wrapper over the same __v_raw with different flags, for example a readonly
     * view of an editable one. No field is copied, so a write through either wrapper is visible
     * through both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatRoleInfoReactiveObject {
        return ChatRoleInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            // The string key must spell the property name exactly, because the setter passes the
            // same key to _tRS. The result of _tRG is returned in place of the plain field value.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: there is no
            // exception, no change to __v_raw and no call to _tRS.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the raw field is overwritten. For example,
            // changing avatarUrl from a to b passes a as oldValue and b as value to _tRS.
            var oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            // _tRS runs only after __v_raw holds the new value, so anything it reads from the raw
            // object already sees the change.
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var backgroundUrl: String
        get() {
            return _tRG(__v_raw, "backgroundUrl", __v_raw.backgroundUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("backgroundUrl")) {
                return
            }
            var oldValue = __v_raw.backgroundUrl
            __v_raw.backgroundUrl = value
            _tRS(__v_raw, "backgroundUrl", oldValue, value)
        }
    /**
     * Boolean and Number properties follow the same read and write path as the String ones; only
     * the type carried through _tRG and _tRS differs.
     */
    override var canPublic: Boolean
        get() {
            return _tRG(__v_raw, "canPublic", __v_raw.canPublic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canPublic")) {
                return
            }
            var oldValue = __v_raw.canPublic
            __v_raw.canPublic = value
            _tRS(__v_raw, "canPublic", oldValue, value)
        }
    override var chatMode: Number
        get() {
            return _tRG(__v_raw, "chatMode", __v_raw.chatMode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chatMode")) {
                return
            }
            var oldValue = __v_raw.chatMode
            __v_raw.chatMode = value
            _tRS(__v_raw, "chatMode", oldValue, value)
        }
    override var dailyFree: Number
        get() {
            return _tRG(__v_raw, "dailyFree", __v_raw.dailyFree, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dailyFree")) {
                return
            }
            var oldValue = __v_raw.dailyFree
            __v_raw.dailyFree = value
            _tRS(__v_raw, "dailyFree", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            var oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    /**
     * No range check is made, so setting energy from 10 to 0, or to a negative number, is stored
     * and reported to _tRS just the same.
     */
    override var energy: Number
        get() {
            return _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            var oldValue = __v_raw.energy
            __v_raw.energy = value
            _tRS(__v_raw, "energy", oldValue, value)
        }
    override var groupEnergy: Number
        get() {
            return _tRG(__v_raw, "groupEnergy", __v_raw.groupEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("groupEnergy")) {
                return
            }
            var oldValue = __v_raw.groupEnergy
            __v_raw.groupEnergy = value
            _tRS(__v_raw, "groupEnergy", oldValue, value)
        }
    override var intimacyLevel: Number
        get() {
            return _tRG(__v_raw, "intimacyLevel", __v_raw.intimacyLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intimacyLevel")) {
                return
            }
            var oldValue = __v_raw.intimacyLevel
            __v_raw.intimacyLevel = value
            _tRS(__v_raw, "intimacyLevel", oldValue, value)
        }
    override var isMember: Boolean
        get() {
            return _tRG(__v_raw, "isMember", __v_raw.isMember, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMember")) {
                return
            }
            var oldValue = __v_raw.isMember
            __v_raw.isMember = value
            _tRS(__v_raw, "isMember", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            var oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var openid: String
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            var oldValue = __v_raw.openid
            __v_raw.openid = value
            _tRS(__v_raw, "openid", oldValue, value)
        }
    /**
     * Setting roleId to the value it already has still writes the raw field and still calls _tRS,
     * with equal old and new values, since no equality check happens here.
     */
    override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            var oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    override var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            var oldValue = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", oldValue, value)
        }
    override var startWord: String
        get() {
            return _tRG(__v_raw, "startWord", __v_raw.startWord, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startWord")) {
                return
            }
            var oldValue = __v_raw.startWord
            __v_raw.startWord = value
            _tRS(__v_raw, "startWord", oldValue, value)
        }
    override var version: Number
        get() {
            return _tRG(__v_raw, "version", __v_raw.version, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("version")) {
                return
            }
            var oldValue = __v_raw.version
            __v_raw.version = value
            _tRS(__v_raw, "version", oldValue, value)
        }
    override var voiceEnergy: Number
        get() {
            return _tRG(__v_raw, "voiceEnergy", __v_raw.voiceEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceEnergy")) {
                return
            }
            var oldValue = __v_raw.voiceEnergy
            __v_raw.voiceEnergy = value
            _tRS(__v_raw, "voiceEnergy", oldValue, value)
        }
    /**
     * This is the last of the eighteen overridden properties. A field added to ChatRoleInfo needs
     * both a matching entry in the super call above and an override like this one. Without the
     * override, its reads and writes would skip the hooks and use the copy made at construction.
     */
    override var voiceCallEnergy: Number
        get() {
            return _tRG(__v_raw, "voiceCallEnergy", __v_raw.voiceCallEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceCallEnergy")) {
                return
            }
            var oldValue = __v_raw.voiceCallEnergy
            __v_raw.voiceCallEnergy = value
            _tRS(__v_raw, "voiceCallEnergy", oldValue, value)
        }
}
