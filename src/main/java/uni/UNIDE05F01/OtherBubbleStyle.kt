package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/* 他人气泡样式 */
class OtherBubbleStyle : UTSJSONObject {
    var backgroundColor: String = "var(--other-bubble-bg-color, #ffffff)"

    var color: String = "var(--other-bubble-text-color, #000000)"
    /**
     * A null or empty config color falls back to the CSS variable, whose default matches the field
     * initializers.
     */
    constructor(bubbleConfig: Ref<BubbleConfig__1>) : super() {
        // 优先使用配置色，若配置不存在则使用默认色
        this.backgroundColor = if (!bubbleConfig.value.roleBubbleColor.isNullOrEmpty()) {
            // The empty fallback is never taken, because the check above already excludes null.
            bubbleConfig.value.roleBubbleColor ?: ""
        } else {
            "var(--other-bubble-bg-color, #ffffff)"
        }
        this.color = if (!bubbleConfig.value.roleMainFontColor.isNullOrEmpty()) {
            bubbleConfig.value.roleMainFontColor ?: ""
        } else {
            "var(--other-bubble-text-color, #000000)"
        }
    }
}

/**
 * The one-to-one room's role bubble (the group room has OtherBubbleStyle).
 * Role colours win only when non-null and non-empty. They are read once at construction, so later
 * ref changes need a new instance.
 */
open class RoomOtherBubbleStyle(ref: Ref<BubbleConfig>) : UTSJSONObject() {
    open var backgroundColor: String = if (ref.value.roleBubbleColor != null && ref.value.roleBubbleColor != "") {
        ref.value.roleBubbleColor!!
    } else {
        "var(--other-bubble-bg-color, #ffffff)"
    }
    open var color: String = if (ref.value.roleMainFontColor != null && ref.value.roleMainFontColor != "") {
        ref.value.roleMainFontColor!!
    } else {
        "var(--other-bubble-text-color, #000000)"
    }
}
