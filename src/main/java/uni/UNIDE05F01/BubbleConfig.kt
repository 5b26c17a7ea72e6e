/*
 * Holds one bubble style as plain mutable fields: a font size and an opacity, a key and a name,
 * and two parallel sets of colors. One set is prefixed user and the other role, and each has a
 * bubble color, a main font color and a sub font color. The constructor requires all ten values
 * and assigns them in declaration order, overwriting the empty and zero initializers. Calling
 * __v_create passes this object and the three reactive flags to BubbleConfigReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BubbleConfig : UTSReactiveObject {
    @get:JsonNotNull
    @JsonNotNull
    open var fontSize: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var opacity: Number = 0
    @get:JsonNotNull
    @JsonNotNull
    open var key: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var name: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var userBubbleColor: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var userMainFontColor: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var userSubFontColor: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var roleBubbleColor: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var roleMainFontColor: String = ""
    @get:JsonNotNull
    @JsonNotNull
    open var roleSubFontColor: String = ""
    constructor(fontSize: String, opacity: Number, key: String, name: String, userBubbleColor: String, userMainFontColor: String, userSubFontColor: String, roleBubbleColor: String, roleMainFontColor: String, roleSubFontColor: String) : super() {
        this.fontSize = fontSize
        this.opacity = opacity
        this.key = key
        this.name = name
        this.userBubbleColor = userBubbleColor
        this.userMainFontColor = userMainFontColor
        this.userSubFontColor = userSubFontColor
        this.roleBubbleColor = roleBubbleColor
        this.roleMainFontColor = roleMainFontColor
        this.roleSubFontColor = roleSubFontColor
    }
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return BubbleConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
