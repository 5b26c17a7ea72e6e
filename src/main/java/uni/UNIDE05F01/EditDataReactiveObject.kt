/*
 * Wraps an EditData kept in __v_raw. Each getter passes the raw value with the readonly and
 * shallow flags to _tRG and returns its result. Each setter first asks __v_canSet, then stores
 * into the raw object and reports the key with old and new values to _tRS.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the EditData constructor are not what the overridden properties return,
 * because every override below reads and writes __v_raw directly.
 */
class EditDataReactiveObject(
    override var __v_raw: EditData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean

) : EditData(__v_raw.type, __v_raw.commentId, __v_raw.replyId, __v_raw.commentIndex, __v_raw.replyIndex), IUTSReactive<EditData> {

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EditDataReactiveObject {
        // The clone shares the same __v_raw, so a write through either wrapper changes the one
        // underlying EditData; only the flags differ.
        return EditDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped without error, leaving
            // the raw object unchanged and _tRS uncalled.
            if (!__v_canSet("type")) {
                 return
             }
            // Read before the raw write, since afterwards __v_raw.type already holds the new value
            // and _tRS could not be given the previous one.
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    
    override var commentId: Number
        get() {
            return _tRG(__v_raw, "commentId", __v_raw.commentId, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            if (!__v_canSet("commentId")) {
                 return
             }
            val oldValue = __v_raw.commentId
            __v_raw.commentId = value
            _tRS(__v_raw, "commentId", oldValue, value)
        }
    
    override var replyId: Number
        get() {
            return _tRG(__v_raw, "replyId", __v_raw.replyId, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            if (!__v_canSet("replyId")) {
                 return
             }
            val oldValue = __v_raw.replyId
            __v_raw.replyId = value
            _tRS(__v_raw, "replyId", oldValue, value)
        }
    
    override var commentIndex: Number
        get() {
            return _tRG(__v_raw, "commentIndex", __v_raw.commentIndex, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            if (!__v_canSet("commentIndex")) {
                 return
             }
            val oldValue = __v_raw.commentIndex
            __v_raw.commentIndex = value
            _tRS(__v_raw, "commentIndex", oldValue, value)
        }
    
    override var replyIndex: Number?
        get() {
            return _tRG(__v_raw, "replyIndex", __v_raw.replyIndex, __v_isReadonly, __v_isShallow)
         }
        set(value) {
            if (!__v_canSet("replyIndex")) {
                 return
             }
            val oldValue = __v_raw.replyIndex
            __v_raw.replyIndex = value
            _tRS(__v_raw, "replyIndex", oldValue, value)
        }
    
}
