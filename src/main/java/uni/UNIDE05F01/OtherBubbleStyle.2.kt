package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

/**
 * Role colours win only when non-null and non-empty. They are read once at construction, so later
 * ref changes need a new instance.
 */
open class OtherBubbleStyle(ref: Ref<BubbleConfig>) : UTSJSONObject() {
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
