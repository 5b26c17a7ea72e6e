/*
 * Wraps a WorkItem so that every read goes through _tRG and every write through _tRS against the
 * shared __v_raw. Any number of views over the same raw item therefore stay in step. The
 * superclass constructor is given __v_raw's current values, but all eight overridden properties
 * read and write __v_raw instead of those copies. __v_clone makes another view over the same raw
 * item with different readonly, shallow and skip flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a WorkItem of the author page; every property reads and writes __v_raw.
 */
class WorkItemReactiveObject (
    override var __v_raw: WorkItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): WorkItem(__v_raw.id, __v_raw.avatarUrl, __v_raw.nickname, __v_raw.sex, __v_raw.description, __v_raw.likeCount, __v_raw.timestamp, __v_raw.type), IUTSReactive<WorkItem> {
    /**
     * The clone shares __v_raw rather than copying it, so a change made through either view lands
     * in the same WorkItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WorkItemReactiveObject {
        return WorkItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The literal key passed to _tRG must match the property name, because tracking is
            // keyed per field.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet returns silently: nothing is thrown and __v_raw is
            // left unchanged.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is captured before the raw field is assigned, because _tRS needs both
            // the old and the new value after the update.
            val oldValue = __v_raw.id
            val newValue = value
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl
            val newValue = value
            __v_raw.avatarUrl = newValue
            _tRS(__v_raw, "avatarUrl", oldValue, newValue)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            val newValue = value
            __v_raw.nickname = newValue
            _tRS(__v_raw, "nickname", oldValue, newValue)
        }
    override var sex: Number
        get() {
            return _tRG(__v_raw, "sex", __v_raw.sex, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sex")) {
                return
            }
            val oldValue = __v_raw.sex
            val newValue = value
            __v_raw.sex = newValue
            _tRS(__v_raw, "sex", oldValue, newValue)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            val newValue = value
            __v_raw.description = newValue
            _tRS(__v_raw, "description", oldValue, newValue)
        }
    /**
     * likeCount follows the same order of guard, capture, assign and notify. Assigning an equal
     * value still calls _tRS, which decides whether anything changed.
     */
    override var likeCount: Number
        get() {
            return _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likeCount")) {
                return
            }
            val oldValue = __v_raw.likeCount
            val newValue = value
            __v_raw.likeCount = newValue
            _tRS(__v_raw, "likeCount", oldValue, newValue)
        }
    override var timestamp: Number
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return
            }
            val oldValue = __v_raw.timestamp
            val newValue = value
            __v_raw.timestamp = newValue
            _tRS(__v_raw, "timestamp", oldValue, newValue)
        }
    /**
     * Same pattern as id. If the string key here were not the literal name type, the change would
     * be reported under the wrong key.
     */
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            val newValue = value
            __v_raw.type = newValue
            _tRS(__v_raw, "type", oldValue, newValue)
        }
}
