/*
 * Wraps gen_handleAvatarOrNicknameTap_fn as a bound one-argument function taking a CircleItem, so
 * a page handler can be passed around as a value.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesCircleCircleHandleAvatarOrNicknameTap1(receiver: GenPagesCircleCircle): FunctionReferenceImpl(1, receiver, GenPagesCircleCircle::class.java, "gen_handleAvatarOrNicknameTap_fn", "gen_handleAvatarOrNicknameTap_fn(Luni/UNIDE05F01/CircleItem;)V",0), Function1<CircleItem, Any?>
{
	override fun invoke(item:CircleItem) {
		return (this.receiver as GenPagesCircleCircle).gen_handleAvatarOrNicknameTap_fn(item)
	}
}
