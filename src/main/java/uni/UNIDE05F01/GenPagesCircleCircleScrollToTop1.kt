/*
 * Bound Function0 whose invoke runs gen_scrollToTop_fn on the page passed to the constructor.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleScrollToTop1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(0, receiver, GenPagesCircleCircle::class.java, "gen_scrollToTop_fn", "gen_scrollToTop_fn()V",0), Function0<Any?>
{
	override fun invoke() {
		return (this.receiver as GenPagesCircleCircle).gen_scrollToTop_fn()
	}
}
