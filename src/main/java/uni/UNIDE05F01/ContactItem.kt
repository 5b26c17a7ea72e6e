/*
 * Holds one contact's role ID, avatar, nickname, sex, description, self flag and type, and creates
 * a reactive wrapper around itself on request. isSelf defaults to false, but because type follows
 * it, a positional call must still pass isSelf; only a named type argument lets isSelf be left
 * out.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 通讯录联系人数据结构
 */
open class ContactItem(
    /**
     * 角色ID
     */
    @JsonNotNull
    open var roleId: Number,
    /**
     * 头像
     */
    @JsonNotNull
    open var avatarUrl: String,
    /**
     * 昵称
     */
    @JsonNotNull
    open var nickname: String,
    /**
     * 性别
     */
    @JsonNotNull
    open var sex: Number,
    /**
     * 备注文本
     */
    @JsonNotNull
    open var description: String,
    /**
     * 是否是我自己
     */
    @JsonNotNull
    open var isSelf: Boolean = false,
    /**
     * 角色类型
     */
    @JsonNotNull
    open var type: String
) : UTSReactiveObject() {

    /**
     * The wrapper is built around this instance itself, so writes made through it land in this
     * object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ContactItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
