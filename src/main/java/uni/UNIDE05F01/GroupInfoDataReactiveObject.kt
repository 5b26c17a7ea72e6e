/*
 * Wraps a GroupInfoData so that every property read and write goes to the shared object in __v_raw
 * through the reactive hooks. Each getter hands _tRG the raw object, the property key, the raw
 * value and the readonly and shallow flags, and returns what it gives back. Each setter first asks
 * __v_canSet, then stores into __v_raw and reports the key with the old and new values to _tRS.
 * __v_clone only swaps flags, so several wrappers can share one raw object, and a write through
 * any of them shows in all.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Is itself a GroupInfoData and also implements IUTSReactive<GroupInfoData>, so it can stand in
 * wherever the plain type is expected; all 21 properties are overridden to route through __v_raw.
 */
class GroupInfoDataReactiveObject: GroupInfoData, IUTSReactive<GroupInfoData> {
    /**
     * The wrapped object that holds the real data; every accessor below reads and writes it rather
     * than the fields filled in by the super call.
     */
    override var __v_raw: GroupInfoData
    /**
     * __v_isReadonly and __v_isShallow are forwarded to _tRG on every read; within this class
     * __v_skip is only stored and copied by __v_clone.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the 21 raw values in GroupInfoData's constructor order; many
     * neighbours share a type (String, Number), so a swapped argument would still compile. These
     * copies are a snapshot that the overridden accessors never read.
     */
    constructor(__v_raw: GroupInfoData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.avatarUrl, __v_raw.backgroundUrl, __v_raw.canPublic, __v_raw.characterList, __v_raw.dailyFree, __v_raw.description, __v_raw.energy, __v_raw.groupEnergy, __v_raw.groupId, __v_raw.name, __v_raw.openid, __v_raw.startWordList, __v_raw.status, __v_raw.userName, __v_raw.version, __v_raw.voiceEnergy, __v_raw.likeCount, __v_raw.isLike, __v_raw.authorName, __v_raw.isOfficial, __v_raw.authorOpenid) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw with other flags, so a readonly clone and a
     * writable clone of one group see the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupInfoDataReactiveObject {
        return GroupInfoDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            // The value returned is whatever _tRG returns for this key, given the current raw
            // value and both flags.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: no exception,
            // __v_raw keeps its value and _tRS is not called. Every setter here uses the same
            // gate.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the assignment; read afterwards, it would equal
            // the new value and _tRS would get the same value twice.
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            // _tRS runs after the raw field has changed, with a key string that must spell the
            // property name exactly; every setter follows this read-old, write, report order.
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
            val oldValue = __v_raw.backgroundUrl
            __v_raw.backgroundUrl = value
            _tRS(__v_raw, "backgroundUrl", oldValue, value)
        }
    override var canPublic: Boolean
        get() {
            return _tRG(__v_raw, "canPublic", __v_raw.canPublic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canPublic")) {
                return
            }
            val oldValue = __v_raw.canPublic
            __v_raw.canPublic = value
            _tRS(__v_raw, "canPublic", oldValue, value)
        }
    /**
     * The setter runs only when the whole list reference is replaced, so adding or removing
     * elements on the existing UTSArray does not pass through it.
     */
    override var characterList: UTSArray<CharacterItem__1>
        get() {
            return _tRG(__v_raw, "characterList", __v_raw.characterList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("characterList")) {
                return
            }
            val oldValue = __v_raw.characterList
            __v_raw.characterList = value
            _tRS(__v_raw, "characterList", oldValue, value)
        }
    override var dailyFree: Number
        get() {
            return _tRG(__v_raw, "dailyFree", __v_raw.dailyFree, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("dailyFree")) {
                return
            }
            val oldValue = __v_raw.dailyFree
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
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var energy: Number
        get() {
            return _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            val oldValue = __v_raw.energy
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
            val oldValue = __v_raw.groupEnergy
            __v_raw.groupEnergy = value
            _tRS(__v_raw, "groupEnergy", oldValue, value)
        }
    override var groupId: Number
        get() {
            return _tRG(__v_raw, "groupId", __v_raw.groupId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("groupId")) {
                return
            }
            val oldValue = __v_raw.groupId
            __v_raw.groupId = value
            _tRS(__v_raw, "groupId", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var openid: String
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            val oldValue = __v_raw.openid
            __v_raw.openid = value
            _tRS(__v_raw, "openid", oldValue, value)
        }
    /**
     * As with characterList, only assigning a new array goes through this setter; _tRG receives
     * the array reference held by __v_raw.
     */
    override var startWordList: UTSArray<StartWordItem__1>
        get() {
            return _tRG(__v_raw, "startWordList", __v_raw.startWordList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startWordList")) {
                return
            }
            val oldValue = __v_raw.startWordList
            __v_raw.startWordList = value
            _tRS(__v_raw, "startWordList", oldValue, value)
        }
    override var status: Number
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val oldValue = __v_raw.userName
            __v_raw.userName = value
            _tRS(__v_raw, "userName", oldValue, value)
        }
    override var version: Number
        get() {
            return _tRG(__v_raw, "version", __v_raw.version, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("version")) {
                return
            }
            val oldValue = __v_raw.version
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
            val oldValue = __v_raw.voiceEnergy
            __v_raw.voiceEnergy = value
            _tRS(__v_raw, "voiceEnergy", oldValue, value)
        }
    /**
     * For example, with __v_raw.likeCount at 3, setting 4 keeps oldValue 3, stores 4 and calls
     * _tRS(__v_raw, "likeCount", 3, 4); if __v_canSet("likeCount") is false, __v_raw.likeCount
     * stays 3.
     */
    override var likeCount: Number
        get() {
            return _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likeCount")) {
                return
            }
            val oldValue = __v_raw.likeCount
            __v_raw.likeCount = value
            _tRS(__v_raw, "likeCount", oldValue, value)
        }
    override var isLike: Boolean
        get() {
            return _tRG(__v_raw, "isLike", __v_raw.isLike, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLike")) {
                return
            }
            val oldValue = __v_raw.isLike
            __v_raw.isLike = value
            _tRS(__v_raw, "isLike", oldValue, value)
        }
    override var authorName: String
        get() {
            return _tRG(__v_raw, "authorName", __v_raw.authorName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorName")) {
                return
            }
            val oldValue = __v_raw.authorName
            __v_raw.authorName = value
            _tRS(__v_raw, "authorName", oldValue, value)
        }
    override var isOfficial: Boolean
        get() {
            return _tRG(__v_raw, "isOfficial", __v_raw.isOfficial, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isOfficial")) {
                return
            }
            val oldValue = __v_raw.isOfficial
            __v_raw.isOfficial = value
            _tRS(__v_raw, "isOfficial", oldValue, value)
        }
    /**
     * A new GroupInfoData field needs both an argument at the matching position in the super call
     * and an override like this one; without the override, reads would return the
     * construction-time snapshot, not __v_raw.
     */
    override var authorOpenid: String
        get() {
            return _tRG(__v_raw, "authorOpenid", __v_raw.authorOpenid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorOpenid")) {
                return
            }
            val oldValue = __v_raw.authorOpenid
            __v_raw.authorOpenid = value
            _tRS(__v_raw, "authorOpenid", oldValue, value)
        }
}
