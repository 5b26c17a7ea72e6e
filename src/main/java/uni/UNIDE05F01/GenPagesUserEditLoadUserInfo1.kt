/*
 * Binds receiver's gen_loadUserInfo_fn as a one-argument function, forwarding serviceData as
 * given.
 */
package uni.UNIDE05F01

class GenPagesUserEditLoadUserInfo1(private val receiver: GenPagesUserEdit) : Function1<Any, Unit> {
    override operator fun invoke(serviceData: Any) {
        return receiver.gen_loadUserInfo_fn(serviceData)
    }
}
