/*
 * Wraps a CharacterItem so that reads and writes of its four string fields go through the reactive
 * helpers, while the data itself stays in the wrapped object. Each getter reads the field from
 * __v_raw and passes it, with the readonly and shallow flags, to _tRG, then returns that call's
 * result. Each setter asks __v_canSet first, then writes to __v_raw and reports the old and new
 * values to _tRS. The constructor and __v_clone can put several wrappers over one raw object, so a
 * write through any of them is seen by all.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CharacterItemReactiveObject : CharacterItem, IUTSReactive<CharacterItem> {
    /**
     * The wrapped object holds the real field values; every accessor below reads from and writes
     * to it, not to this wrapper's inherited state.
     */
    override var __v_raw: CharacterItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: CharacterItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatarUrl, __v_raw.description, __v_raw.name, __v_raw.voiceId) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharacterItemReactiveObject {
        // Passes the same __v_raw on without copying it, so the clone differs from this wrapper
        // only in its three flags.
        return CharacterItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var avatarUrl: String
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is dropped: nothing is written and
            // _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            // The old value is read before the write so that _tRS gets both values; for example, a
            // name changed from "A" to "B" reports "A" and "B".
            val oldValue = this.__v_raw.avatarUrl;
            this.__v_raw.avatarUrl = value;
            _tRS(this.__v_raw, "avatarUrl", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("description")) {
                return;
            }
            val oldValue = this.__v_raw.description;
            this.__v_raw.description = value;
            _tRS(this.__v_raw, "description", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = this.__v_raw.name;
            this.__v_raw.name = value;
            _tRS(this.__v_raw, "name", oldValue, value);
        }
    override var voiceId: String
        get() {
            return _tRG(this.__v_raw, "voiceId", this.__v_raw.voiceId, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return;
            }
            val oldValue = this.__v_raw.voiceId;
            this.__v_raw.voiceId = value;
            _tRS(this.__v_raw, "voiceId", oldValue, value);
        }
}
