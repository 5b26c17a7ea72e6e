/*
 * Holds four required fields: messages, nickname, realUsers and reward, each marked @JsonNotNull.
 * __v_create wraps the instance in AuthorDataReactiveObject for reactive access.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AuthorData (
    @JsonNotNull
    open var messages: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var realUsers: Number,
    @JsonNotNull
    open var reward: Number
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthorDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
