/*
 * Wraps a ChatMessage so that reads of content, name and role go through _tRG and writes go
 * through _tRS, all against the instance kept in __v_raw. It follows the same order as the other
 * wrappers: check the key, capture the old value, write, then report.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Raw values are copied only to satisfy the ChatMessage constructor, and the accessors below never
 * read those copies.
 */
class ChatMessageReactiveObject(
    __v_raw: ChatMessage,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ChatMessage(
    __v_raw.content,
    __v_raw.name,
    __v_raw.role
), IUTSReactive<ChatMessage> {
  override var __v_raw = __v_raw
  override var __v_isReadonly = __v_isReadonly
  override var __v_isShallow = __v_isShallow
  override var __v_skip = __v_skip
  /**
   * Shares __v_raw with this wrapper and changes only the three flags.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessageReactiveObject {
    return ChatMessageReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var content: String
    get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("content")) {
        return
      }
      val oldVal = __v_raw.content
      __v_raw.content = value
      _tRS(__v_raw, "content", oldVal, value)
    }
  override var name: String
    get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("name")) {
        return
      }
      val oldVal = __v_raw.name
      __v_raw.name = value
      _tRS(__v_raw, "name", oldVal, value)
    }
  override var role: String
    get() = _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
    set(value) {
      // A rejected key leaves role unchanged and skips _tRS.
      if (!__v_canSet("role")) {
        return
      }
      val oldVal = __v_raw.role
      __v_raw.role = value
      _tRS(__v_raw, "role", oldVal, value)
    }
}
