/*
 * Copies each scroll event's scrollTop into the shared ref.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref

suspend fun onScroll(currentScrollTop: Ref<Number>, e: UniScrollEvent) {
    // 保存当前位置
    currentScrollTop.value = e.detail.scrollTop
}
