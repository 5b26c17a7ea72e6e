/*
 * Wraps one FormData__2 so that each of its nine properties is read and written through the object
 * held in __v_raw rather than through the proxy's own inherited fields. Every getter hands the raw
 * value and the readonly and shallow flags to _tRG and returns its result. Every setter asks
 * __v_canSet first, then stores into the raw object, then reports the old and new values to _tRS.
 * Clones made by __v_clone share the same raw object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy over a FormData__2: reads are tracked, writes go to the raw object and trigger updates.
internal class FormData__2ReactiveObject(__v_raw: FormData__2, __v_isReadonly: Boolean = false, __v_isShallow: Boolean = false, __v_skip: Boolean = false) : FormData__2((__v_raw.canPublic), (__v_raw.characterList), (__v_raw.description), (__v_raw.groupId), (__v_raw.name), (__v_raw.openid), (__v_raw.startWordList), (__v_raw.userName), (__v_raw.wxAppId)), IUTSReactive<FormData__2> {
    /**
     * The wrapped instance: all getters and setters below go to this object, so writes through the
     * proxy show up on it directly.
     */
    override var __v_raw: FormData__2 = __v_raw;
    /**
     * Passed on every read to _tRG together with __v_isShallow; the setters here do not look at it
     * themselves.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Builds a new proxy over the same __v_raw with other flags, so a readonly clone and a
     * writable one always see one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormData__2ReactiveObject {
        return FormData__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var canPublic: Boolean
        get() {
            // _tRG receives the raw object, the key, the current raw value and both flags, and the
            // getter returns whatever it gives back.
            return _tRG(__v_raw, "canPublic", __v_raw.canPublic, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is never called.
            if (!__v_canSet("canPublic")) {
                return;
            }
            // The old value has to be read before the assignment. For example, changing canPublic
            // from false to true sends false and true to _tRS; reading it afterwards would send
            // true twice.
            val oldValue = __v_raw.canPublic;
            __v_raw.canPublic = value;
            // _tRS runs only after the raw object holds the new value, so anything it triggers
            // reads the updated state.
            _tRS(__v_raw, "canPublic", oldValue, value);
        }
    override var characterList: UTSArray<CharacterItem>
        get() {
            return _tRG(__v_raw, "characterList", __v_raw.characterList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("characterList")) {
                return;
            }
            // Only the list reference is swapped and reported here. Changes made inside the
            // existing UTSArray do not pass through this setter.
            val oldValue = __v_raw.characterList;
            __v_raw.characterList = value;
            _tRS(__v_raw, "characterList", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("description")) {
                return;
            }
            val oldValue = __v_raw.description;
            __v_raw.description = value;
            _tRS(__v_raw, "description", oldValue, value);
        }
    override var groupId: Number
        get() {
            return _tRG(__v_raw, "groupId", __v_raw.groupId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("groupId")) {
                return;
            }
            // No comparison is made, so storing 3 over an existing 3 still calls _tRS with both
            // values equal.
            val oldValue = __v_raw.groupId;
            __v_raw.groupId = value;
            _tRS(__v_raw, "groupId", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var openid: String
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return;
            }
            val oldValue = __v_raw.openid;
            __v_raw.openid = value;
            _tRS(__v_raw, "openid", oldValue, value);
        }
    override var startWordList: UTSArray<StartWordItem>
        get() {
            return _tRG(__v_raw, "startWordList", __v_raw.startWordList, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("startWordList")) {
                return;
            }
            val oldValue = __v_raw.startWordList;
            __v_raw.startWordList = value;
            _tRS(__v_raw, "startWordList", oldValue, value);
        }
    override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return;
            }
            val oldValue = __v_raw.userName;
            __v_raw.userName = value;
            _tRS(__v_raw, "userName", oldValue, value);
        }
    override var wxAppId: String
        get() {
            return _tRG(__v_raw, "wxAppId", __v_raw.wxAppId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("wxAppId")) {
                return;
            }
            // Like every setter in this class, this writes only to __v_raw; the proxy's inherited
            // backing field for wxAppId keeps its constructor value.
            val oldValue = __v_raw.wxAppId;
            __v_raw.wxAppId = value;
            _tRS(__v_raw, "wxAppId", oldValue, value);
        }
}
