/*
 * Holds one voice entry with four non-null JSON fields, defaulting to an empty string or 0, and
 * builds its reactive wrapper on request.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VoiceItem: UTSReactiveObject {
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
        // The wrapper holds this very instance as its raw object, so changes made through it land
        // here.
        return VoiceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
