package uni.UNIDE05F01

internal class UploadImageRef(private val receiver: Any) : Function1<String, Unit> {
    /**
     * Forwards the path string unchanged, and empty paths are not rejected here.
     */
    override fun invoke(path: String): Unit = (receiver as GenPagesCirclePublish).gen_uploadImage_fn(path)
}
