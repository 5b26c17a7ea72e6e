/*
 * Holds one time capsule's fields. isLiked defaults to false, the other nine must be passed, and
 * every field carries @JsonNotNull.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 单个时空胶囊信息
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class CapsuleItem__1(
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var capsuleId: Number,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var isLiked: Boolean = false,
    @JsonNotNull
    open var likes: Number,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var roleAvatar: String,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var title: String
) : UTSReactiveObject() {

    /**
     * Wraps this very instance rather than a copy, so writes made through the returned
     * CapsuleItem__1ReactiveObject land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CapsuleItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
