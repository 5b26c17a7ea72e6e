/*
 * Reactive wrapper for StartWordItem__1 that forwards content and name to the raw item. Getters
 * call _tRG with the key, the raw value as the default and the readonly and shallow flags. Setters
 * check __v_canSet, write the raw item directly, then call _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class StartWordItem__1ReactiveObject : StartWordItem__1, IUTSReactive<StartWordItem__1> {
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_raw: StartWordItem__1;
    override var __v_skip: Boolean;
    constructor(__v_raw: StartWordItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(content = __v_raw.content, name = __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the raw item, so changing the flags never copies the data.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StartWordItem__1ReactiveObject {
        return StartWordItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override open var content: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "content", defaultValue = this.__v_raw.content, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            // A refused write is ignored silently.
            if (!this.`__v_canSet`("content")) {
                return
            }
            // The old content is captured before it is overwritten so that _tRS receives the
            // previous and new values together.
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(__v_raw = this.__v_raw, key = "content", old = oldValue, value = value)
        }
    override open var name: String
        get() {
            return _tRG(__v_raw = this.__v_raw, key = "name", defaultValue = this.__v_raw.name, isReadonly = this.__v_isReadonly, isShallow = this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(__v_raw = this.__v_raw, key = "name", old = oldValue, value = value)
        }
}
