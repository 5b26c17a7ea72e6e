package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class UserBubbleStyle : UTSJSONObject {
    constructor(customBubble: Ref<BubbleConfig__1>) : super() {
        // Null or empty configured colours fall back to fixed default background and text colours.
        backgroundColor = if (customBubble.value.userBubbleColor != null && customBubble.value.userBubbleColor != "") customBubble.value.userBubbleColor!! else "#8bdc63"
        color = if (customBubble.value.userMainFontColor != null && customBubble.value.userMainFontColor != "") customBubble.value.userMainFontColor!! else "#000000"
    }
    var backgroundColor: String = ""
    var color: String = ""
}

/**
 * The one-to-one room's user bubble (the group room has UserBubbleStyle). Null or empty
 * configured colours fall back to the defaults. Values are read once at
 * construction, so later changes to bubbleConfig aren't reflected.
 */
internal open class RoomUserBubbleStyle(bubbleConfig: Ref<BubbleConfig>) : UTSJSONObject() {
    var backgroundColor = if (bubbleConfig.value.userBubbleColor != null && bubbleConfig.value.userBubbleColor!! != "") {
        bubbleConfig.value.userBubbleColor!!
    } else {
        "#8bdc63"
    }
    var color = if (bubbleConfig.value.userMainFontColor != null && bubbleConfig.value.userMainFontColor!! != "") {
        bubbleConfig.value.userMainFontColor!!
    } else {
        "#000000"
    }
}
