/*
 * Describes a chat mode, with its descriptions, example image and needVip flag, as a
 * reactive-capable object. __v_create wraps it in a ChatModeReactiveObject over this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatMode(
    @JsonNotNull
    open var chatMode: Number,
    @JsonNotNull
    open var descList: UTSArray<String>,
    @JsonNotNull
    open var exampleImage: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var needVip: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
      return ChatModeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
