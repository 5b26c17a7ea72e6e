/*
 * Holds one page of CapsuleItem__2 entries with pageNo, pageSize, pages and total. The field
 * defaults are an empty array and zeros, but the only constructor sets all five. __v_create
 * supplies the reactive wrapper for this object.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CapsuleListData__2 : UTSReactiveObject {
    @JsonNotNull
    open var list: UTSArray<CapsuleItem__2> = UTSArray()
    @JsonNotNull
    open var pageNo: Number = 0
    @JsonNotNull
    open var pageSize: Number = 0
    @JsonNotNull
    open var pages: Number = 0
    @JsonNotNull
    open var total: Number = 0
    constructor(list: UTSArray<CapsuleItem__2>, pageNo: Number, pageSize: Number, pages: Number, total: Number) : super() {
        this.list = list
        this.pageNo = pageNo
        this.pageSize = pageSize
        this.pages = pages
        this.total = total
    }
    /**
     * Returns a CapsuleListData__2ReactiveObject that holds this instance as __v_raw, so changes
     * made through the wrapper land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CapsuleListData__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
