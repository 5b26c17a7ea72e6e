/*
 * Adapts a receiver into a no-argument callback that calls gen_chooseImage_fn; the receiver must
 * be a GenPagesCirclePublish.
 */
package uni.UNIDE05F01

internal class ChooseImageRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_chooseImage_fn()
}
