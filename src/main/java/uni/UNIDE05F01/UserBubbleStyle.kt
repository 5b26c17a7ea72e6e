package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UserBubbleStyle : UTSJSONObject {
    constructor(customBubble: Ref<BubbleConfig__1>) : super() {
        // Null or empty configured colours fall back to fixed default background and text colours.
        backgroundColor = if (customBubble.value.userBubbleColor != null && customBubble.value.userBubbleColor != "") customBubble.value.userBubbleColor!! else "#8bdc63"
        color = if (customBubble.value.userMainFontColor != null && customBubble.value.userMainFontColor != "") customBubble.value.userMainFontColor!! else "#000000"
    }
    var backgroundColor: String
    var color: String
}
