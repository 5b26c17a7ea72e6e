/*
 * Wraps a ContactItem so that reads of its seven fields pass through _tRG with the readonly and
 * shallow flags, and writes are checked by __v_canSet, stored into __v_raw and then reported to
 * _tRS. All state lives in __v_raw, which every clone of a wrapper shares.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The ContactItem part is built from the values __v_raw has at construction, but the accessors
 * below never use it; they go straight to __v_raw.
 */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class ContactItemReactiveObject(
    __v_raw: ContactItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : ContactItem(
    __v_raw.roleId,
    __v_raw.avatarUrl,
    __v_raw.nickname,
    __v_raw.sex,
    __v_raw.description,
    __v_raw.isSelf,
    __v_raw.type
), IUTSReactive<ContactItem> {
    /**
     * This is the single object that every getter reads and every setter writes.
     */
    final override var __v_raw: ContactItem = __v_raw;
    /**
     * The new wrapper wraps the same raw object, not this wrapper, so only the three flags differ
     * between a clone and its source.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ContactItemReactiveObject {
        val res = ContactItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
        return res
    }
    open override var roleId: Number
        get() = _tRG(__v_raw, "roleId", __v_raw.roleId
        , __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet refuses the key, the write is ignored without an error and no change
            // is reported.
            if (!__v_canSet("roleId")) {
                return
            }
            // The previous value is captured before the store so that _tRS receives both values.
            // For example, changing sex from 1 to 2 reports oldValue 1 and value 2.
            val oldValue = __v_raw.roleId;
            __v_raw.roleId = value;
            _tRS(__v_raw, "roleId", oldValue, value);
        }
    open override var avatarUrl: String
        get() = _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl;
            __v_raw.avatarUrl = value;
            _tRS(__v_raw, "avatarUrl", oldValue, value);
        }
    open override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", oldValue, value);
        }
    open override var sex: Number
        get() = _tRG(__v_raw, "sex", __v_raw.sex
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex;
            __v_raw.sex = value;
            _tRS(__v_raw, "sex", oldValue, value);
        }
    open override var description: String
        get() = _tRG(__v_raw, "description", __v_raw.description
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description;
            __v_raw.description = value;
            _tRS(__v_raw, "description", oldValue, value);
        }
    open override var isSelf: Boolean
        get() = _tRG(__v_raw, "isSelf", __v_raw.isSelf
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isSelf")) {
                return
            }
            // Writing through the wrapper changes isSelf on the wrapped ContactItem itself.
            val oldValue = __v_raw.isSelf;
            __v_raw.isSelf = value;
            _tRS(__v_raw, "isSelf", oldValue, value);
        }
    open override var type: String
        get() = _tRG(__v_raw, "type", __v_raw.type
        , __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            // As in every setter, the store happens before _tRS so that the raw object already
            // holds the new type.
            val oldValue = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", oldValue, value);
        }
}
