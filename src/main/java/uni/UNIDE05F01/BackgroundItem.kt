/*
 * Holds one selectable background as a numeric id, a URL string and a checked flag, which defaults
 * to false when the constructor omits it. Calling __v_create hands this instance and the three
 * reactive flags to BackgroundItemReactiveObject, which then routes property access back to this
 * object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BackgroundItem : UTSReactiveObject {
    @get:JsonNotNull
    @JsonNotNull
    open var backgroundId: Number = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }
    @get:JsonNotNull
    @JsonNotNull
    open var backgroundUrl: String = ""
        get() {
            return field
        }
        set(value) {
            field = value
        }
    @get:JsonNotNull
    @JsonNotNull
    open var checked: Boolean = false
    constructor(backgroundId: Number, backgroundUrl: String, checked: Boolean = false) : super() {
        this.backgroundId = backgroundId
        this.backgroundUrl = backgroundUrl
        this.checked = checked
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BackgroundItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
