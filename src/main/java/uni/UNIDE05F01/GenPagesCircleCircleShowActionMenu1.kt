/*
 * Wraps the page's gen_showActionMenu_fn as a Function1 taking a Number id, bound to the page
 * instance given at construction.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleShowActionMenu1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_showActionMenu_fn", "gen_showActionMenu_fn(Ljava/lang/Number;)V",0), Function1<Number, Any?>
{
	override fun invoke(id:Number) {
		return (this.receiver as GenPagesCircleCircle).gen_showActionMenu_fn(id)
	}
}
