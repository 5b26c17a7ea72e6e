package uni.UNIDE05F01

import io.dcloud.uts.UTSArray

internal class PreviewImageRef(private val receiver: Any) : Function2<UTSArray<String>, Number, Unit> {
    /**
     * The urls and current index are forwarded without any bounds check here.
     */
    override fun invoke(urls: UTSArray<String>, current: Number): Unit = (receiver as GenPagesCirclePublish).gen_previewImage_fn(urls, current)
}
