/*
 * Holds one chat-bubble style preset as a reactive object: ten required fields for font size,
 * identity, opacity, and the bubble and font colors on the role and user sides. The constructor
 * copies each argument into its property. __v_create wraps this instance in
 * BubbleConfig__2ReactiveObject so that reads and writes can go through a proxy.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class BubbleConfig__2 (
    fontSize: String,
    key: String,
    name: String,
    opacity: Number,
    roleBubbleColor: String,
    roleMainFontColor: String,
    roleSubFontColor: String,
    userBubbleColor: String,
    userMainFontColor: String,
    userSubFontColor: String
    ) : UTSReactiveObject() {
        /**
         * Every property is marked JsonNotNull and starts from an empty string or zero until the
         * init block overwrites it with the matching constructor argument.
         */
        @JsonNotNull open var fontSize: String = ""
        @JsonNotNull open var key: String = ""
        @JsonNotNull open var name: String = ""
        @JsonNotNull open var opacity: Number = 0
        @JsonNotNull open var roleBubbleColor: String = ""
        @JsonNotNull open var roleMainFontColor: String = ""
        @JsonNotNull open var roleSubFontColor: String = ""
        @JsonNotNull open var userBubbleColor: String = ""
        @JsonNotNull open var userMainFontColor: String = ""
        @JsonNotNull open var userSubFontColor: String = ""
        init {
            this.fontSize = fontSize
            this.key = key
            this.name = name
            this.opacity = opacity
            this.roleBubbleColor = roleBubbleColor
            this.roleMainFontColor = roleMainFontColor
            this.roleSubFontColor = roleSubFontColor
            this.userBubbleColor = userBubbleColor
            this.userMainFontColor = userMainFontColor
            this.userSubFontColor = userSubFontColor
        }
        /**
         * The new proxy keeps this instance as its raw object, passing along the readonly, shallow
         * and skip flags exactly as received.
         */
        override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return BubbleConfig__2ReactiveObject(this as BubbleConfig__2, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
