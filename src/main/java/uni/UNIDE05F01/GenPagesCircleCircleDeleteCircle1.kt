/*
 * Holds a page instance and exposes its gen_deleteCircle_fn as a Function1 over a Number id.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleDeleteCircle1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_deleteCircle_fn", "gen_deleteCircle_fn(Ljava/lang/Number;)V",0), Function1<Number, Any?>
{
	/**
	 * The cast succeeds because the constructor only accepts a GenPagesCircleCircle.
	 */
	override fun invoke(id:Number) {
		return (this.receiver as GenPagesCircleCircle).gen_deleteCircle_fn(id)
	}
}
