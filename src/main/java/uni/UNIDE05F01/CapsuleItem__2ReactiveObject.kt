/*
 * Wraps a CapsuleItem__2 so that all ten of its properties read from and write to one raw instance
 * held in __v_raw, instead of the fields inherited from the superclass. Reads hand the raw value,
 * together with the readonly and shallow flags, to _tRG and return its result. Writes first ask
 * __v_canSet; only then do they update the raw item and pass the key, the old value and the new
 * value to _tRS. Because the wrapper extends CapsuleItem__2, it can be used wherever a plain item
 * is expected. Clones made by __v_clone point at the same raw item, so a field written through one
 * clone is the field every other clone reads.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress(
    "INAPPLICABLE_JVM_NAME",
    "UNUSED_PARAMETER",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE"
)
/**
 * The superclass constructor gets the raw item's current values, but every property is overridden
 * below, so reads and writes of those properties go to __v_raw rather than to the copied state.
 */
class CapsuleItem__2ReactiveObject(__v_raw: CapsuleItem__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : CapsuleItem__2(__v_raw.avatarUrl, __v_raw.capsuleId, __v_raw.createTime, __v_raw.isLiked, __v_raw.likes, __v_raw.nickname, __v_raw.roleAvatar, __v_raw.roleId, __v_raw.roleName, __v_raw.title), IUTSReactive<CapsuleItem__2> {
    /**
     * Together with __v_isShallow, this is passed to _tRG on every read; __v_skip is only stored
     * here and handed on by __v_clone.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    /**
     * Has no initializer; the init block assigns the wrapped item, and every getter and setter
     * below works on that object.
     */
    override var __v_raw: CapsuleItem__2
    override var __v_skip: Boolean = false
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toJSON(): Any? {
        // The qualified super call selects the IUTSReactive implementation rather than any version
        // inherited from CapsuleItem__2.
        return super<IUTSReactive>.toJSON()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleItem__2ReactiveObject {
        // Passes the same __v_raw, not a copy, so the new wrapper differs only in its three flags;
        // a readonly clone and this wrapper still share one item.
        return CapsuleItem__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var avatarUrl: String
        get() {
            // The raw field's current value goes to _tRG along with both flags, and whatever _tRG
            // returns is what callers see.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently: the raw item keeps
            // its value and _tRS is never called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // This is captured before the assignment so _tRS receives the previous value; swapping
            // these two lines would report the new value as both old and new.
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var capsuleId: Number
        get() {
            return _tRG(__v_raw, "capsuleId", __v_raw.capsuleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("capsuleId")) {
                return
            }
            val oldValue = __v_raw.capsuleId
            __v_raw.capsuleId = value
            _tRS(__v_raw, "capsuleId", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var isLiked: Boolean
        get() {
            return _tRG(__v_raw, "isLiked", __v_raw.isLiked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLiked")) {
                return
            }
            val oldValue = __v_raw.isLiked
            __v_raw.isLiked = value
            _tRS(__v_raw, "isLiked", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var likes: Number
        get() {
            return _tRG(__v_raw, "likes", __v_raw.likes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likes")) {
                return
            }
            // For example, raising likes from 3 to 4 leaves __v_raw.likes at 4 and calls
            // _tRS(__v_raw, "likes", 3, 4).
            val oldValue = __v_raw.likes
            __v_raw.likes = value
            _tRS(__v_raw, "likes", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var roleAvatar: String
        get() {
            return _tRG(__v_raw, "roleAvatar", __v_raw.roleAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleAvatar")) {
                return
            }
            val oldValue = __v_raw.roleAvatar
            __v_raw.roleAvatar = value
            _tRS(__v_raw, "roleAvatar", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var roleName: String
        get() {
            return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleName")) {
                return
            }
            val oldValue = __v_raw.roleName
            __v_raw.roleName = value
            _tRS(__v_raw, "roleName", oldValue, value)
        }
    @Suppress("INAPPLICABLE_JVM_NAME", "NO_ACTUAL_CLASS_MEMBER_FOR_EXPECTED_CLASS")
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    /**
     * This block must come after the property declarations, because Kotlin runs initializers in
     * order; placed earlier, the false defaults above would overwrite the constructor's flags.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
