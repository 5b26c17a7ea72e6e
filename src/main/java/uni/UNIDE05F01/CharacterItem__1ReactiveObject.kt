/*
 * Gives a CharacterItem__1 a reactive face: all four string properties are overridden so that no
 * value is kept in the wrapper, and every access goes to the wrapped __v_raw instance. A read
 * takes the raw value and hands it, with the readonly and shallow flags, to _tRG, whose result is
 * returned. A write is first checked with __v_canSet, then stored on the raw object, and finally
 * reported to _tRS with the previous and new value. Wrappers made by __v_clone share the raw
 * object and differ only in their flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CharacterItem__1ReactiveObject : CharacterItem__1, IUTSReactive<CharacterItem__1> {
    /**
     * Holds the real state for every accessor in this class; several wrappers may point at the
     * same instance.
     */
    override var __v_raw: CharacterItem__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    constructor(__v_raw: CharacterItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatarUrl, __v_raw.description, __v_raw.name, __v_raw.voiceId) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CharacterItem__1ReactiveObject {
        // Keeps the same raw instance, so reads and writes through the clone reach the same data
        // as this wrapper.
        return CharacterItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var avatarUrl: String
        get() {
            // The raw field value is passed along with the flags, and the caller gets back
            // whatever _tRG returns for it.
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // Returns early without touching the raw object or calling _tRS when __v_canSet
            // refuses the key.
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            // The previous value must be saved before the assignment, or _tRS could not be given
            // the value that was replaced.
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
