/*
 * Binds receiver's gen_uploadAlbumImage_fn as a one-argument function taking a temporary file
 * path.
 */
package uni.UNIDE05F01

class GenPagesUserEditUploadAlbumImage1(private val receiver: GenPagesUserEdit) : Function1<String, Unit> {
    override operator fun invoke(tempFilePath: String) {
        return receiver.gen_uploadAlbumImage_fn(tempFilePath)
    }
}
