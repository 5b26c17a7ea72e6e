/*
 * Holds one fan's avatar, nickname and openid, and creates a FansItemReactiveObject over itself
 * when a reactive view is asked for.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One row of the fans list (我的粉丝): a user who follows the current user, as fansPageList returns it.
 */
open class FansItem (
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var openid: String
): UTSReactiveObject() {
    /**
     * The wrapper gets this very object as its raw value, so writes through the wrapper change
     * this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FansItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
