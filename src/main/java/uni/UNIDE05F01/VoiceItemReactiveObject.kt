/*
 * A reactive view over a VoiceItem: exampleUrl, name, sex and voiceId are forwarded to the wrapped
 * __v_raw instead of being kept here. Each read returns whatever _tRG gives for the key, the raw
 * value and the readonly and shallow flags. Each write is checked by __v_canSet, applied to the
 * raw item, then reported to _tRS with its old and new value. Instances come from
 * VoiceItem.__v_create or __v_clone and may share one raw item.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VoiceItemReactiveObject: VoiceItem, IUTSReactive<VoiceItem> {
    override var __v_raw: VoiceItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The raw values are passed up only to satisfy VoiceItem's constructor; the accessors here do
     * not use them.
     */
    constructor(__v_raw: VoiceItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.exampleUrl, __v_raw.name, __v_raw.sex, __v_raw.voiceId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VoiceItemReactiveObject {
        // Same raw item with new flags; nothing is copied.
        return VoiceItemReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip);
    }
    override var exampleUrl:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem, "exampleUrl" , __v_raw.exampleUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When the key is refused, the setter returns without changing the raw item or calling
            // _tRS.
            if (!__v_canSet("exampleUrl")) {
                return
            }
            // The old value is captured before the write so _tRS sees both; setting exampleUrl
            // from "x" to "y" reports "x" and "y".
            val exampleUrl = __v_raw.exampleUrl
            __v_raw.exampleUrl = value
            _tRS(__v_raw as VoiceItem, "exampleUrl" , exampleUrl, value)
        }
    override var name:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem, "name" , __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val name = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw as VoiceItem, "name" , name, value)
        }
    override var sex:    Number
        get(): Number {
            return _tRG(__v_raw as VoiceItem, "sex" , __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val sex = __v_raw.sex
            __v_raw.sex = value
            _tRS(__v_raw as VoiceItem, "sex" , sex, value)
        }
    override var voiceId:    String
        get(): String {
            return _tRG(__v_raw as VoiceItem, "voiceId" , __v_raw.voiceId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("voiceId")) {
                return
            }
            val voiceId = __v_raw.voiceId
            __v_raw.voiceId = value
            _tRS(__v_raw as VoiceItem, "voiceId" , voiceId, value)
        }
}
