/*
 * Holds one chat message's content, name and role, all non-null in JSON. When a reactive form is
 * requested, it wraps this same instance in ChatMessageReactiveObject with the given flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatMessage (
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var role: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
