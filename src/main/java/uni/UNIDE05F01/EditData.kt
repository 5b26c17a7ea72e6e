/*
 * Carries a type string, comment and reply ids, a comment index and a reply index that may be null
 * and defaults to null.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EditData (

    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var commentId: Number,
    @JsonNotNull
    open var replyId: Number,
    @JsonNotNull
    open var commentIndex: Number,
    open var replyIndex: Number? = null,

    ) : UTSReactiveObject() {

    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        // The wrapper keeps this instance as its raw object and stores the three flags.
        return EditDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
         
}
