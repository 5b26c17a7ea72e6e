/*
 * Wraps a UserEnergyInfo so that every property read and write goes through the wrapped raw
 * object, with extra calls around it. Each of the sixteen getters passes the raw object, the
 * property name, the raw value and the readonly and shallow flags to _tRG, and returns what _tRG
 * gives back. Each setter first asks __v_canSet. If that allows it, the setter captures the old
 * raw value, writes the new one into the raw object and reports the name, old value and new value
 * to _tRS. __v_clone makes another wrapper over the same raw object with different flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a snapshot of the raw object's sixteen values at construction
 * time. Every overridden accessor below reads and writes __v_raw instead, so later changes to the
 * raw object show through this wrapper, and these accessors never consult the inherited initial
 * values.
 */
class UserEnergyInfoReactiveObject (__v_raw: UserEnergyInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserEnergyInfo(__v_raw.avatarUrl, __v_raw.capsuleCount, __v_raw.createEnergy, __v_raw.createGroupEnergy, __v_raw.dailyFree, __v_raw.energy, __v_raw.expireTime, __v_raw.groupCount, __v_raw.isMember, __v_raw.nickname, __v_raw.password, __v_raw.roleCount, __v_raw.sex, __v_raw.followCount, __v_raw.fansCount, __v_raw.mailCount), IUTSReactive<UserEnergyInfo> {
    /**
     * Every wrapper made by __v_clone shares this raw object, so a write through one wrapper is
     * seen by the others.
     */
    override var __v_raw: UserEnergyInfo = __v_raw;
    /**
     * Each getter forwards this flag and __v_isShallow unchanged to _tRG; __v_clone is how a
     * wrapper with different flags is obtained.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    override open var avatarUrl: String
        get() {
            // The raw value is read here before _tRG runs, and callers see whatever _tRG returns,
            // which is not necessarily that raw value.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: the raw object keeps its value
            // and _tRS is not called, so no change is reported.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the write on the next line; reversing the two
            // would hand _tRS the new value twice.
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override open var capsuleCount: Number
        get() {
            return _tRG(__v_raw, "capsuleCount", __v_raw.capsuleCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("capsuleCount")) {
                return
            }
            val oldValue = __v_raw.capsuleCount
            __v_raw.capsuleCount = value
            _tRS(__v_raw, "capsuleCount", oldValue, value)
        }
    override open var createEnergy: Number
        get() {
            return _tRG(__v_raw, "createEnergy", __v_raw.createEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createEnergy")) {
                return
            }
            val oldValue = __v_raw.createEnergy
            __v_raw.createEnergy = value
            _tRS(__v_raw, "createEnergy", oldValue, value)
        }
    override open var createGroupEnergy: Number
        get() {
            return _tRG(__v_raw, "createGroupEnergy", __v_raw.createGroupEnergy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createGroupEnergy")) {
                return
            }
            val oldValue = __v_raw.createGroupEnergy
            __v_raw.createGroupEnergy = value
            _tRS(__v_raw, "createGroupEnergy", oldValue, value)
        }
    override open var dailyFree: Number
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
    override open var energy: Number
        get() {
            return _tRG(__v_raw, "energy", __v_raw.energy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("energy")) {
                return
            }
            val oldValue = __v_raw.energy
            __v_raw.energy = value
            // For example, setting energy from 10 to 15 ends with raw.energy at 15 and a call of
            // _tRS(raw, "energy", 10, 15); every setter in this class follows the same shape.
            _tRS(__v_raw, "energy", oldValue, value)
        }
    override open var expireTime: String
        get() {
            return _tRG(__v_raw, "expireTime", __v_raw.expireTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("expireTime")) {
                return
            }
            val oldValue = __v_raw.expireTime
            __v_raw.expireTime = value
            _tRS(__v_raw, "expireTime", oldValue, value)
        }
    override open var groupCount: Number
        get() {
            return _tRG(__v_raw, "groupCount", __v_raw.groupCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("groupCount")) {
                return
            }
            val oldValue = __v_raw.groupCount
            __v_raw.groupCount = value
            _tRS(__v_raw, "groupCount", oldValue, value)
        }
    override open var isMember: Boolean
        get() {
            return _tRG(__v_raw, "isMember", __v_raw.isMember, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMember")) {
                return
            }
            val oldValue = __v_raw.isMember
            __v_raw.isMember = value
            _tRS(__v_raw, "isMember", oldValue, value)
        }
    override open var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    override open var password: String
        get() {
            return _tRG(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            val oldValue = __v_raw.password
            __v_raw.password = value
            _tRS(__v_raw, "password", oldValue, value)
        }
    override open var roleCount: Number
        get() {
            return _tRG(__v_raw, "roleCount", __v_raw.roleCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleCount")) {
                return
            }
            val oldValue = __v_raw.roleCount
            __v_raw.roleCount = value
            _tRS(__v_raw, "roleCount", oldValue, value)
        }
    override open var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw, "sex", oldValue, value)
        }
    override open var followCount: Number
        get() {
            return _tRG(__v_raw, "followCount", __v_raw.followCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("followCount")) {
                return
            }
            val oldValue = __v_raw.followCount
            __v_raw.followCount = value
            _tRS(__v_raw, "followCount", oldValue, value)
        }
    override open var fansCount: Number
        get() {
            return _tRG(__v_raw, "fansCount", __v_raw.fansCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fansCount")) {
                return
            }
            val oldValue = __v_raw.fansCount
            __v_raw.fansCount = value
            _tRS(__v_raw, "fansCount", oldValue, value)
        }
    /**
     * mailCount is the last of the sixteen forwarded properties. A field added to UserEnergyInfo
     * also needs an override here and an argument in the superclass call on the class line.
     * Without the override, reads would fall through to the inherited snapshot value instead of
     * __v_raw.
     */
    override open var mailCount: Number
        get() {
            return _tRG(__v_raw, "mailCount", __v_raw.mailCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mailCount")) {
                return
            }
            val oldValue = __v_raw.mailCount
            __v_raw.mailCount = value
            _tRS(__v_raw, "mailCount", oldValue, value)
        }
    /**
     * The new wrapper shares this wrapper's __v_raw rather than a copy, so only the three flags
     * differ, and writes through either wrapper land in the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserEnergyInfoReactiveObject {
        return UserEnergyInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
