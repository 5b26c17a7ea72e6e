/*
 * Holds one selectable role: avatar URL, description, nickname, voice id, numeric id, sex code and
 * a self flag that defaults to false. Every field is non-null and marked JsonNotNull, unlike
 * RoleItem.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoleSelectionItem(avatarUrl: String, description: String, isSelf: Boolean = false, nickname: String, roleId: Number, sex: Number, voiceId: String): UTSReactiveObject() {
    @JsonNotNull
    open var avatarUrl: String = "";
    
    @JsonNotNull
    open var description: String = "";
    
    @JsonNotNull
    open var isSelf: Boolean = false;
    
    @JsonNotNull
    open var nickname: String = "";
    
    @JsonNotNull
    open var roleId: Number = 0;
    
    @JsonNotNull
    open var sex: Number = 0;
    
    @JsonNotNull
    open var voiceId: String = "";
    
    /**
     * The init block runs after the field initializers, so the empty and zero defaults are always
     * replaced by the constructor arguments.
     */
    init {
        this.avatarUrl = avatarUrl
        this.description = description
        this.isSelf = isSelf
        this.nickname = nickname
        this.roleId = roleId
        this.sex = sex
        this.voiceId = voiceId
    }
    
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleSelectionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
