/*
 * A four-field voice record with the same shape as VoiceItem but a separate type, with non-null
 * JSON fields defaulting to an empty string or 0 and its own reactive wrapper.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VoiceItem__1: UTSReactiveObject {
    @JsonNotNull
    open var exampleUrl:    String = ""
    @JsonNotNull
    open var name:    String = ""
    @JsonNotNull
    open var sex:    Number = 0
    @JsonNotNull
    open var voiceId:    String = ""
    constructor(exampleUrl: String, name: String, sex: Number, voiceId: String) : super() {
        this.exampleUrl = exampleUrl
        this.name = name
        this.sex = sex
        this.voiceId = voiceId
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Returns a VoiceItem__1ReactiveObject over this instance, so writes through that wrapper
        // change this object.
        return VoiceItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
