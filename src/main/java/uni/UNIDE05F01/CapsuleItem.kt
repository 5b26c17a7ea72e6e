/*
 * Holds one capsule entry in ten non-null fields and, on request through __v_create, returns a
 * reactive wrapper around itself.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CapsuleItem: UTSReactiveObject {
	@JsonNotNull
	open var avatarUrl: String = ""
	
	@JsonNotNull
	open var capsuleId: Number = 0
	
	@JsonNotNull
	open var createTime: String = ""
	
	@JsonNotNull
	open var isLiked: Boolean = false
	
	@JsonNotNull
	open var likes: Number = 0
	
	@JsonNotNull
	open var nickname: String = ""
	
	@JsonNotNull
	open var roleAvatar: String = ""
	
	@JsonNotNull
	open var roleId: Number = 0
	
	@JsonNotNull
	open var roleName: String = ""
	
	@JsonNotNull
	open var title: String = ""
	
	/**
	 * isLiked is the only parameter with a default, so callers may omit it to get false; every
	 * field is assigned here, replacing its initializer.
	 */
	constructor(avatarUrl: String, capsuleId: Number, createTime: String, isLiked: Boolean = false, likes: Number, nickname: String, roleAvatar: String, roleId: Number, roleName: String, title: String): super() {
		this.avatarUrl = avatarUrl
		this.capsuleId = capsuleId
		this.createTime = createTime
		this.isLiked = isLiked
		this.likes = likes
		this.nickname = nickname
		this.roleAvatar = roleAvatar
		this.roleId = roleId
		this.roleName = roleName
		this.title = title
	}
	/**
	 * Each call builds a new CapsuleItemReactiveObject over this same instance and passes the
	 * three flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return CapsuleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
	}
}
