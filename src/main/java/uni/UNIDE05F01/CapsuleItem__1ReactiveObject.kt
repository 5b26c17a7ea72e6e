/*
 * Wraps a CapsuleItem__1 so that every property read and write goes to the raw object it was built
 * from. Each of the ten properties follows one pattern. The getter hands the raw value and the
 * read-only and shallow flags to _tRG. The setter checks __v_canSet, saves the old value, writes
 * the raw object, then calls _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CapsuleItem__1ReactiveObject : CapsuleItem__1, IUTSReactive<CapsuleItem__1> {

    /**
     * The shared underlying object. Every accessor reads and writes it, and clones keep pointing
     * at this same instance.
     */
    override var __v_raw: CapsuleItem__1
    /**
     * Passed to _tRG on every read along with __v_isShallow. __v_skip is stored but is not passed
     * to _tRG.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The superclass receives a snapshot of the raw values only to satisfy its constructor. Later
     * changes are not copied there, yet reads stay current because the overrides below go to
     * __v_raw.
     */
    constructor(__v_raw: CapsuleItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.avatarUrl, __v_raw.capsuleId, __v_raw.createTime, __v_raw.isLiked, __v_raw.likes, __v_raw.nickname, __v_raw.roleAvatar, __v_raw.roleId, __v_raw.roleName, __v_raw.title) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds a second view of the same raw object with other flags. For example, __v_clone(true,
     * false, false) gives a read-only view whose data still changes when the original wrapper is
     * written.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CapsuleItem__1ReactiveObject {
        return CapsuleItem__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var avatarUrl: String
        get() {
            // Returns whatever _tRG yields for this key, given the raw value and the read-only and
            // shallow flags.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns quietly: no exception is thrown, the raw value stays as it
            // was, and _tRS is not called.
            if (!__v_canSet("avatarUrl")) {
                return
            }
            // The old value must be read before the assignment because _tRS receives both values.
            // Reversing these steps would report the new value as the old one.
            val oldValue = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", oldValue, value)
        }
    override var capsuleId: Number
        get() {
            return _tRG(__v_raw, "capsuleId", __v_raw.capsuleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("capsuleId")) {
                return
            }
            val oldValue = this.__v_raw.capsuleId
            this.__v_raw.capsuleId = value
            _tRS(this.__v_raw, "capsuleId", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
    override var isLiked: Boolean
        get() {
            return _tRG(__v_raw, "isLiked", __v_raw.isLiked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLiked")) {
                return
            }
            val oldValue = this.__v_raw.isLiked
            this.__v_raw.isLiked = value
            _tRS(this.__v_raw, "isLiked", oldValue, value)
        }
    override var likes: Number
        get() {
            return _tRG(__v_raw, "likes", __v_raw.likes, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("likes")) {
                return
            }
            // For example, setting likes from 3 to 4 stores 4 in the raw object, then calls _tRS
            // with oldValue 3 and value 4.
            val oldValue = this.__v_raw.likes
            this.__v_raw.likes = value
            _tRS(this.__v_raw, "likes", oldValue, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    override var roleAvatar: String
        get() {
            return _tRG(__v_raw, "roleAvatar", __v_raw.roleAvatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleAvatar")) {
                return
            }
            val oldValue = this.__v_raw.roleAvatar
            this.__v_raw.roleAvatar = value
            _tRS(this.__v_raw, "roleAvatar", oldValue, value)
        }
    override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = this.__v_raw.roleId
            this.__v_raw.roleId = value
            _tRS(this.__v_raw, "roleId", oldValue, value)
        }
    override var roleName: String
        get() {
            return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleName")) {
                return
            }
            val oldValue = this.__v_raw.roleName
            this.__v_raw.roleName = value
            _tRS(this.__v_raw, "roleName", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
}
