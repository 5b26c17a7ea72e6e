// Stand-in for uni-app x's uts.sdk.modules.DCloudUniPreviewImage option/result classes.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageSuccess(var errMsg: String = "previewImage:ok")

open class IPreviewImageError(var errMsg: String, var errCode: Number = -1)

open class PreviewImageOptions(
    var current: Any? = null,
    var urls: UTSArray<String>,
    var success: ((PreviewImageSuccess) -> Unit)? = null,
    var fail: ((IPreviewImageError) -> Unit)? = null,
)
