/*
 * Bound zero-argument function value that calls gen_handleFaqTap_fn on the page instance supplied
 * at construction.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleHandleFaqTap1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(0, receiver, GenPagesCircleCircle::class.java, "gen_handleFaqTap_fn", "gen_handleFaqTap_fn()V",0), Function0<Any?>
{
	override fun invoke() {
		return (this.receiver as GenPagesCircleCircle).gen_handleFaqTap_fn()
	}
}
