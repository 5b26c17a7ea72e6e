/*
 * Holds one chat-list row's seven fields, each marked @JsonNotNull, and hands itself to
 * ChatListItemReactiveObject when a reactive form is requested.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatListItem (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var lastContent: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var timestamp: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var unreadCount: Number
) : UTSReactiveObject() {
    /**
     * Wraps this instance rather than a copy, so writes made through the wrapper change these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
