/*
 * Holds one role's profile as a reactive data object. The constructor takes every field, and the
 * five Boolean flags default to false. When the reactive layer asks for a wrapper, __v_create
 * builds a RoleInfoDataReactiveObject around this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Each property is open and marked JsonNotNull, so none of them is declared nullable.
 */
open class RoleInfoData (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var backgroundUrl: String,
    @JsonNotNull
    open var canPublic: Boolean = false,
    @JsonNotNull
    open var chatMode: Number,
    @JsonNotNull
    open var dailyFree: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var energy: Number,
    @JsonNotNull
    open var groupEnergy: Number,
    @JsonNotNull
    open var isMember: Boolean = false,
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
    open var version: Number,
    @JsonNotNull
    open var voiceEnergy: Number,
    @JsonNotNull
    open var likeCount: Number,
    @JsonNotNull
    open var isLike: Boolean = false,
    @JsonNotNull
    open var authorName: String,
    @JsonNotNull
    open var isOfficial: Boolean = false,
    @JsonNotNull
    open var authorOpenid: String,
    @JsonNotNull
    open var titleList: UTSArray<TitleItem>,
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged, so each call yields a new wrapper bound
     * to this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleInfoDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
