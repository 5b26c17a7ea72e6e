// Stand-in for uni-app x's media module (uni.chooseImage): the device's image picker answers from a queue the host fills.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class ChooseImageCropOptions(var width: Number, var height: Number) : UTSObject()

class ChooseImageOptions(
    var count: Number? = 9,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var crop: ChooseImageCropOptions? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null
) : UTSObject()

class ChooseImageSuccess(var tempFilePaths: UTSArray<String>) : UTSObject()

open class IMediaError(val errCode: Number, val errMsg: String) : UTSError(errMsg)

/** The image picker: the host's `pick FILE` queues a path; chooseImage takes up to `count` of them; none queued = the user cancelled. */
object MediaStandIn {
    val queue: ArrayDeque<String> = ArrayDeque()

    /**
     * sizeType, sourceType and crop are ignored, where uni.chooseImage uses them to pick the
     * source, the size and the cropping of the images.
     */
    fun chooseImage(options: ChooseImageOptions) {
        val count = (options.count ?: 9).toInt().coerceAtLeast(1)
        val picked = UTSArray<String>()
        while (picked.size < count && queue.isNotEmpty()) picked.add(queue.removeFirst())
        if (picked.isEmpty()) {
            HostLog.line("[chooseImage] cancelled")
            UTSLoop.post { options.fail?.invoke(IMediaError(1101001, "chooseImage:fail cancel")) }
        } else {
            HostLog.line("[chooseImage] " + picked.joinToString(", "))
            UTSLoop.post { options.success?.invoke(ChooseImageSuccess(picked)) }
        }
    }
}
