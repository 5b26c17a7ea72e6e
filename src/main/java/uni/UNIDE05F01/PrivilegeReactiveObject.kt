/*
 * Wraps an existing Privilege so that reads and writes of desc and name go through _tRG and _tRS
 * against the wrapped object. The values passed to the superclass constructor are never read back,
 * because both properties are overridden to use __v_raw.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PrivilegeReactiveObject constructor(__v_raw: Privilege, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): Privilege(__v_raw.desc, __v_raw.name), IUTSReactive<Privilege> {
    override var __v_raw: Privilege;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The clone shares the same __v_raw, so a write through either wrapper changes the one
     * underlying Privilege.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PrivilegeReactiveObject {
        return PrivilegeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns silently: the raw value stays unchanged and _tRS is not
            // called.
            if (!__v_canSet("desc")) {
                return;
            }
            val old = __v_raw.desc;
            __v_raw.desc = value;
            _tRS(__v_raw, "desc", old, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val old = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", old, value);
        }
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
