/*
 * No-argument function bound to a page, and each invoke calls that page's gen_onLoadMore_fn.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleOnLoadMore1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(0, receiver, GenPagesCircleCircle::class.java, "gen_onLoadMore_fn", "gen_onLoadMore_fn()V",0), Function0<Any?>
{
	override fun invoke() {
		return (this.receiver as GenPagesCircleCircle).gen_onLoadMore_fn()
	}
}
