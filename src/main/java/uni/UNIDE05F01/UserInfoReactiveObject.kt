/*
 * Wraps a UserInfo in a reactive view where all six properties read and write through to the
 * wrapped __v_raw object instead of this instance's own state. A read hands the key name, the raw
 * value and the readonly and shallow flags to _tRG and returns its result. A write first asks
 * __v_canSet, then stores on the raw object and reports the old and new value to _tRS. Wrappers
 * made by __v_clone share one raw object, so a write through one is visible through all of them.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserInfoReactiveObject: UserInfo, IUTSReactive<UserInfo> {
    override var __v_raw: UserInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The raw object's current values go to the superclass constructor only because UserInfo
     * requires them; the overridden accessors below never read those copies.
     */
    constructor(__v_raw: UserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.openid, __v_raw.nickname, __v_raw.avatar, __v_raw.gender, __v_raw.isNewUser, __v_raw.password) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoReactiveObject {
        // Only the flags change; the new wrapper keeps the same __v_raw, so no user data is
        // copied.
        return UserInfoReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var openid: String
        get() {
            return _tRG(__v_raw as UserInfo, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key drops the write silently: the raw object keeps its value and _tRS is
            // not called.
            if (!__v_canSet("openid")) {
                return
            }
            // The old value is read before the assignment so _tRS gets both; changing openid from
            // "a" to "b" passes old "a" and new "b", whereas reading after the assignment would
            // pass "b" twice.
            var openid = __v_raw.openid
            __v_raw.openid = value
            _tRS(__v_raw as UserInfo, "openid", openid, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw as UserInfo, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            var nickname = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw as UserInfo, "nickname", nickname, value)
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw as UserInfo, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return
            }
            var avatar = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw as UserInfo, "avatar", avatar, value)
        }
    override var gender: Number
        get() {
            return _tRG(__v_raw as UserInfo, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            var gender = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw as UserInfo, "gender", gender, value)
        }
    override var isNewUser: Boolean
        get() {
            return _tRG(__v_raw as UserInfo, "isNewUser", __v_raw.isNewUser, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isNewUser")) {
                return
            }
            var isNewUser = __v_raw.isNewUser
            __v_raw.isNewUser = value
            _tRS(__v_raw as UserInfo, "isNewUser", isNewUser, value)
        }
    override var password: String
        get() {
            return _tRG(__v_raw as UserInfo, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("password")) {
                return
            }
            var password = __v_raw.password
            __v_raw.password = value
            _tRS(__v_raw as UserInfo, "password", password, value)
        }
}
