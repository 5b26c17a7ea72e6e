/*
 * Adapts a receiver into a one-argument callback that forwards the given id to gen_deleteImage_fn.
 */
package uni.UNIDE05F01

internal class DeleteImageRef(private val receiver: Any) : Function1<Number, Unit> {
    override fun invoke(id: Number): Unit = (receiver as GenPagesCirclePublish).gen_deleteImage_fn(id)
}
