package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only canPublic, isLike and isOfficial have defaults (false), so every other field must be given
 * when constructing this directly.
 */
open class GroupInfoData (
    @JsonNotNull
    var avatarUrl: String,
    @JsonNotNull
    var backgroundUrl: String,
    @JsonNotNull
    var canPublic: Boolean = false,
    @JsonNotNull
    var characterList: UTSArray<CharacterItem__1>,
    @JsonNotNull
    var dailyFree: Number,
    @JsonNotNull
    var description: String,
    @JsonNotNull
    var energy: Number,
    @JsonNotNull
    var groupEnergy: Number,
    @JsonNotNull
    var groupId: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var openid: String,
    @JsonNotNull
    var startWordList: UTSArray<StartWordItem__1>,
    @JsonNotNull
    var status: Number,
    @JsonNotNull
    var userName: String,
    @JsonNotNull
    var version: Number,
    @JsonNotNull
    var voiceEnergy: Number,
    @JsonNotNull
    var likeCount: Number,
    @JsonNotNull
    var isLike: Boolean = false,
    @JsonNotNull
    var authorName: String,
    @JsonNotNull
    var isOfficial: Boolean = false,
    @JsonNotNull
    var authorOpenid: String
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper for this type, passing the readonly, shallow and skip flags
     * through unchanged and wrapping this same instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GroupInfoDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
