/*
 * Adapts a receiver into a one-argument callback that forwards a roleId to gen_removeRole_fn.
 */
package uni.UNIDE05F01

internal class RemoveRoleRef(private val receiver: Any) : Function1<Number, Unit> {
    override fun invoke(roleId: Number): Unit = (receiver as GenPagesCirclePublish).gen_removeRole_fn(roleId)
}
