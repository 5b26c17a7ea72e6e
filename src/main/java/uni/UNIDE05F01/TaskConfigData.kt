/*
 * Groups task configuration: a list of AuthorData, a list of author rule strings, and five
 * TaskInfo entries for the author, focus, review, app review and video tasks. __v_create passes
 * this instance, with the readonly, shallow and skip flags, to TaskConfigDataReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("INVALID_EXPRESSION_STATEMENT")
open class TaskConfigData (
    @JsonNotNull open var authorDataList : UTSArray<AuthorData>,
    @JsonNotNull open var authorRules : UTSArray<String>,
    @JsonNotNull open var authorTask : TaskInfo,
    @JsonNotNull open var focusTask : TaskInfo,
    @JsonNotNull open var reviewTask : TaskInfo,
    @JsonNotNull open var appReviewTask : TaskInfo,
    @JsonNotNull open var videoTask : TaskInfo,
) : UTSReactiveObject() {
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TaskConfigDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
