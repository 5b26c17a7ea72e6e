/*
 * No-argument callable that runs gen_loadAuthorData_fn on the GenPagesUserAuthor passed in as its
 * target.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenLoadAuthorDataFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_loadAuthorData_fn", "gen_loadAuthorData_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_loadAuthorData_fn()
    }
}
