package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * Null or empty configured colours fall back to the defaults. Values are read once at
 * construction, so later changes to bubbleConfig aren't reflected.
 */
internal open class UserBubbleStyle(bubbleConfig: Ref<BubbleConfig>) : UTSJSONObject() {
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
