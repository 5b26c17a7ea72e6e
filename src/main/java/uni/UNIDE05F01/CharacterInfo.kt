/*
 * Holds two strings, avatarUrl and name, which start empty and are then set by the constructor;
 * __v_create returns a CharacterInfoReactiveObject built on this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CharacterInfo : UTSReactiveObject {
    @JsonNotNull
    open var avatarUrl: String = ""
    @JsonNotNull
    open var name: String = ""
    constructor(avatarUrl: String, name: String) : super() {
        this.avatarUrl = avatarUrl
        this.name = name
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CharacterInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
