/*
 * Adapts the comment list's gen_previewSelectedImage_fn into a Function1 value, passing the
 * position straight through.
 */
package uni.UNIDE05F01

internal class PreviewSelectedImageRef(private val receiver: GenComponentsCommentListCommentList): Function1<Number, Unit> {
    override fun invoke(position: Number) {
        receiver.`gen_previewSelectedImage_fn`(position)
    }
}
