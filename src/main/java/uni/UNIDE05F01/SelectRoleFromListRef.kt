/*
 * Adapts a receiver into a callback that hands a RoleItem to gen_selectRoleFromList_fn on a
 * GenPagesCirclePublish.
 */
package uni.UNIDE05F01

internal class SelectRoleFromListRef(private val receiver: Any) : Function1<RoleItem, Unit> {
    override fun invoke(role: RoleItem): Unit = (receiver as GenPagesCirclePublish).gen_selectRoleFromList_fn(role)
}
