/*
 * Holds a user's six profile fields, with isNewUser defaulting to false, and supplies a reactive
 * wrapper for itself through __v_create.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

internal typealias UserInfoReactive = UserInfo

open class UserInfo(
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var isNewUser: Boolean = false,
    @JsonNotNull
    open var password: String
) : UTSReactiveObject() {
    /**
     * Builds the wrapper around this very instance, passing the three flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
