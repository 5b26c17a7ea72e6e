/*
 * Handles pull-to-refresh by awaiting the supplied loader, then waiting one render tick so the new
 * messages are laid out before returning.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uniapp.vue.nextTick

import kotlin.Unit

suspend fun handleRefresherRefresh(loadMoreMessages: () -> UTSPromise<Unit>): Unit {
    console.log("触发下拉刷新事件")
    loadMoreMessages().await();
    nextTick().await();
}
