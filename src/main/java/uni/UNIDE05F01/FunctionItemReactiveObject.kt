/*
 * Wraps one FunctionItem so that its name, type and icon strings are read and written through the
 * object kept in __v_raw. Getters return what _tRG gives for the raw value and flags. Setters
 * check __v_canSet, store into the raw object, and then report the old and new values to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a FunctionItem: reads are tracked, writes go to the raw object and trigger updates.
internal class FunctionItemReactiveObject(__v_raw: FunctionItem, __v_isReadonly: Boolean = false, __v_isShallow: Boolean = false, __v_skip: Boolean = false) : FunctionItem((__v_raw.name), (__v_raw.type), (__v_raw.icon)), IUTSReactive<FunctionItem> {
    override var __v_raw: FunctionItem = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Reuses __v_raw, so clones with different flags all read and write one shared FunctionItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FunctionItemReactiveObject {
        return FunctionItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused key leaves the raw name untouched and triggers nothing.
            if (!__v_canSet("name")) {
                return;
            }
            // Captured before the assignment so _tRS gets the value from before the write. For
            // example, renaming "A" to "B" reports "A" and then "B".
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("type")) {
                return;
            }
            val oldValue = __v_raw.type;
            __v_raw.type = value;
            _tRS(__v_raw, "type", oldValue, value);
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return;
            }
            val oldValue = __v_raw.icon;
            __v_raw.icon = value;
            // Called only after the raw icon is replaced, so anything it triggers reads the new
            // value.
            _tRS(__v_raw, "icon", oldValue, value);
        }
}
