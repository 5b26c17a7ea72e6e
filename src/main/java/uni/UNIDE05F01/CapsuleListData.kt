/*
 * Holds one page of capsule results, the item list plus the numbers pageNo, pageSize, pages and
 * total, and can produce a reactive wrapper around itself through __v_create.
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
open class CapsuleListData : UTSReactiveObject {
    @JsonNotNull
    open var list: UTSArray<CapsuleItem> = UTSArray()
    @JsonNotNull
    open var pageNo: Number = 0
    @JsonNotNull
    open var pageSize: Number = 0
    @JsonNotNull
    open var pages: Number = 0
    @JsonNotNull
    open var total: Number = 0
    constructor(list: UTSArray<CapsuleItem>, pageNo: Number, pageSize: Number, pages: Number, total: Number) : super() {
        this.list = list
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.pages = pages
        this.total = total
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // This instance itself becomes the wrapper's raw object, so edits made through the wrapper
        // land here.
        val __v_clone = CapsuleListDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
        return __v_clone
    }
}
