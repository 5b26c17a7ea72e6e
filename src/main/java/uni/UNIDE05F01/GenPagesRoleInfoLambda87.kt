package uni.UNIDE05F01

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

// Deferred call into the page's setup logic with its captured refs.
class GenPagesRoleInfoLambda87(private val `$value0`: Ref<*>?, private val `$callback`: Function0<*>?, private val `$value2`: Ref<*>?, private val `$value3`: Ref<*>?, private val `$computed`: ComputedRef<*>?) : Function0<Any?> {
    /**
     * Passes the captured refs, callback and computed value to GenPagesRoleInfo.lambda87 in
     * constructor order.
     */
    override fun invoke(): Any? = GenPagesRoleInfo.lambda87(`$value0`, `$callback`, `$value2`, `$value3`, `$computed`)
}
