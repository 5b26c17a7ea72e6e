/*
 * Holds one chat message's fields as a reactive-capable object, and __v_create wraps this instance
 * in a ChatMessageDetailReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatMessageDetail(
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var contentType: String,
    @JsonNotNull
    open var isSelf: Boolean = false,
    @JsonNotNull
    open var msgId: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var timestamp: String,
    @JsonNotNull
    open var voiceSeconds: Number,
    @JsonNotNull
    open var voiceUrl: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as __v_raw, so edits made through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return ChatMessageDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
