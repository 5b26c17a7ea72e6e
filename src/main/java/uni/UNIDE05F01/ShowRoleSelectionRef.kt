package uni.UNIDE05F01

internal class ShowRoleSelectionRef(private val receiver: Any) : Function0<Unit> {
    /**
     * A zero-argument callable that opens role selection through the page instance.
     */
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_showRoleSelection_fn()
}
