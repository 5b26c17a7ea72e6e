/*
 * Three no-argument function values, each calling gen_initTheme_fn on a held receiver. The first
 * is typed to the comment list component, the second casts to GenPagesCirclePublish, and the third
 * casts to GenPagesChatBubble and carries its name and signature.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitThemeRef (val receiver: GenComponentsCommentListCommentList) : () -> Unit {
  override operator fun invoke() {
    return receiver.gen_initTheme_fn()
  }
}

/**
 * The receiver is held as Any and cast on every call, so a receiver of any other type throws
 * ClassCastException when invoked.
 */
internal class InitThemeRef__1(private val receiver: Any) : Function0<Unit> {
    override fun invoke(): Unit = (receiver as GenPagesCirclePublish).gen_initTheme_fn()
}

// Bound reference to GenPagesChatBubble.gen_initTheme_fn.
internal class InitThemeRef__2(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, GenPagesChatBubble::class.java, "gen_initTheme_fn", "gen_initTheme_fn()V", 0
), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesChatBubble).gen_initTheme_fn()
    }
}
