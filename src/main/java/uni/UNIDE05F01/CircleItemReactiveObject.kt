/*
 * Wraps a CircleItem so that each field read and write goes through the reactive runtime instead
 * of the wrapper's own state. The constructor stores the raw item and three flags. Every getter
 * passes the raw value, the key name and the readonly and shallow flags to _tRG and returns its
 * result. Every setter checks __v_canSet, writes the raw item, then hands the old and new values
 * to _tRS. Clones made by __v_clone point at the same raw item, so all wrappers and the raw
 * CircleItem share one set of field values.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class CircleItemReactiveObject : CircleItem, IUTSReactive<CircleItem> {
    override var __v_raw: CircleItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The field values passed to super are copies taken at construction. The overriding accessors
     * below never read them, so they are not updated by later writes through __v_raw.
     */
    constructor(__v_raw: CircleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.avatarUrl, __v_raw.nickname, __v_raw.content, __v_raw.atRoleList, __v_raw.imgUrls, __v_raw.timestamp, __v_raw.commentCount, __v_raw.roleId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change here. The new wrapper keeps this wrapper's __v_raw, so a write through
     * either one is seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CircleItemReactiveObject {
        return CircleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Each getter and setter passes its own property name as the key string, here "id",
            // together with the value read directly from __v_raw.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped without notice: __v_raw stays
            // unchanged and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is captured before the assignment. Reading it afterwards would give
            // _tRS the new value twice.
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = value
            // _tRS runs only after __v_raw already holds the new value.
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var avatarUrl: String?
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = this.__v_raw.avatarUrl;
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", oldValue, value)
        }
    override var nickname: String?
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            val oldValue = this.__v_raw.nickname;
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", oldValue, value)
        }
    override var content: String?
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content;
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var atRoleList: UTSArray<AtRoleItem>?
        get() {
            return _tRG(this.__v_raw, "atRoleList", this.__v_raw.atRoleList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("atRoleList")) {
                return
            }
            val oldValue = this.__v_raw.atRoleList;
            // Only the array reference is replaced here. Changes made inside the existing array do
            // not pass through this setter.
            this.__v_raw.atRoleList = value
            _tRS(this.__v_raw, "atRoleList", oldValue, value)
        }
    override var imgUrls: UTSArray<String>?
        get() {
            return _tRG(this.__v_raw, "imgUrls", this.__v_raw.imgUrls, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("imgUrls")) {
                return
            }
            val oldValue = this.__v_raw.imgUrls;
            this.__v_raw.imgUrls = value
            _tRS(this.__v_raw, "imgUrls", oldValue, value)
        }
    override var timestamp: String?
        get() {
            return _tRG(this.__v_raw, "timestamp", this.__v_raw.timestamp, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("timestamp")) {
                return
            }
            val oldValue = this.__v_raw.timestamp;
            this.__v_raw.timestamp = value
            _tRS(this.__v_raw, "timestamp", oldValue, value)
        }
    override var commentCount: Number
        get() {
            return _tRG(this.__v_raw, "commentCount", this.__v_raw.commentCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("commentCount")) {
                return
            }
            val oldValue = this.__v_raw.commentCount;
            this.__v_raw.commentCount = value
            _tRS(this.__v_raw, "commentCount", oldValue, value)
        }
    override var roleId: Number
        get() {
            return _tRG(this.__v_raw, "roleId", this.__v_raw.roleId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("roleId")) {
                return
            }
            val oldValue = this.__v_raw.roleId;
            this.__v_raw.roleId = value
            _tRS(this.__v_raw, "roleId", oldValue, value)
        }
}
