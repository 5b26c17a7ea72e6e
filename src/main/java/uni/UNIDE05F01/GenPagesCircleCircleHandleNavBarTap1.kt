/*
 * No-argument function value bound to one page, and invoking it runs that page's
 * gen_handleNavBarTap_fn.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleHandleNavBarTap1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(0, receiver, GenPagesCircleCircle::class.java, "gen_handleNavBarTap_fn", "gen_handleNavBarTap_fn()V",0), Function0<Any?>
{
	override fun invoke() {
		return (this.receiver as GenPagesCircleCircle).gen_handleNavBarTap_fn()
	}
}
