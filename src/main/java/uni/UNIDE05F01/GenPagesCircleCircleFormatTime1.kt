/*
 * Binds gen_formatTime_fn to a page as a one-argument function value, passing a nullable String
 * through and returning its String result.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleFormatTime1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_formatTime_fn", "gen_formatTime_fn(Ljava/lang/String;)Ljava/lang/String;",0), Function1<String?, Any?>
{
	override fun invoke(time:String?):String {
		return (this.receiver as GenPagesCircleCircle).gen_formatTime_fn(time)
	}
}
