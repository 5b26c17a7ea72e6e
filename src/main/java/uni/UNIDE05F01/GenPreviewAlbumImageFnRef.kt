/*
 * One-argument callable that forwards a Number to gen_previewAlbumImage_fn on its bound
 * GenPagesUserAuthor and returns Unit.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPreviewAlbumImageFnRef (target: Any?): FunctionReferenceImpl
(1, target, GenPagesUserAuthor::class.java, "gen_previewAlbumImage_fn", "gen_previewAlbumImage_fn(Ljava/lang/Number;)V", 0), (Number) -> Any? {
    override fun invoke(p0: Number) {
        (receiver as GenPagesUserAuthor).gen_previewAlbumImage_fn(p0)
    }
}
