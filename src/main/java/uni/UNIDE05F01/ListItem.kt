/*
 * Holds one list entry's role id, avatar url, nickname, sex, description, self flag, type and
 * voice id as a reactive data object, with isSelf defaulting to false when omitted.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ListItem (
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var sex: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var isSelf: Boolean = false,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var voiceId: String
): UTSReactiveObject() {
    /**
     * Passes this very instance as the raw object, so writes made through the returned wrapper
     * land on these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
