/*
 * Holds one group's record (characters, start words, energy counters, like and author details) as
 * a reactive object whose properties are all marked non-null for JSON. When a reactive view is
 * requested, __v_create wraps this instance in GroupInfoDataReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * Only canPublic, isLike and isOfficial have defaults, all false; every other field must be
 * supplied when constructing.
 */
open class GroupInfoData (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var backgroundUrl: String,
    @JsonNotNull
    open var canPublic: Boolean = false,
    @JsonNotNull
    open var characterList: UTSArray<CharacterItem__1>,
    @JsonNotNull
    open var dailyFree: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var energy: Number,
    @JsonNotNull
    open var groupEnergy: Number,
    @JsonNotNull
    open var groupId: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var startWordList: UTSArray<StartWordItem__1>,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var userName: String,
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
    open var authorOpenid: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this instance and the readonly, shallow and skip flags through unchanged, so each
        // call builds a new wrapper around the same data.
        return GroupInfoDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
