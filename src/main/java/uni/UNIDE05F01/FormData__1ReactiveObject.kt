/*
 * Wraps a FormData__1 so that each of its nine properties goes through the uni-app reactive
 * helpers. A read calls _tRG with the raw object, the property name, the current value and this
 * wrapper's readonly and shallow flags. A write first checks __v_canSet, then stores into the raw
 * object, then reports the old and new values to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class FormData__1ReactiveObject: FormData__1, IUTSReactive<FormData__1> {
    /**
     * The FormData__1 that every accessor below reads from and writes to; wrappers made by
     * __v_clone share it.
     */
    override var __v_raw: FormData__1
    /**
     * This flag and __v_isShallow are passed to _tRG on every read, so each wrapper can view the
     * same raw object with its own readonly and shallow settings.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * FormData__1's constructor needs all nine values, so they are taken from __v_raw; the
     * overridden properties below never read them back and always go to __v_raw.
     */
    constructor(__v_raw: FormData__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.avatarUrl, __v_raw.canPublic, __v_raw.description, __v_raw.nickname, __v_raw.openid, __v_raw.roleId, __v_raw.sex, __v_raw.startWord, __v_raw.wxAppId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw with the given flags, so writes through either
     * wrapper change the same data; a readonly clone still sees a nickname set through the
     * original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormData__1ReactiveObject {
        return FormData__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatarUrl: String
        get() {
            // Returns whatever _tRG gives back for the raw value, with readonly and shallow
            // handling decided by this wrapper's flags.
            return _tRG<FormData__1, String>(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without notice: the raw
            // value stays as it was and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value is read before the write so that _tRS gets both; setting avatarUrl
            // from "a" to "b" stores "b" in __v_raw and reports old "a" and new "b".
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            return _tRS<FormData__1, String>(__v_raw, "avatarUrl", oldValue, value)
        }
    override var canPublic: Boolean
        get() {
            return _tRG<FormData__1, Boolean>(__v_raw, "canPublic", __v_raw.canPublic, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canPublic")) {
                return
            }
            val oldValue = __v_raw.canPublic
            __v_raw.canPublic = value
            return _tRS<FormData__1, Boolean>(__v_raw, "canPublic", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG<FormData__1, String>(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            return _tRS<FormData__1, String>(__v_raw, "description", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG<FormData__1, String>(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            return _tRS<FormData__1, String>(__v_raw, "nickname", oldValue, value)
        }
    override var openid: String
        get() {
            return _tRG<FormData__1, String>(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return
            }
            val oldValue = __v_raw.openid
            __v_raw.openid = value
            return _tRS<FormData__1, String>(__v_raw, "openid", oldValue, value)
        }
    override var roleId: Number
        get() {
            return _tRG<FormData__1, Number>(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = __v_raw.roleId
            __v_raw.roleId = value
            return _tRS<FormData__1, Number>(__v_raw, "roleId", oldValue, value)
        }
    override var sex: Number
        get() {
            return _tRG<FormData__1, Number>(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            __v_raw.sex = value
            return _tRS<FormData__1, Number>(__v_raw, "sex", oldValue, value)
        }
    override var startWord: String
        get() {
            return _tRG<FormData__1, String>(__v_raw, "startWord", __v_raw.startWord, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("startWord")) {
                return
            }
            val oldValue = __v_raw.startWord
            __v_raw.startWord = value
            return _tRS<FormData__1, String>(__v_raw, "startWord", oldValue, value)
        }
    override var wxAppId: String
        get() {
            return _tRG<FormData__1, String>(__v_raw, "wxAppId", __v_raw.wxAppId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("wxAppId")) {
                return
            }
            val oldValue = __v_raw.wxAppId
            __v_raw.wxAppId = value
            // As in every setter here, the raw field already holds the new value when _tRS runs,
            // so anything it triggers that reads __v_raw sees the new wxAppId.
            return _tRS<FormData__1, String>(__v_raw, "wxAppId", oldValue, value)
        }
}
