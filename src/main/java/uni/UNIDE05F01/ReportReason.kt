/*
 * Stores a report reason's text and selected flag. __v_create returns a ReportReasonReactiveObject
 * that carries the readonly, shallow and skip flags, which is how the reactive layer wraps it.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One reason in the comment list's report dialog, and whether the user has ticked it.
 */
open class ReportReason(
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var selected: Boolean
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportReasonReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
