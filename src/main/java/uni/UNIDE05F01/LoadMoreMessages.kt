package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus

/**
 * Requests the page after currentPage, so currentPage 1 loads page 2; currentPage itself is not
 * advanced here.
 */
suspend fun loadMoreMessages(currentPage: Ref<Number>, hasMoreMessages: Ref<Boolean>, isLoadingMore: Ref<Boolean>, getMessageList: (page: Number) -> UTSPromise<Unit>) {
    console.log("开始加载更多消息，当前页：", currentPage.value, "是否有更多：", hasMoreMessages.value)
    isLoadingMore.value = true
    await(getMessageList(currentPage.value + 1))
}
