/*
 * Binds receiver's gen_validateForm_fn as a no-argument function returning its Boolean result.
 */
package uni.UNIDE05F01

class GenPagesUserEditValidateForm1(private val receiver: GenPagesUserEdit) : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return receiver.gen_validateForm_fn()
    }
}
