/*
 * Holds one chat role's profile, quota and membership fields, with canPublic and isMember
 * defaulting to false and every other field required. As a UTSReactiveObject it can hand out a
 * reactive wrapper through __v_create.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull

open class ChatRoleInfo(
    @field:JsonNotNull
    open var avatarUrl: String,
    @field:JsonNotNull
    open var backgroundUrl: String,
    @field:JsonNotNull
    open var canPublic: Boolean = false,
    @field:JsonNotNull
    open var chatMode: Number,
    @field:JsonNotNull
    open var dailyFree: Number,
    @field:JsonNotNull
    open var description: String,
    @field:JsonNotNull
    open var energy: Number,
    @field:JsonNotNull
    open var groupEnergy: Number,
    @field:JsonNotNull
    open var intimacyLevel: Number,
    @field:JsonNotNull
    open var isMember: Boolean = false,
    @field:JsonNotNull
    open var nickname: String,
    @field:JsonNotNull
    open var openid: String,
    @field:JsonNotNull
    open var roleId: Number,
    @field:JsonNotNull
    open var sex: Number,
    @field:JsonNotNull
    open var startWord: String,
    @field:JsonNotNull
    open var version: Number,
    @field:JsonNotNull
    open var voiceEnergy: Number,
    @field:JsonNotNull
    open var voiceCallEnergy: Number
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    /**
     * Wraps this instance itself rather than a copy, so writes made through the returned wrapper
     * change these fields directly. The three flags are passed through unchanged.
     */
    @Suppress("INVISIBLE_SETTER")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject {
        return uni.UNIDE05F01.ChatRoleInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
