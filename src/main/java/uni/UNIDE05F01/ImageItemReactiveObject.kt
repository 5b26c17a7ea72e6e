/*
 * Wraps an ImageItem so that reads and writes of its four fields go to the shared __v_raw object
 * through the reactive hooks. Getters pass the raw object, key, raw value and the readonly and
 * shallow flags to _tRG. Setters are gated by __v_canSet, then store into __v_raw and report the
 * old and new values to _tRS. ImageItem.__v_create builds it, and __v_clone makes more wrappers
 * over the same raw item.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ImageItemReactiveObject: ImageItem, IUTSReactive<ImageItem> {
    override var __v_raw: ImageItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the four raw values in ImageItem's constructor order, so the default
     * false flags never apply here.
     */
    constructor(__v_raw: ImageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.localPath, __v_raw.uploadedUrl, __v_raw.uploading, __v_raw.uploadFailed) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so its writes change the same item as the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageItemReactiveObject {
        return ImageItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var localPath: String
        get() {
            return _tRG(__v_raw, "localPath", __v_raw.localPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key makes the assignment a silent no-op, and _tRS is skipped.
            if (!__v_canSet("localPath")) {
                return
            }
            val oldValue = __v_raw.localPath
            __v_raw.localPath = value
            _tRS(__v_raw, "localPath", oldValue, value)
        }
    override var uploadedUrl: String
        get() {
            return _tRG(__v_raw, "uploadedUrl", __v_raw.uploadedUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadedUrl")) {
                return
            }
            val oldValue = __v_raw.uploadedUrl
            __v_raw.uploadedUrl = value
            _tRS(__v_raw, "uploadedUrl", oldValue, value)
        }
    override var uploading: Boolean
        get() {
            return _tRG(__v_raw, "uploading", __v_raw.uploading, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploading")) {
                return
            }
            // For example, with uploading false, setting true keeps oldValue false, stores true in
            // __v_raw and calls _tRS(__v_raw, "uploading", false, true).
            val oldValue = __v_raw.uploading
            __v_raw.uploading = value
            _tRS(__v_raw, "uploading", oldValue, value)
        }
    override var uploadFailed: Boolean
        get() {
            return _tRG(__v_raw, "uploadFailed", __v_raw.uploadFailed, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("uploadFailed")) {
                return
            }
            val oldValue = __v_raw.uploadFailed
            // uploadFailed and uploading are separate keys, and this setter does not touch
            // uploading.
            __v_raw.uploadFailed = value
            _tRS(__v_raw, "uploadFailed", oldValue, value)
        }
}
