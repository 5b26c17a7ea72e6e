/*
 * Reactive view over a TaskInfo. Getters pass the raw object's remainingTimes or reward through
 * _tRG with the wrapper's flags. Setters check __v_canSet, store into the raw object, then report
 * the old and new values to _tRS. Clones from __v_clone share the same raw TaskInfo, so a write
 * through one is seen through all.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class TaskInfoReactiveObject: TaskInfo, IUTSReactive<TaskInfo> {
    override var __v_raw: TaskInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Arguments to super only fill TaskInfo's required parameters. The overridden properties below
     * route every access to __v_raw instead of those inherited fields.
     */
    constructor(__v_raw: TaskInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.remainingTimes, __v_raw.reward) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TaskInfoReactiveObject {
        return TaskInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var remainingTimes: Number
        get() {
            return _tRG(__v_raw, "remainingTimes", __v_raw.remainingTimes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped with no error and nothing is reported
            // to _tRS.
            if (!__v_canSet("remainingTimes")) {
                return
            }
            // Captured before the assignment, so a change of remainingTimes from 3 to 2 reaches
            // _tRS as old 3 and new 2.
            var oldValue = this.__v_raw.remainingTimes
            this.__v_raw.remainingTimes = value
            _tRS(__v_raw, "remainingTimes", oldValue, value)
        }
    override var reward: Number
        get() {
            return _tRG(__v_raw, "reward", __v_raw.reward, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reward")) {
                return
            }
            var oldValue = this.__v_raw.reward
            this.__v_raw.reward = value
            _tRS(__v_raw, "reward", oldValue, value)
        }
}
