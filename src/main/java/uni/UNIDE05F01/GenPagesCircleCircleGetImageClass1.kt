/*
 * Exposes the page's gen_getImageClass_fn as a two-argument function value bound to one page
 * instance.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleGetImageClass1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(2, receiver, GenPagesCircleCircle::class.java, "gen_getImageClass_fn", "gen_getImageClass_fn(Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/String;",0), Function2<Number, Number, Any?>
{
	/**
	 * Passes count then index, in that order, and returns the page's String.
	 */
	override fun invoke(count:Number, index:Number):String {
		return (this.receiver as GenPagesCircleCircle).gen_getImageClass_fn(count, index)
	}
}
