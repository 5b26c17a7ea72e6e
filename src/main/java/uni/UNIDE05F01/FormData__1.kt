/*
 * Holds nine form fields; __v_create gives the reactive runtime a FormData__1ReactiveObject that
 * wraps this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("USELESS_IS_CHECK")
open class FormData__1 (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var canPublic: Boolean = false,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var sex: Number,
    @JsonNotNull
    open var startWord: String,
    @JsonNotNull
    open var wxAppId: String
) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw target, so every property of the wrapper reads and writes
     * this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = FormData__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
