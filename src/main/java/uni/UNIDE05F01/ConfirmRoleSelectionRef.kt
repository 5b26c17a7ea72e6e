/*
 * Adapts a receiver into a no-argument callback running gen_confirmRoleSelection_fn; the cast
 * fails unless the receiver is a GenPagesCirclePublish.
 */
package uni.UNIDE05F01

internal class ConfirmRoleSelectionRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_confirmRoleSelection_fn()
}
