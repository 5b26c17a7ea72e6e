/*
 * Holds a task's remaining count and reward as a reactive-capable object. __v_create returns a
 * TaskInfoReactiveObject that wraps this instance, so the wrapper reads and writes these fields
 * directly.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TaskInfo: UTSReactiveObject {
    @JsonNotNull
    open var remainingTimes: Number = 0
    @JsonNotNull
    open var reward: Number = 0
    constructor(@JsonNotNull remainingTimes: Number, @JsonNotNull reward: Number): super() {
        this.remainingTimes = remainingTimes;
        this.reward = reward;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TaskInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
