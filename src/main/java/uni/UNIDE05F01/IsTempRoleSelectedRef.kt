/*
 * Adapts a receiver into a predicate that passes a roleId to gen_isTempRoleSelected_fn and returns
 * its Boolean.
 */
package uni.UNIDE05F01

internal class IsTempRoleSelectedRef(private val receiver: Any) : Function1<Number, Boolean> {
    override fun invoke(roleId: Number): Boolean = (receiver as GenPagesCirclePublish).gen_isTempRoleSelected_fn(roleId)
}
