/*
 * Holds one image's local path, uploaded URL and two upload flags that default to false;
 * __v_create wraps this very instance in an ImageItemReactiveObject with the given flags.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ImageItem (
    @JsonNotNull
    open var localPath: String,
    @JsonNotNull
    open var uploadedUrl: String,
    @JsonNotNull
    open var uploading: Boolean = false,
    @JsonNotNull
    open var uploadFailed: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ImageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
