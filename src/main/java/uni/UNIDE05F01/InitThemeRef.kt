package uni.UNIDE05F01

/**
 * Holds the receiver so this can be passed around as a plain () -> Unit.
 */
internal class InitThemeRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_initTheme_fn()
  }
}
