/*
 * Holds one gift record made of energy, id, intimacy, logo, name and video. __v_create returns a
 * GiftItemReactiveObject that wraps this instance with the given flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GiftItem: UTSReactiveObject {
  @JsonNotNull
  open var energy: Number = 0
  @JsonNotNull
  open var id: Number = 0
  @JsonNotNull
  open var intimacy: Number = 0
  @JsonNotNull
  open var logo: String = ""
  @JsonNotNull
  open var name: String = ""
  @JsonNotNull
  open var video: Number = 0
  constructor(energy: Number, id: Number, intimacy: Number, logo: String, name: String, video: Number) {
    this.energy = energy
    this.id = id
    this.intimacy = intimacy
    this.logo = logo
    this.name = name
    this.video = video
  }
  /**
   * All three flags pass through unchanged, and the wrapper keeps this object as its raw target,
   * so writes made through the wrapper land on this instance.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return GiftItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
