/*
 * Wraps a RoleInfoData so that every property read and write goes through the uni-app reactive
 * helpers instead of touching plain fields. The constructor copies the raw object's current values
 * into the superclass, but each overridden property reads and writes __v_raw directly, so the
 * wrapped object stays the one place where the data lives. Getters hand the key, the current raw
 * value and the readonly and shallow flags to _tRG. Setters first ask __v_canSet, then store on
 * __v_raw, then report the old and new values to _tRS. __v_clone yields further wrappers over the
 * same raw object with different flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The four flags are constructor properties required by IUTSReactive. The superclass arguments are
 * read once here, and because every property below is overridden, these accessors never read those
 * inherited copies again.
 */
class RoleInfoDataReactiveObject(override var __v_raw: RoleInfoData, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : RoleInfoData(__v_raw.avatarUrl, __v_raw.backgroundUrl, __v_raw.canPublic, __v_raw.chatMode, __v_raw.dailyFree, __v_raw.description, __v_raw.energy, __v_raw.groupEnergy, __v_raw.isMember, __v_raw.nickname, __v_raw.openid, __v_raw.roleId, __v_raw.sex, __v_raw.startWord, __v_raw.version, __v_raw.voiceEnergy, __v_raw.likeCount, __v_raw.isLike, __v_raw.authorName, __v_raw.isOfficial, __v_raw.authorOpenid, __v_raw.titleList), IUTSReactive<RoleInfoData>
{
    /**
     * The getter returns whatever _tRG gives back. It passes the raw object, the key as a string,
     * the value read from __v_raw at this moment, and this wrapper's readonly and shallow flags.
     */
    override var avatarUrl: String
        get() = _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the setter returns before any change: __v_raw keeps
            // its value and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the assignment below; read after it, it would
            // equal the new value, and _tRS would receive the same value twice.
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            // _tRS is called only after __v_raw already holds the new value, and it receives the
            // raw object, the key, and both the old and the new value.
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var backgroundUrl: String
        get() = _tRG(__v_raw, "backgroundUrl", __v_raw.backgroundUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("backgroundUrl")) {
                return
            }
            val oldValue = __v_raw.backgroundUrl
            __v_raw.backgroundUrl = value
            _tRS(__v_raw, "backgroundUrl", oldValue, value)
        }
    override var canPublic: Boolean
        get() = _tRG(__v_raw, "canPublic", __v_raw.canPublic, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("canPublic")) {
                return
            }
            val oldValue = __v_raw.canPublic
            __v_raw.canPublic = value
            _tRS(__v_raw, "canPublic", oldValue, value)
        }
    /**
     * Number properties follow the same steps; for example, setting chatMode from 0 to 2 stores 2
     * in __v_raw.chatMode and then calls _tRS(__v_raw, "chatMode", 0, 2).
     */
    override var chatMode: Number
        get() = _tRG(__v_raw, "chatMode", __v_raw.chatMode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("chatMode")) {
                return
            }
            val oldValue = __v_raw.chatMode
            __v_raw.chatMode = value
            _tRS(__v_raw, "chatMode", oldValue, value)
        }
    override var dailyFree: Number
        get() = _tRG(__v_raw, "dailyFree", __v_raw.dailyFree, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("dailyFree")) {
                return
            }
            val oldValue = __v_raw.dailyFree
            __v_raw.dailyFree = value
            _tRS(__v_raw, "dailyFree", oldValue, value)
        }
    override var description: String
        get() = _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var energy: Number
        get() = _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            val oldValue = __v_raw.energy
            __v_raw.energy = value
            _tRS(__v_raw, "energy", oldValue, value)
        }
    override var groupEnergy: Number
        get() = _tRG(__v_raw, "groupEnergy", __v_raw.groupEnergy, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("groupEnergy")) {
                return
            }
            val oldValue = __v_raw.groupEnergy
            __v_raw.groupEnergy = value
            _tRS(__v_raw, "groupEnergy", oldValue, value)
        }
    /**
     * Boolean properties such as isMember hold a plain true or false in __v_raw. Setting one to
     * the value it already has still stores it and still calls _tRS, since the setter makes no
     * comparison.
     */
    override var isMember: Boolean
        get() = _tRG(__v_raw, "isMember", __v_raw.isMember, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isMember")) {
                return
            }
            val oldValue = __v_raw.isMember
            __v_raw.isMember = value
            _tRS(__v_raw, "isMember", oldValue, value)
        }
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var openid: String
        get() = _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            val oldValue = __v_raw.openid
            __v_raw.openid = value
            _tRS(__v_raw, "openid", oldValue, value)
        }
    /**
     * Each getter and setter passes its own property name as the key string, so renaming a
     * property means changing both of its literals along with it.
     */
    override var roleId: Number
        get() = _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    override var sex: Number
        get() = _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", oldValue, value)
        }
    override var startWord: String
        get() = _tRG(__v_raw, "startWord", __v_raw.startWord, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("startWord")) {
                return
            }
            val oldValue = __v_raw.startWord
            __v_raw.startWord = value
            _tRS(__v_raw, "startWord", oldValue, value)
        }
    override var version: Number
        get() = _tRG(__v_raw, "version", __v_raw.version, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("version")) {
                return
            }
            val oldValue = __v_raw.version
            __v_raw.version = value
            _tRS(__v_raw, "version", oldValue, value)
        }
    override var voiceEnergy: Number
        get() = _tRG(__v_raw, "voiceEnergy", __v_raw.voiceEnergy, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("voiceEnergy")) {
                return
            }
            val oldValue = __v_raw.voiceEnergy
            __v_raw.voiceEnergy = value
            _tRS(__v_raw, "voiceEnergy", oldValue, value)
        }
    override var likeCount: Number
        get() = _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("likeCount")) {
                return
            }
            val oldValue = __v_raw.likeCount
            __v_raw.likeCount = value
            _tRS(__v_raw, "likeCount", oldValue, value)
        }
    override var isLike: Boolean
        get() = _tRG(__v_raw, "isLike", __v_raw.isLike, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isLike")) {
                return
            }
            val oldValue = __v_raw.isLike
            __v_raw.isLike = value
            _tRS(__v_raw, "isLike", oldValue, value)
        }
    override var authorName: String
        get() = _tRG(__v_raw, "authorName", __v_raw.authorName, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("authorName")) {
                return
            }
            val oldValue = __v_raw.authorName
            __v_raw.authorName = value
            _tRS(__v_raw, "authorName", oldValue, value)
        }
    override var isOfficial: Boolean
        get() = _tRG(__v_raw, "isOfficial", __v_raw.isOfficial, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isOfficial")) {
                return
            }
            val oldValue = __v_raw.isOfficial
            __v_raw.isOfficial = value
            _tRS(__v_raw, "isOfficial", oldValue, value)
        }
    override var authorOpenid: String
        get() = _tRG(__v_raw, "authorOpenid", __v_raw.authorOpenid, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("authorOpenid")) {
                return
            }
            val oldValue = __v_raw.authorOpenid
            __v_raw.authorOpenid = value
            _tRS(__v_raw, "authorOpenid", oldValue, value)
        }
    /**
     * titleList holds a UTSArray, so the getter passes the array object itself from __v_raw to
     * _tRG along with __v_isShallow. The setter only replaces the whole array reference; changes
     * made inside the array do not go through this setter.
     */
    override var titleList: UTSArray<TitleItem>
        get() = _tRG(__v_raw, "titleList", __v_raw.titleList, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("titleList")) {
                return
            }
            val oldValue = __v_raw.titleList
            __v_raw.titleList = value
            _tRS(__v_raw, "titleList", oldValue, value)
        }
    /**
     * The clone wraps the same __v_raw, not a copy, so a value set through one wrapper is seen by
     * every wrapper over that object. Only the three flags differ, and the parameters shadow this
     * wrapper's own flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleInfoDataReactiveObject {
        return RoleInfoDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
