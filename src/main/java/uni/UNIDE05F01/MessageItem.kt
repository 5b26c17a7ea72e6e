/*
 * Holds one mail entry whose six fields are all required when it is decoded from JSON, and can be
 * wrapped for reactive tracking.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One system mail of the message list: createdAt is "yyyy-MM-dd HH:mm:ss", url the page a tap opens.
 */
open class MessageItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var subtitle: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var url: String
): UTSReactiveObject() {
    /**
     * The reactive runtime calls this to wrap the item; the wrapper keeps this instance as its raw
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
