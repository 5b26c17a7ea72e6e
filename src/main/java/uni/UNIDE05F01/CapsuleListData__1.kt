/*
 * Has the same page shape as CapsuleListData but holds CapsuleItem__1 entries, and its __v_create
 * builds a CapsuleListData__1ReactiveObject around this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_PARAMETER",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE"
)
open class CapsuleListData__1 : UTSReactiveObject {
    @JsonNotNull
    open var list: UTSArray<CapsuleItem__1> = UTSArray()
    @JsonNotNull
    open var pageNo: Number = 0
    @JsonNotNull
    open var pageSize: Number = 0
    @JsonNotNull
    open var pages: Number = 0
    @JsonNotNull
    open var total: Number = 0
    constructor(list: UTSArray<CapsuleItem__1>, pageNo: Number, pageSize: Number, pages: Number, total: Number) : super() {
        this.list = list
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.pages = pages
        this.total = total
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The wrapper receives this object itself, not a copy, together with the three flags
        // passed in.
        val __v_clone = CapsuleListData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
        return __v_clone
    }
}
