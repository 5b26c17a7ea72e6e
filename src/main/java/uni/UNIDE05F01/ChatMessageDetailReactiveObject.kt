/*
 * Wraps a ChatMessageDetail so that its eight properties are read through _tRG and written through
 * _tRS. The wrapped instance in __v_raw holds the only live values. Each setter asks __v_canSet
 * first, then writes to raw, then calls _tRS with the old and new values. __v_clone gives another
 * wrapper over the same raw object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor needs its fields, so the current raw values are passed in. The
 * overriding accessors below then go to __v_raw instead.
 */
class ChatMessageDetailReactiveObject(
    __v_raw: ChatMessageDetail,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ChatMessageDetail(
    __v_raw.content,
    __v_raw.contentType,
    __v_raw.isSelf,
    __v_raw.msgId,
    __v_raw.nickname,
    __v_raw.timestamp,
    __v_raw.voiceSeconds,
    __v_raw.voiceUrl
), IUTSReactive<ChatMessageDetail> {
  /**
   * Each accessor reads this field at call time, so pointing it at another ChatMessageDetail
   * redirects all eight properties.
   */
  override var __v_raw = __v_raw
  override var __v_isReadonly = __v_isReadonly
  override var __v_isShallow = __v_isShallow
  override var __v_skip = __v_skip
  /**
   * Only the flags differ, so a write through either wrapper shows up in the other's getter.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatMessageDetailReactiveObject {
    return ChatMessageDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var content: String
    get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
    set(value) {
      // When __v_canSet rejects the key, the setter returns without a word: raw keeps its value
      // and _tRS is not called.
      if (!__v_canSet("content")) {
        return
      }
      // The old value must be read before the write below, because after it __v_raw.content
      // already holds the new one.
      val oldVal = __v_raw.content
      __v_raw.content = value
      _tRS(__v_raw, "content", oldVal, value)
    }
  override var contentType: String
    get() = _tRG(__v_raw, "contentType", __v_raw.contentType, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("contentType")) {
        return
      }
      val oldVal = __v_raw.contentType
      __v_raw.contentType = value
      _tRS(__v_raw, "contentType", oldVal, value)
    }
  override var isSelf: Boolean
    get() = _tRG(__v_raw, "isSelf", __v_raw.isSelf, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("isSelf")) {
        return
      }
      val oldVal = __v_raw.isSelf
      __v_raw.isSelf = value
      _tRS(__v_raw, "isSelf", oldVal, value)
    }
  override var msgId: String
    get() = _tRG(__v_raw, "msgId", __v_raw.msgId, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("msgId")) {
        return
      }
      val oldVal = __v_raw.msgId
      __v_raw.msgId = value
      _tRS(__v_raw, "msgId", oldVal, value)
    }
  override var nickname: String
    get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("nickname")) {
        return
      }
      val oldVal = __v_raw.nickname
      __v_raw.nickname = value
      _tRS(__v_raw, "nickname", oldVal, value)
    }
  override var timestamp: String
    get() = _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("timestamp")) {
        return
      }
      val oldVal = __v_raw.timestamp
      __v_raw.timestamp = value
      _tRS(__v_raw, "timestamp", oldVal, value)
    }
  override var voiceSeconds: Number
    get() = _tRG(__v_raw, "voiceSeconds", __v_raw.voiceSeconds, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("voiceSeconds")) {
        return
      }
      val oldVal = __v_raw.voiceSeconds
      __v_raw.voiceSeconds = value
      _tRS(__v_raw, "voiceSeconds", oldVal, value)
    }
  override var voiceUrl: String
    get() = _tRG(__v_raw, "voiceUrl", __v_raw.voiceUrl, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("voiceUrl")) {
        return
      }
      // As in each setter, _tRS gets the value captured before the write along with the new one.
      val oldVal = __v_raw.voiceUrl
      __v_raw.voiceUrl = value
      _tRS(__v_raw, "voiceUrl", oldVal, value)
    }
}
