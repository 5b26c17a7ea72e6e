/*
 * Binds gen_confirmDelete_fn to one page instance as a callable value taking a Number id.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleConfirmDelete1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_confirmDelete_fn", "gen_confirmDelete_fn(Ljava/lang/Number;)V",0), Function1<Number, Any?>
{
	/**
	 * Forwards the id unchanged to the bound page.
	 */
	override fun invoke(id:Number) {
		return (this.receiver as GenPagesCircleCircle).gen_confirmDelete_fn(id)
	}
}
