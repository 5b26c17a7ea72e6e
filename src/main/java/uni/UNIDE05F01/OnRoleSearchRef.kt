/*
 * Adapts a receiver into a no-argument callback running gen_onRoleSearch_fn on a
 * GenPagesCirclePublish.
 */
package uni.UNIDE05F01

internal class OnRoleSearchRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_onRoleSearch_fn()
}
