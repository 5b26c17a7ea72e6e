package uni.UNIDE05F01

/**
 * Both callbacks pass through untouched; this wrapper never invokes them itself.
 */
internal class UploadImageRef(private val receiver: GenComponentsCommentListCommentList): Function3<String, (String) -> Unit, () -> Unit, Unit> {
    override fun invoke(filePath: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        receiver.`gen_uploadImage_fn`(filePath, onSuccess, onFailure)
    }
}
