/*
 * Holds one search result's fields as a plain reactive data object, and __v_create lets the
 * reactive runtime wrap it in a SearchResultItemReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * isSelf defaults to false, so callers may omit it; every other value must be passed.
 */
open class SearchResultItem(roleId: Number, avatarUrl: String, nickname: String, sex: Number, description: String, isSelf: Boolean = false, type: String, voiceId: String): UTSReactiveObject() {
    @JsonNotNull
    open var roleId: Number = 0
    @JsonNotNull
    open var avatarUrl: String = ""
    @JsonNotNull
    open var nickname: String = ""
    @JsonNotNull
    open var sex: Number = 0
    @JsonNotNull
    open var description: String = ""
    @JsonNotNull
    open var isSelf: Boolean = false
    @JsonNotNull
    open var type: String = ""
    @JsonNotNull
    open var voiceId: String = ""
    open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SearchResultItemReactiveObject(this as SearchResultItem, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Runs after the property initializers, so the 0 and empty-string defaults are always replaced
     * by the constructor's arguments.
     */
    init {
        this.roleId = roleId
        this.avatarUrl = avatarUrl
        this.nickname = nickname
        this.sex = sex
        this.description = description
        this.isSelf = isSelf
        this.type = type
        this.voiceId = voiceId
    }
}
