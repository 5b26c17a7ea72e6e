/*
 * Holds content, a name, a numeric speaker index and a speaker name. __v_create wraps this same
 * instance with the given flags, so writes made through the wrapper land in it.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVALID_EXPRESSION_STATEMENT")
open class StartWordItem (
    @JsonNotNull open var content : String,
    @JsonNotNull open var name : String,
    @JsonNotNull open var speakerIndex : Number,
    @JsonNotNull open var speakerName : String,
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StartWordItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
