/*
 * Bound one-argument function over gen_loadCircleList_fn, and the Boolean refresh flag goes to the
 * page unchanged.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleLoadCircleList1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_loadCircleList_fn", "gen_loadCircleList_fn(Z)V",0), Function1<Boolean, Any?>
{
	override fun invoke(refresh:Boolean) {
		return (this.receiver as GenPagesCircleCircle).gen_loadCircleList_fn(refresh)
	}
}
