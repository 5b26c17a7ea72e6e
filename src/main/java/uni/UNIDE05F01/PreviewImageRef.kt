/*
 * Two function values that forward an image URL array and an index to gen_previewImage_fn. One
 * calls the comment list component, the other a GenPagesCirclePublish.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSArray

internal class PreviewImageRef (val receiver: GenComponentsCommentListCommentList) : (UTSArray<String>, Number) -> Unit {
  override operator fun invoke(urls: UTSArray<String>, index: Number) {
    return receiver.gen_previewImage_fn(urls, index)
  }
}

/**
 * The receiver is held as Any and cast on each call, so any other receiver type throws
 * ClassCastException.
 */
internal class PreviewImageRef__1(private val receiver: Any) : Function2<UTSArray<String>, Number, Unit> {
    override fun invoke(urls: UTSArray<String>, current: Number): Unit = (receiver as GenPagesCirclePublish).gen_previewImage_fn(urls, current)
}
