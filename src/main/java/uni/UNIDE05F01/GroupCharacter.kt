/*
 * Holds the four text fields of a group character and can produce a reactive wrapper over itself.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GroupCharacter(
	@JsonNotNull
	open var avatarUrl : String,
	@JsonNotNull
	open var description : String,
	@JsonNotNull
	open var name : String,
	@JsonNotNull
	open var voiceId : String
) : UTSReactiveObject() {
	/**
	 * Returns a new wrapper around this same instance, passing the three flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly : Boolean, __v_isShallow : Boolean, __v_skip : Boolean) : UTSReactiveObject {
		return GroupCharacterReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
