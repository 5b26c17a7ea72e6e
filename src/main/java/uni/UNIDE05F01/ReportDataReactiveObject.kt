/*
 * Routes reads and writes of the five ReportData properties through _tRG and _tRS, while keeping
 * all data in the wrapped __v_raw instance that ReportData.__v_create supplies. Each getter passes
 * the raw object, the property key, the raw value and the readonly and shallow flags to _tRG, then
 * casts what comes back. Each setter is guarded by __v_canSet and, when allowed, writes through to
 * the raw object and then reports the change.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST")
class ReportDataReactiveObject: ReportData, IUTSReactive<ReportData> {
    constructor(__v_raw: ReportData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.source, __v_raw.sourceId, __v_raw.nickname, __v_raw.content, __v_raw.imgUrls){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var __v_raw: ReportData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReportDataReactiveObject {
        return ReportDataReactiveObject(__v_raw, __v_isReadonly != false, __v_isShallow != false, __v_skip == true)
    }
    override var source: String
        get() = _tRG(__v_raw, "source", __v_raw.source, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("source")) {
                return
            }
            // The old value is captured before the raw field is overwritten so that _tRS receives
            // both sides of the change; every setter here keeps the same read, store, report
            // order.
            val oldValue = __v_raw.source; __v_raw.source = value; _tRS(__v_raw, "source", oldValue, value)
        }
    override var sourceId: Number
        get() = _tRG(__v_raw, "sourceId", __v_raw.sourceId, __v_isReadonly, __v_isShallow) as Number
        set(value) {
            if (!__v_canSet("sourceId")) {
                return
            }
            val oldValue = __v_raw.sourceId; __v_raw.sourceId = value; _tRS(__v_raw, "sourceId", oldValue, value)
        }
    override var nickname: String
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname; __v_raw.nickname = value; _tRS(__v_raw, "nickname", oldValue, value)
        }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow) as String
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content; __v_raw.content = value; _tRS(__v_raw, "content", oldValue, value)
        }
    override var imgUrls: UTSArray<String>
        get() = _tRG(__v_raw, "imgUrls", __v_raw.imgUrls, __v_isReadonly, __v_isShallow) as UTSArray<String>
        set(value) {
            if (!__v_canSet("imgUrls")) {
                return
            }
            val oldValue = __v_raw.imgUrls; __v_raw.imgUrls = value; _tRS(__v_raw, "imgUrls", oldValue, value)
        }
}
