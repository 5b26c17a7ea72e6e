package uni.UNIDE05F01

/**
 * Binds receiver's gen_deleteAlbumImage_fn as a one-argument function, forwarding the index
 * unchanged.
 */
class GenPagesUserEditDeleteAlbumImage1(private val receiver: GenPagesUserEdit) : Function1<Number, Unit> {
    override operator fun invoke(index: Number) {
        return receiver.gen_deleteAlbumImage_fn(index)
    }
}
