/*
 * Binds receiver's gen_chooseAlbumImage_fn as a callable no-argument function object.
 */
package uni.UNIDE05F01

class GenPagesUserEditChooseAlbumImage1(private val receiver: GenPagesUserEdit) : Function0<Unit> {
    override operator fun invoke() {
        return receiver.gen_chooseAlbumImage_fn()
    }
}
