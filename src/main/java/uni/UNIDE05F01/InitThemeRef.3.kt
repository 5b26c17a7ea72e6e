package uni.UNIDE05F01

/**
 * A zero-argument wrapper that delegates theme setup to the page instance.
 */
internal class InitThemeRef(private val receiver: Any) : Function0<Unit> {
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_initTheme_fn()
}
