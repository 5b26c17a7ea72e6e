/*
 * Wraps an ActionItem so label and type access goes through the reactivity hooks. Reads pass the
 * raw value plus the readonly and shallow flags to _tRG. Writes first ask __v_canSet, then store
 * into the raw item and report the change to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy that routes property reads and writes through the raw item.
class ActionItemReactiveObject : ActionItem, IUTSReactive<ActionItem> {
    override var __v_raw: ActionItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: ActionItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.label, __v_raw.type) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second proxy over the same raw item with other flags, so writes through either
     * proxy land in one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ActionItemReactiveObject {
        return ActionItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns at once, so the raw item is left as it was and _tRS is not
            // called.
            if (!__v_canSet("label")) {
                return
            }
            // The old value is read before the write so _tRS gets both: setting "Edit" to "Delete"
            // passes "Edit" and then "Delete".
            var oldValue = __v_raw.label
            __v_raw.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            var oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
}
