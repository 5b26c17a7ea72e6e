/*
 * Plain data object for a user's profile and counters. Every field is marked @JsonNotNull, and
 * isMember defaults to false. As a UTSReactiveObject, it builds a reactive wrapper of itself on
 * request.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

// 定义用户能量信息类型
open class UserEnergyInfo (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var capsuleCount: Number,
    @JsonNotNull
    open var createEnergy: Number,
    @JsonNotNull
    open var createGroupEnergy: Number,
    @JsonNotNull
    open var dailyFree: Number,
    @JsonNotNull
    open var energy: Number,
    @JsonNotNull
    open var expireTime: String,
    @JsonNotNull
    open var groupCount: Number,
    @JsonNotNull
    open var isMember: Boolean = false,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var password: String,
    @JsonNotNull
    open var roleCount: Number,
    @JsonNotNull
    open var sex: Number,
    @JsonNotNull
    open var followCount: Number,
    @JsonNotNull
    open var fansCount: Number,
    @JsonNotNull
    open var mailCount: Number,
): UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to UserEnergyInfoReactiveObject, so each
     * call yields a new wrapper object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserEnergyInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
