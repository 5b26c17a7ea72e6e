/*
 * Exposes the shared appVm as GenApp under two names, vm and `$vm`; both casts fail if appVm is
 * another type.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.appVm

@Suppress("USELESS_CAST")
open class GenUniApp : UniAppImpl() {
  open val vm: GenApp
    get() {
      return appVm as GenApp
    }
  open val `$vm`: GenApp
    get() {
      return appVm as GenApp
    }
}
