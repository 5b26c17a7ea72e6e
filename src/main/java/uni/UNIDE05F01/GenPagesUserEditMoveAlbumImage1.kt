/*
 * Binds receiver's gen_moveAlbumImage_fn as a two-argument function, forwarding fromIndex and
 * direction unchanged.
 */
package uni.UNIDE05F01

class GenPagesUserEditMoveAlbumImage1(private val receiver: GenPagesUserEdit) : Function2<Number, String, Unit> {
    override operator fun invoke(fromIndex: Number, direction: String) {
        return receiver.gen_moveAlbumImage_fn(fromIndex, direction)
    }
}
