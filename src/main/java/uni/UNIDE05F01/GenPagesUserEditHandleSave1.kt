/*
 * Binds receiver's gen_handleSave_fn as a no-argument function, returning its UTSPromise
 * unchanged.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSPromise

class GenPagesUserEditHandleSave1(private val receiver: GenPagesUserEdit) : Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return receiver.gen_handleSave_fn()
    }
}
