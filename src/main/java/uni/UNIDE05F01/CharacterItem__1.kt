/*
 * Holds a character's avatar URL, description, name and voice id as strings, each defaulting to
 * empty, and builds a CharacterItem__1ReactiveObject over itself when a reactive view is asked
 * for.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CharacterItem__1 : UTSReactiveObject {
    @JsonNotNull
    open var avatarUrl: String = "";
    @JsonNotNull
    open var description: String = "";
    @JsonNotNull
    open var name: String = "";
    @JsonNotNull
    open var voiceId: String = "";
    constructor(avatarUrl: String, description: String, name: String, voiceId: String) : super() {
        this.avatarUrl = avatarUrl;
        this.description = description;
        this.name = name;
        this.voiceId = voiceId;
    }
    /**
     * The returned wrapper keeps this instance as its raw object, so writes made through it change
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CharacterItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
