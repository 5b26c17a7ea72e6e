package uni.UNIDE05F01

import io.dcloud.uts.UTSArray

/**
 * The urls list and index are forwarded as given. The index is not range-checked here.
 */
internal class PreviewImageRef (val receiver: GenComponentsCommentListCommentList) : (UTSArray<String>, Number) -> Unit {
  override operator fun invoke(urls: UTSArray<String>, index: Number) {
    return receiver.gen_previewImage_fn(urls, index)
  }
}
