/*
 * Places a ChatListItem behind the reactivity helpers. Each of the seven getters reads the wrapped
 * raw item and returns what _tRG gives back under the readonly and shallow flags. Each setter
 * checks __v_canSet, writes the raw item and then reports the old and new values to _tRS. All
 * state lives on __v_raw, which ChatListItem.__v_create fills with the item itself and __v_clone
 * reuses, so every wrapper over one item shows the same values.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ChatListItemReactiveObject : ChatListItem, IUTSReactive<ChatListItem> {
    /**
     * The values given to super go into inherited backing fields directly, not through the setters
     * below, so __v_raw is never read before it is assigned. The accessors never consult those
     * fields afterwards.
     */
    constructor(__v_raw: ChatListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(avatarUrl = __v_raw.avatarUrl, lastContent = __v_raw.lastContent, nickname = __v_raw.nickname, roleId = __v_raw.roleId, timestamp = __v_raw.timestamp, type = __v_raw.type, unreadCount = __v_raw.unreadCount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var avatarUrl: String
        get() {
            return _tRG(this.__v_raw, "avatarUrl", this.__v_raw.avatarUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns without touching the raw item or calling _tRS.
            if (!this.__v_canSet("avatarUrl")) {
                return
            }
            // Captured before the write so that _tRS gets the real previous value, not the one
            // just stored.
            val avatarUrl = this.__v_raw.avatarUrl
            this.__v_raw.avatarUrl = value
            _tRS(this.__v_raw, "avatarUrl", avatarUrl, value)
        }
    override var lastContent: String
        get() {
            return _tRG(this.__v_raw, "lastContent", this.__v_raw.lastContent, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lastContent")) {
                return
            }
            val lastContent = this.__v_raw.lastContent
            this.__v_raw.lastContent = value
            _tRS(this.__v_raw, "lastContent", lastContent, value)
        }
    override var nickname: String
        get() {
            return _tRG(this.__v_raw, "nickname", this.__v_raw.nickname, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("nickname")) {
                return
            }
            val nickname = this.__v_raw.nickname
            this.__v_raw.nickname = value
            _tRS(this.__v_raw, "nickname", nickname, value)
        }
    override var roleId: Number
        get() {
            return _tRG(this.__v_raw, "roleId", this.__v_raw.roleId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("roleId")) {
                return
            }
            val roleId = this.__v_raw.roleId
            this.__v_raw.roleId = value
            _tRS(this.__v_raw, "roleId", roleId, value)
        }
    override var timestamp: String
        get() {
            return _tRG(this.__v_raw, "timestamp", this.__v_raw.timestamp, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("timestamp")) {
                return
            }
            val timestamp = this.__v_raw.timestamp
            this.__v_raw.timestamp = value
            _tRS(this.__v_raw, "timestamp", timestamp, value)
        }
    /**
     * This property uses the same key-string pattern as the others; each key must equal the
     * property name in all three helper calls.
     */
    override var type: String
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val type = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", type, value)
        }
    override var unreadCount: Number
        get() {
            return _tRG(this.__v_raw, "unreadCount", this.__v_raw.unreadCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unreadCount")) {
                return
            }
            // When unreadCount goes from 3 to 0, this captures 3, so _tRS receives old 3 and new
            // 0.
            val unreadCount = this.__v_raw.unreadCount
            this.__v_raw.unreadCount = value
            _tRS(this.__v_raw, "unreadCount", unreadCount, value)
        }
    /**
     * Shared with the creating item and with every clone, never copied here.
     */
    override var __v_raw: ChatListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON<ChatListItem>(this)
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog<ChatListItem>(this)
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple<ChatListItem>(this)
    }
    /**
     * Keeps the same raw item and replaces only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatListItemReactiveObject {
        return ChatListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
