/*
 * Holds one item's author avatar and nickname, text, mentioned roles, image URLs, timestamp,
 * comment count and role id, and wraps itself in a CircleItemReactiveObject when the reactive
 * runtime asks for one.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CircleItem (
    @JsonNotNull open var id: Number,
    open var avatarUrl: String? = null,
    open var nickname: String? = null,
    open var content: String? = null,
    open var atRoleList: UTSArray<AtRoleItem>? = null,
    open var imgUrls: UTSArray<String>? = null,
    open var timestamp: String? = null,
    @JsonNotNull open var commentCount: Number,
    @JsonNotNull open var roleId: Number,
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this very instance as its raw target, so writes made through the wrapper
     * change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CircleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
