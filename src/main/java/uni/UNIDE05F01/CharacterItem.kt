/*
 * Holds four strings, avatarUrl, description, name and voiceId, each starting empty and all set by
 * the constructor. __v_create supplies a CharacterItemReactiveObject built on this instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CharacterItem : UTSReactiveObject {
    @JsonNotNull
    open var avatarUrl: String = ""
    @JsonNotNull
    open var description: String = ""
    @JsonNotNull
    open var name: String = ""
    @JsonNotNull
    open var voiceId: String = ""
    constructor(avatarUrl: String, description: String, name: String, voiceId: String) : super() {
        this.avatarUrl = avatarUrl
        this.description = description
        this.name = name
        this.voiceId = voiceId
    }
    /**
     * The wrapper keeps this instance as its raw object and receives the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CharacterItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
