/*
 * Holds just content and a name. Its __v_create hands this same instance, with the given readonly,
 * shallow and skip flags, to StartWordItem__1ReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVALID_EXPRESSION_STATEMENT")
open class StartWordItem__1 (
    @JsonNotNull open var content : String,
    @JsonNotNull open var name : String,
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StartWordItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
