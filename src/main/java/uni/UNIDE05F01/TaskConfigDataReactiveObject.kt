/*
 * Wraps a TaskConfigData so that reads and writes of its seven fields go through the Vue
 * reactivity helpers. Each getter reads the field from the wrapped raw object and passes it to
 * _tRG with the readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw
 * object, then reports the old and new values to _tRS. The raw object is the one shared store:
 * clones made by __v_clone wrap the same instance, so a write through one wrapper shows through
 * every other.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class TaskConfigDataReactiveObject: TaskConfigData, IUTSReactive<TaskConfigData> {
    override var __v_raw: TaskConfigData;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The values passed to super only satisfy TaskConfigData's constructor. The overridden
     * accessors below never read those inherited copies; they always go to __v_raw.
     */
    constructor(__v_raw: TaskConfigData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.authorDataList, __v_raw.authorRules, __v_raw.authorTask, __v_raw.focusTask, __v_raw.reviewTask, __v_raw.appReviewTask, __v_raw.videoTask) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Both supertypes supply toJSON, toLog and toLogV2Simple, so Kotlin requires an explicit
     * choice. All three delegate to IUTSReactive's versions.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * Returns a new wrapper over the same raw object with different flags, for example a readonly
     * view of a mutable one. The raw object itself is not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): TaskConfigDataReactiveObject {
        return TaskConfigDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var authorDataList: UTSArray<AuthorData>
        get() {
            return _tRG(__v_raw, "authorDataList", __v_raw.authorDataList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns silently: the raw field keeps its value and _tRS is not
            // called, so no change is reported.
            if (!__v_canSet("authorDataList")) {
                return
            }
            // The old value must be read before the assignment so that _tRS receives both values.
            // The other six setters follow this same order.
            var oldValue = this.__v_raw.authorDataList
            this.__v_raw.authorDataList = value
            _tRS(__v_raw, "authorDataList", oldValue, value)
        }
    override var authorRules: UTSArray<String>
        get() {
            return _tRG(__v_raw, "authorRules", __v_raw.authorRules, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorRules")) {
                return
            }
            var oldValue = this.__v_raw.authorRules
            this.__v_raw.authorRules = value
            _tRS(__v_raw, "authorRules", oldValue, value)
        }
    override var authorTask: TaskInfo
        get() {
            return _tRG(__v_raw, "authorTask", __v_raw.authorTask, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("authorTask")) {
                return
            }
            var oldValue = this.__v_raw.authorTask
            this.__v_raw.authorTask = value
            _tRS(__v_raw, "authorTask", oldValue, value)
        }
    override var focusTask: TaskInfo
        get() {
            return _tRG(__v_raw, "focusTask", __v_raw.focusTask, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("focusTask")) {
                return
            }
            var oldValue = this.__v_raw.focusTask
            this.__v_raw.focusTask = value
            _tRS(__v_raw, "focusTask", oldValue, value)
        }
    override var reviewTask: TaskInfo
        get() {
            return _tRG(__v_raw, "reviewTask", __v_raw.reviewTask, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("reviewTask")) {
                return
            }
            var oldValue = this.__v_raw.reviewTask
            this.__v_raw.reviewTask = value
            _tRS(__v_raw, "reviewTask", oldValue, value)
        }
    override var appReviewTask: TaskInfo
        get() {
            return _tRG(__v_raw, "appReviewTask", __v_raw.appReviewTask, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appReviewTask")) {
                return
            }
            var oldValue = this.__v_raw.appReviewTask
            this.__v_raw.appReviewTask = value
            _tRS(__v_raw, "appReviewTask", oldValue, value)
        }
    override var videoTask: TaskInfo
        get() {
            return _tRG(__v_raw, "videoTask", __v_raw.videoTask, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoTask")) {
                return
            }
            var oldValue = this.__v_raw.videoTask
            this.__v_raw.videoTask = value
            _tRS(__v_raw, "videoTask", oldValue, value)
        }
}
