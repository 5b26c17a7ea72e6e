/*
 * Stands in for a ReplyData and forwards each of its thirteen properties to the wrapped __v_raw
 * instance, so reads and writes act on the raw record rather than on the fields this object
 * inherits. Every getter hands the property name, the raw value and the readonly and shallow flags
 * to _tRG and returns its result. Every setter first asks __v_canSet, then stores the value on the
 * raw record and reports the old and new values to _tRS. The flags stay fixed for each wrapper,
 * and __v_clone is how to get another view of the same record with different flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class ReplyDataReactiveObject constructor(__v_raw: ReplyData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReplyData(__v_raw.avatarUrl, __v_raw.nickname, __v_raw.replyToNickname, __v_raw.content, __v_raw.imgUrls, __v_raw.replyId, __v_raw.timestamp, __v_raw.isLike, __v_raw.likeCount, __v_raw.isAuthorLike, __v_raw.openid, __v_raw.toOpenid, __v_raw.roleId), IUTSReactive<ReplyData> {
    /**
     * This is the record that every accessor reads from and writes to. It is the same instance
     * passed to the constructor, held by reference.
     */
    override var __v_raw: ReplyData;
    /**
     * Passed to _tRG on every read together with __v_isShallow. The setters here do not read
     * either flag directly; they rely on __v_canSet.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Returns a new wrapper over the same __v_raw, so updates made through the clone show through
     * this wrapper and the other way round.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReplyDataReactiveObject {
        return ReplyDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var avatarUrl: String
        get() {
            // The third argument is the current raw value. The getter never reads the inherited
            // avatarUrl field that the superclass constructor filled.
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return;
            }
            // The old value must be captured before the assignment below; otherwise _tRS would
            // receive the new value twice.
            val old = __v_raw.avatarUrl;
            __v_raw.avatarUrl = value;
            _tRS(__v_raw, "avatarUrl", old, value);
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return;
            }
            val old = __v_raw.nickname;
            __v_raw.nickname = value;
            _tRS(__v_raw, "nickname", old, value);
        }
    override var replyToNickname: String
        get() {
            return _tRG(__v_raw, "replyToNickname", __v_raw.replyToNickname, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("replyToNickname")) {
                return;
            }
            val old = __v_raw.replyToNickname;
            __v_raw.replyToNickname = value;
            _tRS(__v_raw, "replyToNickname", old, value);
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("content")) {
                return;
            }
            val old = __v_raw.content;
            __v_raw.content = value;
            _tRS(__v_raw, "content", old, value);
        }
    override var imgUrls: UTSArray<String>
        get() {
            // The array reference held by the raw record is handed over together with the shallow
            // flag, and callers receive whatever _tRG returns.
            return _tRG(__v_raw, "imgUrls", __v_raw.imgUrls, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("imgUrls")) {
                return;
            }
            val old = __v_raw.imgUrls;
            // Replaces the whole array reference. Changing elements inside the existing array does
            // not pass through this setter.
            __v_raw.imgUrls = value;
            _tRS(__v_raw, "imgUrls", old, value);
        }
    override var replyId: Number
        get() {
            return _tRG(__v_raw, "replyId", __v_raw.replyId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("replyId")) {
                return;
            }
            val old = __v_raw.replyId;
            __v_raw.replyId = value;
            _tRS(__v_raw, "replyId", old, value);
        }
    override var timestamp: String
        get() {
            return _tRG(__v_raw, "timestamp", __v_raw.timestamp, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("timestamp")) {
                return;
            }
            val old = __v_raw.timestamp;
            __v_raw.timestamp = value;
            _tRS(__v_raw, "timestamp", old, value);
        }
    override var isLike: Boolean
        get() {
            return _tRG(__v_raw, "isLike", __v_raw.isLike, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // As in every setter here, a false result from __v_canSet drops the write with no
            // error. The check is made per key, so isLike and likeCount are checked separately.
            if (!__v_canSet("isLike")) {
                return;
            }
            val old = __v_raw.isLike;
            __v_raw.isLike = value;
            _tRS(__v_raw, "isLike", old, value);
        }
    override var likeCount: Number
        get() {
            return _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("likeCount")) {
                return;
            }
            // likeCount is separate from isLike, and setting one does not update the other.
            val old = __v_raw.likeCount;
            __v_raw.likeCount = value;
            _tRS(__v_raw, "likeCount", old, value);
        }
    override var isAuthorLike: Boolean
        get() {
            return _tRG(__v_raw, "isAuthorLike", __v_raw.isAuthorLike, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isAuthorLike")) {
                return;
            }
            val old = __v_raw.isAuthorLike;
            __v_raw.isAuthorLike = value;
            _tRS(__v_raw, "isAuthorLike", old, value);
        }
    override var openid: String
        get() {
            return _tRG(__v_raw, "openid", __v_raw.openid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("openid")) {
                return;
            }
            val old = __v_raw.openid;
            __v_raw.openid = value;
            _tRS(__v_raw, "openid", old, value);
        }
    override var toOpenid: String
        get() {
            return _tRG(__v_raw, "toOpenid", __v_raw.toOpenid, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("toOpenid")) {
                return;
            }
            val old = __v_raw.toOpenid;
            __v_raw.toOpenid = value;
            _tRS(__v_raw, "toOpenid", old, value);
        }
    override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("roleId")) {
                return;
            }
            val old = __v_raw.roleId;
            __v_raw.roleId = value;
            _tRS(__v_raw, "roleId", old, value);
        }
    /**
     * The four overridden fields have no initializers, so they are assigned here from the
     * constructor parameters after the superclass constructor has run.
     */
    init {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
}
