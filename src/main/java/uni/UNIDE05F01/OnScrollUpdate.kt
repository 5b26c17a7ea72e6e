/*
 * When invoked, copies the scroll event's current top offset into the shared currentScrollTop ref,
 * so readers of that ref see the latest position.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref

open class OnScrollUpdate (private var currentScrollTop: Ref<Number>, private var e: UniScrollEvent) {
    open suspend fun invoke(){
        this.currentScrollTop.value = this.e.detail.scrollTop;
    }
}
