/*
 * Lets the comment list's gen_removeImage_fn be handed around as a Function1, forwarding the
 * position unchanged.
 */
package uni.UNIDE05F01

internal class RemoveImageRef(private val receiver: GenComponentsCommentListCommentList): Function1<Number, Unit> {
    override fun invoke(position: Number) {
        receiver.`gen_removeImage_fn`(position)
    }
}
