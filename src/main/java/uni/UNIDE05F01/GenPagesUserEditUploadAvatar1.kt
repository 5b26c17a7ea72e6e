/*
 * Binds receiver's gen_uploadAvatar_fn as a one-argument function, returning its UTSPromise of
 * String without awaiting it.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSPromise

class GenPagesUserEditUploadAvatar1(private val receiver: GenPagesUserEdit) : Function1<String, UTSPromise<String>> {
    override operator fun invoke(tempFilePath: String): UTSPromise<String> {
        return receiver.gen_uploadAvatar_fn(tempFilePath)
    }
}
