/*
 * A reactive view over a VoiceItem__1 that forwards exampleUrl, name, sex and voiceId to the
 * wrapped __v_raw rather than storing them itself. Reads return the result of _tRG for the key,
 * the raw value and the readonly and shallow flags. Writes pass __v_canSet, are stored on the raw
 * item, then go to _tRS with the previous and new value. Wrappers built by VoiceItem__1.__v_create
 * or __v_clone can share a single raw item.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VoiceItem__1ReactiveObject: VoiceItem__1, IUTSReactive<VoiceItem__1> {
    override var __v_raw: VoiceItem__1;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The raw values feed the superclass constructor only because VoiceItem__1 requires them;
     * reads and writes below go to __v_raw.
     */
    constructor(__v_raw: VoiceItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.exampleUrl, __v_raw.name, __v_raw.sex, __v_raw.voiceId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VoiceItem__1ReactiveObject {
        // Keeps the same raw item and changes only the flags, so no data is duplicated.
        return VoiceItem__1ReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var exampleUrl:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem__1, "exampleUrl" , __v_raw.exampleUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key ends the setter early, leaving the raw item untouched and skipping
            // _tRS.
            if (!__v_canSet("exampleUrl")) {
                return
            }
            // Read before the assignment so both values reach _tRS; setting sex from 0 to 1
            // reports 0 and 1.
            val exampleUrl = __v_raw.exampleUrl
            __v_raw.exampleUrl = value
            _tRS(__v_raw as VoiceItem__1, "exampleUrl" , exampleUrl, value)
        }
    override var name:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem__1, "name" , __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw as VoiceItem__1, "name" , name, value)
        }
    override var sex:    Number
        get(): Number {
            return _tRG(__v_raw as VoiceItem__1, "sex" , __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val sex = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw as VoiceItem__1, "sex" , sex, value)
        }
    override var voiceId:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem__1, "voiceId" , __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            val voiceId = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS(__v_raw as VoiceItem__1, "voiceId" , voiceId, value)
        }
}
