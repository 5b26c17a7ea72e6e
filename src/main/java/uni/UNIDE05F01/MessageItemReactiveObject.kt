/*
 * Lets the reactive runtime observe one MessageItem. Each of the six properties is overridden: the
 * getter goes through _tRG with this wrapper's readonly and shallow flags. The setter, when
 * __v_canSet allows, writes to __v_raw and passes the old and new values to _tRS. The values
 * passed to the MessageItem constructor are copies taken at wrap time, and these overrides never
 * read them.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a MessageItem; every property reads and writes __v_raw.
 */
class MessageItemReactiveObject (
    override var __v_raw: MessageItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
): MessageItem(__v_raw.id, __v_raw.title, __v_raw.subtitle, __v_raw.avatarUrl, __v_raw.createdAt, __v_raw.url), IUTSReactive<MessageItem> {
    /**
     * Creates a wrapper with new flags around the same raw item, so state written through one
     * wrapper is seen by every wrapper of that item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageItemReactiveObject {
        return MessageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // Reads come from __v_raw, never from this object's inherited fields, so a change made
            // directly on the raw item shows through.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving __v_raw unchanged and sending no
            // notification.
            if (!__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment; if these lines were swapped, _tRS would
            // receive the new value twice.
            val oldValue = __v_raw.id
            val newValue = value
            __v_raw.id = newValue
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            val newValue = value
            __v_raw.title = newValue
            _tRS(__v_raw, "title", oldValue, newValue)
        }
    override var subtitle: String
        get() {
            return _tRG(__v_raw, "subtitle", __v_raw.subtitle, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("subtitle")) {
                return
            }
            val oldValue = __v_raw.subtitle
            val newValue = value
            __v_raw.subtitle = newValue
            _tRS(__v_raw, "subtitle", oldValue, newValue)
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
    override var createdAt: String
        get() {
            // createdAt is returned exactly as stored; this wrapper does not parse or check its
            // date format.
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val oldValue = __v_raw.createdAt
            val newValue = value
            __v_raw.createdAt = newValue
            _tRS(__v_raw, "createdAt", oldValue, newValue)
        }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            // Like the other setters, the write goes to the raw item first and the change is
            // reported after it.
            val oldValue = __v_raw.url
            val newValue = value
            __v_raw.url = newValue
            _tRS(__v_raw, "url", oldValue, newValue)
        }
}
