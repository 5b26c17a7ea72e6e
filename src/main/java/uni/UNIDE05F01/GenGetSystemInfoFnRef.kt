/*
 * Binds a GenPagesUserAuthor instance to a zero-argument callable that runs its
 * gen_getSystemInfo_fn and returns Unit.
 */
package uni.UNIDE05F01

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments give the arity, the bound receiver, the owner class, the method name
 * and its JVM descriptor, which together describe the method that invoke calls.
 */
internal class GenGetSystemInfoFnRef (target: Any?): FunctionReferenceImpl
(0, target, GenPagesUserAuthor::class.java, "gen_getSystemInfo_fn", "gen_getSystemInfo_fn()V", 0), () -> Any? {
    override fun invoke() {
        (receiver as GenPagesUserAuthor).gen_getSystemInfo_fn()
    }
}
