/*
 * Holds two upload adapters: one forwards a file path with success and failure callbacks to the
 * comment list, and the other forwards only a path to GenPagesCirclePublish.
 */
package uni.UNIDE05F01

/**
 * The callbacks are passed through as given, and this adapter never calls them itself, so when
 * they run depends on the receiver.
 */
internal class UploadImageRef(private val receiver: GenComponentsCommentListCommentList): Function3<String, (String) -> Unit, () -> Unit, Unit> {
    override fun invoke(filePath: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        receiver.`gen_uploadImage_fn`(filePath, onSuccess, onFailure)
    }
}

/**
 * Keeps the receiver untyped and casts it on each call, so a receiver that is not a
 * GenPagesCirclePublish throws ClassCastException only when invoked, not when constructed.
 */
internal class UploadImageRef__1(private val receiver: Any) : Function1<String, Unit> {
    override fun invoke(path: String): Unit = (receiver as GenPagesCirclePublish).gen_uploadImage_fn(path)
}
