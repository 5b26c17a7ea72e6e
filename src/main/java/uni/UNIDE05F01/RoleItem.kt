/*
 * Holds one role entry: an id, a sex code and a self flag, plus a nickname, avatar URL and type
 * that may be null. __v_create passes this object and its readonly, shallow and skip flags to
 * RoleItemReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoleItem(roleId: Number, nickname: String? = null, avatarUrl: String? = null, sex: Number, isSelf: Boolean = false, type: String? = null): UTSReactiveObject() {
    @JsonNotNull
    open var roleId: Number = 0;
    
    /**
     * Nullable and unannotated, unlike roleId, sex and isSelf, so it can stay null after
     * construction.
     */
    open var nickname: String? = null;
    
    open var avatarUrl: String? = null;
    
    @JsonNotNull
    open var sex: Number = 0;
    
    @JsonNotNull
    open var isSelf: Boolean = false;
    
    open var type: String? = null;
    
    init {
        this.roleId = roleId
        this.nickname = nickname
        this.avatarUrl = avatarUrl
        this.sex = sex
        this.isSelf = isSelf
        this.type = type
    }
    
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
