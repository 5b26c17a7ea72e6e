/*
 * Wraps a ChatMode so that its five properties are read through _tRG and written through _tRS,
 * with all values kept on the instance in __v_raw. Each setter checks __v_canSet, captures the old
 * value, writes to raw, then passes old and new to _tRS. __v_clone builds another wrapper over the
 * same raw object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * needVip is passed explicitly, so the raw flag is used in place of the false default in ChatMode.
 */
class ChatModeReactiveObject(
    __v_raw: ChatMode,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ChatMode(
    __v_raw.chatMode,
    __v_raw.descList,
    __v_raw.exampleImage,
    __v_raw.name,
    __v_raw.needVip
), IUTSReactive<ChatMode> {
  override var __v_raw = __v_raw
  override var __v_isReadonly = __v_isReadonly
  override var __v_isShallow = __v_isShallow
  override var __v_skip = __v_skip
  /**
   * Wrappers made here share __v_raw, so each sees the other's writes.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatModeReactiveObject {
    return ChatModeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var chatMode: Number
    get() = _tRG(__v_raw, "chatMode", __v_raw.chatMode, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("chatMode")) {
        return
      }
      val oldVal = __v_raw.chatMode
      __v_raw.chatMode = value
      _tRS(__v_raw, "chatMode", oldVal, value)
    }
  /**
   * Assigning descList swaps the whole array and reports it through _tRS. Changes made inside the
   * array do not pass through this setter.
   */
  override var descList: UTSArray<String>
    get() = _tRG(__v_raw, "descList", __v_raw.descList, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("descList")) {
        return
      }
      val oldVal = __v_raw.descList
      __v_raw.descList = value
      _tRS(__v_raw, "descList", oldVal, value)
    }
  override var exampleImage: String
    get() = _tRG(__v_raw, "exampleImage", __v_raw.exampleImage, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("exampleImage")) {
        return
      }
      val oldVal = __v_raw.exampleImage
      __v_raw.exampleImage = value
      _tRS(__v_raw, "exampleImage", oldVal, value)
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
  override var needVip: Boolean
    get() = _tRG(__v_raw, "needVip", __v_raw.needVip, __v_isReadonly, __v_isShallow)
    set(value) {
      // On rejection the setter returns before capturing or writing, so raw stays as it was.
      if (!__v_canSet("needVip")) {
        return
      }
      val oldVal = __v_raw.needVip
      __v_raw.needVip = value
      _tRS(__v_raw, "needVip", oldVal, value)
    }
}
