/*
 * Wraps the receiver's gen_likeOperate_fn as a function value. It forwards the type, target id,
 * action string and success callback unchanged.
 */
package uni.UNIDE05F01

internal class LikeOperateRef (val receiver: GenComponentsCommentListCommentList) : (Number, Number, String, (Boolean) -> Unit) -> Unit {
  override operator fun invoke(type: Number, targetId: Number, action: String, callback: (success: Boolean) -> Unit) {
    return receiver.gen_likeOperate_fn(type, targetId, action, callback)
  }
}
