/*
 * Holds an avatar url, a membership flag defaulting to false, a list of memory strings and a name
 * as a reactive data object, and __v_create wraps this instance in a
 * LongMemoryData__1ReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LongMemoryData__1 (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var isMember: Boolean = false,
    @JsonNotNull
    open var memoryList: UTSArray<String>,
    @JsonNotNull
    open var name: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LongMemoryData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
