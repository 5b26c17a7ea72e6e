/*
 * Gives a ListItem a reactive view by overriding every ListItem property so that reads go through
 * _tRG and writes go through _tRS, both against the wrapped __v_raw object. The superclass
 * constructor receives the raw object's current values, but the overriding accessors never read
 * those copies, so all state lives in __v_raw. A write first asks __v_canSet, then stores the
 * value on __v_raw, then passes the old and new values to _tRS, so the raw object already holds
 * the new value when _tRS runs.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ListItemReactiveObject (
    override var __v_raw: ListItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): ListItem(__v_raw.roleId, __v_raw.avatarUrl, __v_raw.nickname, __v_raw.sex, __v_raw.description, __v_raw.isSelf, __v_raw.type, __v_raw.voiceId), IUTSReactive<ListItem> {
    /**
     * Builds a new wrapper over the same __v_raw with different flags, so a readonly clone and a
     * writable wrapper see each other's writes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListItemReactiveObject {
        return ListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var roleId: Number
        get() {
            // Passes the raw value, its key and this wrapper's readonly and shallow flags to _tRG
            // and returns _tRG's result rather than the field itself.
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns early and neither the raw field
            // nor _tRS is touched.
            if (!__v_canSet("roleId")) {
                return
            }
            // The old value is captured before the write because _tRS is given both values only
            // after the raw field already holds the new one.
            val oldValue = __v_raw.roleId
            val newValue = value
            __v_raw.roleId = newValue
            _tRS(__v_raw, "roleId", oldValue, newValue)
        }
    /**
     * Every remaining property repeats the same read, check, write and report steps, each with a
     * key string that matches the property name.
     */
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl
            val newValue = value
            __v_raw.avatarUrl = newValue
            _tRS(__v_raw, "avatarUrl", oldValue, newValue)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            val newValue = value
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
        }
    override var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            val newValue = value
            __v_raw.sex = newValue
            _tRS(__v_raw, "sex", oldValue, newValue)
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
            val newValue = value
            __v_raw.description = newValue
            _tRS(__v_raw, "description", oldValue, newValue)
        }
    override var isSelf: Boolean
        get() {
            return _tRG(__v_raw, "isSelf", __v_raw.isSelf, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSelf")) {
                return
            }
            val oldValue = __v_raw.isSelf
            val newValue = value
            __v_raw.isSelf = newValue
            _tRS(__v_raw, "isSelf", oldValue, newValue)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            val newValue = value
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
    override var voiceId: String
        get() {
            return _tRG(__v_raw, "voiceId", __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            val oldValue = __v_raw.voiceId
            val newValue = value
            __v_raw.voiceId = newValue
            _tRS(__v_raw, "voiceId", oldValue, newValue)
        }
}
