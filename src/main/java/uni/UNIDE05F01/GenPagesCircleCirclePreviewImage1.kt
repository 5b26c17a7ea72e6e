/*
 * Exposes gen_previewImage_fn as a two-argument function value bound to a page.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCirclePreviewImage1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(2, receiver, GenPagesCircleCircle::class.java, "gen_previewImage_fn", "gen_previewImage_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/Number;)V",0), Function2<UTSArray<String>, Number, Any?>
{
	/**
	 * Passes the URL array and the index straight through, in that order.
	 */
	override fun invoke(urls:UTSArray<String>, index:Number) {
		return (this.receiver as GenPagesCircleCircle).gen_previewImage_fn(urls, index)
	}
}
