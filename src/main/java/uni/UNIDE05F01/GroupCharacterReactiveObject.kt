/*
 * Wraps a raw GroupCharacter so that every read and write of its four fields passes through the
 * reactive helpers. The stored raw object is the single source of data, and the wrapper keeps no
 * field values of its own that matter. Several wrappers made by cloning share one raw object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GroupCharacterReactiveObject : GroupCharacter, IUTSReactive<GroupCharacter> {
  override var __v_raw: GroupCharacter
  override var __v_isReadonly: Boolean
  override var __v_isShallow: Boolean
  override var __v_skip: Boolean

  /**
   * The super call copies the raw object's current values only to satisfy the base constructor.
   * The overridden accessors below never read those inherited values.
   */
  constructor(__v_raw: GroupCharacter, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatarUrl, __v_raw.description, __v_raw.name, __v_raw.voiceId) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }

  /**
   * The clone keeps the same raw object, so writes made through either wrapper change the one
   * shared instance. Only the three flags differ.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GroupCharacterReactiveObject {
    return GroupCharacterReactiveObject(
      this.__v_raw,
      __v_isReadonly,
      __v_isShallow,
      __v_skip
    )
  }

  override var avatarUrl: String
    get() {
      val __v_name = "avatarUrl"
      // Reads come from the raw object. The current value is passed to _tRG together with the
      // read-only and shallow flags.
      return _tRG(this.__v_raw, __v_name, this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      val __v_name = "avatarUrl"
      // When __v_canSet refuses the key, the setter returns and leaves the raw object unchanged.
      if (!this.__v_canSet(__v_name)) {
        return
      }
      // The old value is captured before the write so that _tRS receives both values. For example,
      // changing "A" to "B" passes old "A" and new "B".
      val __v_old = this.__v_raw.avatarUrl
      this.__v_raw.avatarUrl = value
      _tRS(this.__v_raw, __v_name, __v_old, value)
    }

  override var description: String
    get() {
      val __v_name = "description"
      return _tRG(this.__v_raw, __v_name, this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      val __v_name = "description"
      if (!this.__v_canSet(__v_name)) {
        return
      }
      val __v_old = this.__v_raw.description
      this.__v_raw.description = value
      _tRS(this.__v_raw, __v_name, __v_old, value)
    }

  override var name: String
    get() {
      val __v_name = "name"
      return _tRG(this.__v_raw, __v_name, this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      val __v_name = "name"
      if (!this.__v_canSet(__v_name)) {
        return
      }
      val __v_old = this.__v_raw.name
      this.__v_raw.name = value
      _tRS(this.__v_raw, __v_name, __v_old, value)
    }

  override var voiceId: String
    get() {
      val __v_name = "voiceId"
      return _tRG(this.__v_raw, __v_name, this.__v_raw.voiceId, this.__v_isReadonly, this.__v_isShallow)
    }
    set(value) {
      val __v_name = "voiceId"
      if (!this.__v_canSet(__v_name)) {
        return
      }
      val __v_old = this.__v_raw.voiceId
      // The same order holds for each of the four setters: check the key, keep the old value,
      // write to the raw object, then call _tRS.
      this.__v_raw.voiceId = value
      _tRS(this.__v_raw, __v_name, __v_old, value)
    }
}
