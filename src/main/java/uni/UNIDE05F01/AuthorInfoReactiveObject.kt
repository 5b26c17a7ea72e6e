/*
 * Wraps an AuthorInfo so that its nine properties are read and written through the reactive
 * helpers rather than directly. Reads pass the raw object, the property key, the current raw value
 * and the readonly and shallow flags to _tRG and return its result. Writes first ask __v_canSet,
 * then store into __v_raw, then report the key, old value and new value to _tRS. Besides the
 * flags, the wrapper holds no property state of its own, because __v_raw holds the data. So
 * several wrappers made by __v_clone over one raw object see each other's writes.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor receives copies of the raw values, but each overridden property below
 * reads and writes __v_raw instead of those copies.
 */
class AuthorInfoReactiveObject(__v_raw: AuthorInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AuthorInfo(__v_raw.authorId, __v_raw.nickname, __v_raw.avatarUrl, __v_raw.worksCount, __v_raw.fansCount, __v_raw.likeCount, __v_raw.titleList, __v_raw.signature, __v_raw.albumList), IUTSReactive<AuthorInfo> {
    override lateinit var __v_raw: AuthorInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper over the same raw object, not a copy of it, with only the three flags
     * changed. Passing true for __v_isReadonly, for example, gives a second view with different
     * flags over shared data.
     */
    override fun `__v_clone`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AuthorInfoReactiveObject {
        return AuthorInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var authorId: Number
        get() {
            return _tRG(__v_raw, "authorId", __v_raw.authorId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op: nothing is stored and _tRS is not
            // called.
            if (!__v_canSet("authorId")) {
                return
            }
            // The old value is captured before the raw write so that _tRS gets both values;
            // reading it after the assignment would hand over the new value twice. The same three
            // steps repeat for every property below.
            val oldValue = __v_raw.authorId
            __v_raw.authorId = value
            _tRS(__v_raw, "authorId", oldValue, value)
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
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", oldValue, value)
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
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", oldValue, value)
        }
    override var worksCount: Number
        get() {
            return _tRG(__v_raw, "worksCount", __v_raw.worksCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("worksCount")) {
                return
            }
            val oldValue = __v_raw.worksCount
            __v_raw.worksCount = value
            _tRS(__v_raw, "worksCount", oldValue, value)
        }
    override var fansCount: Number
        get() {
            return _tRG(__v_raw, "fansCount", __v_raw.fansCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fansCount")) {
                return
            }
            val oldValue = __v_raw.fansCount
            __v_raw.fansCount = value
            _tRS(__v_raw, "fansCount", oldValue, value)
        }
    override var likeCount: Number
        get() {
            return _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likeCount")) {
                return
            }
            val oldValue = __v_raw.likeCount
            __v_raw.likeCount = value
            _tRS(__v_raw, "likeCount", oldValue, value)
        }
    /**
     * Only assigning a whole new array runs this setter; changes made inside the existing array
     * through its own methods do not pass through here.
     */
    override var titleList: UTSArray<TitleItem__1>
        get() {
            return _tRG(__v_raw, "titleList", __v_raw.titleList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("titleList")) {
                return
            }
            val oldValue = __v_raw.titleList
            __v_raw.titleList = value
            _tRS(__v_raw, "titleList", oldValue, value)
        }
    override var signature: String
        get() {
            return _tRG(__v_raw, "signature", __v_raw.signature, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("signature")) {
                return
            }
            val oldValue = __v_raw.signature
            __v_raw.signature = value
            _tRS(__v_raw, "signature", oldValue, value)
        }
    override var albumList: UTSArray<String>
        get() {
            return _tRG(__v_raw, "albumList", __v_raw.albumList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("albumList")) {
                return
            }
            val oldValue = __v_raw.albumList
            __v_raw.albumList = value
            _tRS(__v_raw, "albumList", oldValue, value)
        }
    /**
     * Runs after the property declarations and fills the fields from the same-named constructor
     * parameters, which shadow them inside this block.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
