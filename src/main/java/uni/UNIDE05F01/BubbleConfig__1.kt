/*
 * Holds ten display settings as plain mutable properties, and when the framework asks for a
 * reactive view, wraps itself in a BubbleConfig__1ReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BubbleConfig__1 (
    @JsonNotNull
    open var fontSize: String,
    @JsonNotNull
    open var opacity: Number,
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var userBubbleColor: String,
    @JsonNotNull
    open var userMainFontColor: String,
    @JsonNotNull
    open var userSubFontColor: String,
    @JsonNotNull
    open var roleBubbleColor: String,
    @JsonNotNull
    open var roleMainFontColor: String,
    @JsonNotNull
    open var roleSubFontColor: String
) : UTSReactiveObject() {
    /**
     * Passes this instance itself, not a copy, so writes made through the wrapper change this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BubbleConfig__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
