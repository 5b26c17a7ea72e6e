/*
 * Binds the comment list's gen_uploadImageItem_fn as a Function2 of an image item and its
 * position.
 */
package uni.UNIDE05F01

internal class UploadImageItemRef(private val receiver: GenComponentsCommentListCommentList): Function2<ImageItem, Number, Unit> {
    override fun invoke(item: ImageItem, position: Number) {
        receiver.`gen_uploadImageItem_fn`(item, position)
    }
}
