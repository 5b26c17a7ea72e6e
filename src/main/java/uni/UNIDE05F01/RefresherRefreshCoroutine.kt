/*
 * Awaits the supplied message loader, then nextTick, so returning means the loaded messages have
 * been rendered.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

suspend fun refresherRefreshCoroutine(loadMoreMessages: () -> UTSPromise<Unit>) {
    console.log("触发下拉刷新事件");
    await(loadMoreMessages());
    await(nextTick());
}
