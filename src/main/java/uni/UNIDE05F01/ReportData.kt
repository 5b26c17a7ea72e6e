/*
 * Declares five non-null, @JsonNotNull-annotated properties on a UTSReactiveObject subclass;
 * __v_create hands back a ReportDataReactiveObject that wraps this very instance, passing the
 * readonly, shallow and skip flags through unchanged.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ReportData(
    @JsonNotNull
    open var source: String,
    @JsonNotNull
    open var sourceId: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var imgUrls: UTSArray<String>
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
