/*
 * Holds an avatar url, a membership flag that defaults to false, a list of memory strings, a
 * nickname and sex as a reactive data object, and __v_create returns a
 * LongMemoryDataReactiveObject wrapping this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LongMemoryData (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var isMember: Boolean = false,
    @JsonNotNull
    open var memoryList: UTSArray<String>,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var sex: Number
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LongMemoryDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
