/*
 * Wraps a GiftItem so that reads and writes of its six fields go through the reactivity helpers.
 * Each getter reads the raw field through _tRG, passing the readonly and shallow flags. Each
 * setter checks __v_canSet, stores the new value on the raw object, then calls _tRS with the old
 * and new values. __v_clone builds another wrapper over the same raw object with different flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST")
class GiftItemReactiveObject: GiftItem, IUTSReactive<GiftItem> {
  /**
   * The wrapped object; every field accessor reads and writes it rather than this instance's own
   * backing fields.
   */
  override var __v_raw: GiftItem
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean
  override var energy: Number
    get() {
      return _tRG(__v_raw, "energy" as String, __v_raw.energy, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // If __v_canSet returns false, the value is discarded without an error and _tRS is not
      // called.
      if (!__v_canSet("energy" as String)) {
        return
      }
      // The old value is taken before the write so that _tRS receives both; for example, setting
      // energy from 5 to 8 reports 5 and 8.
      val oldValue = __v_raw.energy
      __v_raw.energy = value
      _tRS(__v_raw, "energy" as String, oldValue, value)
    }
  override var id: Number
    get() {
      return _tRG(__v_raw, "id" as String, __v_raw.id, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("id" as String)) {
        return
      }
      val oldValue = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id" as String, oldValue, value)
    }
  override var intimacy: Number
    get() {
      return _tRG(__v_raw, "intimacy" as String, __v_raw.intimacy, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("intimacy" as String)) {
        return
      }
      val oldValue = __v_raw.intimacy
      __v_raw.intimacy = value
      _tRS(__v_raw, "intimacy" as String, oldValue, value)
    }
  override var logo: String
    get() {
      return _tRG(__v_raw, "logo" as String, __v_raw.logo, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("logo" as String)) {
        return
      }
      val oldValue = __v_raw.logo
      __v_raw.logo = value
      _tRS(__v_raw, "logo" as String, oldValue, value)
    }
  override var name: String
    get() {
      return _tRG(__v_raw, "name" as String, __v_raw.name, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("name" as String)) {
        return
      }
      val oldValue = __v_raw.name
      __v_raw.name = value
      _tRS(__v_raw, "name" as String, oldValue, value)
    }
  override var video: Number
    get() {
      return _tRG(__v_raw, "video" as String, __v_raw.video, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("video" as String)) {
        return
      }
      val oldValue = __v_raw.video
      __v_raw.video = value
      _tRS(__v_raw, "video" as String, oldValue, value)
    }
  /**
   * super gets the raw values only to satisfy GiftItem's constructor; the overriding accessors
   * never read these copied fields.
   */
  constructor(__v_raw: GiftItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.energy, __v_raw.id, __v_raw.intimacy, __v_raw.logo, __v_raw.name, __v_raw.video) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GiftItemReactiveObject {
    return GiftItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
