/*
 * Routes every read and write of the thirteen ChatGroupInfo properties through the uni-app
 * reactivity helpers instead of plain fields. Each getter reads the current value from the wrapped
 * raw object and returns what _tRG gives back for it under the readonly and shallow flags. Each
 * setter asks __v_canSet first, then stores the value on the raw object and passes the old and new
 * values to _tRS. The raw object is the only live store, so wrappers built over the same raw
 * instance see each other's writes.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class ChatGroupInfoReactiveObject : ChatGroupInfo, IUTSReactive<ChatGroupInfo> {
    /**
     * The values handed to super fill inherited backing fields directly, without calling the
     * overriding setters, so nothing touches __v_raw before it is assigned below. No accessor in
     * this class reads those copies, and later writes do not update them.
     */
    constructor(__v_raw: ChatGroupInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(backgroundUrl = __v_raw.backgroundUrl, characterList = __v_raw.characterList, dailyFree = __v_raw.dailyFree, description = __v_raw.description, energy = __v_raw.energy, groupEnergy = __v_raw.groupEnergy, groupId = __v_raw.groupId, isMember = __v_raw.isMember, name = __v_raw.name, openid = __v_raw.openid, status = __v_raw.status, userName = __v_raw.userName, voiceEnergy = __v_raw.voiceEnergy) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * No accessor here uses a backing field: the value lives on __v_raw, and the getter returns
     * the result of _tRG rather than the raw value itself.
     */
    override var backgroundUrl: String
        get() {
            return _tRG(this.__v_raw, "backgroundUrl", this.__v_raw.backgroundUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw object
            // keeps its value, _tRS is not called, and this setter throws nothing of its own.
            if (!this.__v_canSet("backgroundUrl")) {
                return
            }
            // The old value must be read before the raw write, or _tRS would receive the new value
            // twice; setting "a" over "b" passes old "b" and new "a".
            val backgroundUrl = this.__v_raw.backgroundUrl
            this.__v_raw.backgroundUrl = value
            _tRS(this.__v_raw, "backgroundUrl", backgroundUrl, value)
        }
    /**
     * Only replacing the whole array goes through this setter; changes made inside the array
     * returned by the getter never reach the __v_canSet check or the _tRS call.
     */
    override var characterList: UTSArray<GroupCharacter>
        get() {
            return _tRG(this.__v_raw, "characterList", this.__v_raw.characterList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("characterList")) {
                return
            }
            val characterList = this.__v_raw.characterList
            this.__v_raw.characterList = value
            _tRS(this.__v_raw, "characterList", characterList, value)
        }
    /**
     * This and the remaining properties repeat the same sequence of check, capture, write and
     * report. Each key string equals its property name, and a new property needs that same key in
     * all three helper calls.
     */
    override var dailyFree: Number
        get() {
            return _tRG(this.__v_raw, "dailyFree", this.__v_raw.dailyFree, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("dailyFree")) {
                return
            }
            val dailyFree = this.__v_raw.dailyFree
            this.__v_raw.dailyFree = value
            _tRS(this.__v_raw, "dailyFree", dailyFree, value)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            val description = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", description, value)
        }
    override var energy: Number
        get() {
            return _tRG(this.__v_raw, "energy", this.__v_raw.energy, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("energy")) {
                return
            }
            val energy = this.__v_raw.energy
            this.__v_raw.energy = value
            _tRS(this.__v_raw, "energy", energy, value)
        }
    override var groupEnergy: Number
        get() {
            return _tRG(this.__v_raw, "groupEnergy", this.__v_raw.groupEnergy, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("groupEnergy")) {
                return
            }
            val groupEnergy = this.__v_raw.groupEnergy
            this.__v_raw.groupEnergy = value
            _tRS(this.__v_raw, "groupEnergy", groupEnergy, value)
        }
    override var groupId: Number
        get() {
            return _tRG(this.__v_raw, "groupId", this.__v_raw.groupId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("groupId")) {
                return
            }
            val groupId = this.__v_raw.groupId
            this.__v_raw.groupId = value
            _tRS(this.__v_raw, "groupId", groupId, value)
        }
    override var isMember: Boolean
        get() {
            return _tRG(this.__v_raw, "isMember", this.__v_raw.isMember, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isMember")) {
                return
            }
            val isMember = this.__v_raw.isMember
            this.__v_raw.isMember = value
            _tRS(this.__v_raw, "isMember", isMember, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val name = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", name, value)
        }
    override var openid: String
        get() {
            return _tRG(this.__v_raw, "openid", this.__v_raw.openid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("openid")) {
                return
            }
            val openid = this.__v_raw.openid
            this.__v_raw.openid = value
            _tRS(this.__v_raw, "openid", openid, value)
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val status = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", status, value)
        }
    override var userName: String
        get() {
            return _tRG(this.__v_raw, "userName", this.__v_raw.userName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userName")) {
                return
            }
            val userName = this.__v_raw.userName
            this.__v_raw.userName = value
            _tRS(this.__v_raw, "userName", userName, value)
        }
    override var voiceEnergy: Number
        get() {
            return _tRG(this.__v_raw, "voiceEnergy", this.__v_raw.voiceEnergy, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("voiceEnergy")) {
                return
            }
            val voiceEnergy = this.__v_raw.voiceEnergy
            this.__v_raw.voiceEnergy = value
            _tRS(this.__v_raw, "voiceEnergy", voiceEnergy, value)
        }
    /**
     * Shared rather than copied, so changes made directly on it show up in this wrapper's getters
     * and in any clone.
     */
    override var __v_raw: ChatGroupInfo
    /**
     * These flags are passed unchanged to every _tRG call; the setters never read them and leave
     * the decision to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * No accessor in this class reads this flag.
     */
    override var __v_skip: Boolean
    /**
     * Serialization and both log forms delegate to IUTSReactive's default implementations, with
     * this wrapper as the receiver.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON<ChatGroupInfo>(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog<ChatGroupInfo>(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple<ChatGroupInfo>(this)
    }
    /**
     * The new wrapper keeps the same raw object and changes only the flags. A readonly clone of a
     * writable wrapper therefore shares one ChatGroupInfo and shows writes made through the
     * original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatGroupInfoReactiveObject {
        return ChatGroupInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
