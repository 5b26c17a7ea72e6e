/*
 * Both the free function and the class's invoke request the next page of messages. Each logs the
 * current state, sets isLoadingMore, then awaits the passed fetch for the page after currentPage.
 * Neither changes currentPage or clears isLoadingMore, and hasMoreMessages is only logged.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.plus

suspend fun loadMoreMessages(currentPage: Ref<Number>, hasMoreMessages: Ref<Boolean>, isLoadingMore: Ref<Boolean>, getMessageList: (page: Number) -> UTSPromise<Unit>) {
    console.log("开始加载更多消息，当前页：", currentPage.value, "是否有更多：", hasMoreMessages.value)
    isLoadingMore.value = true
    // If currentPage is 2, page 3 is requested; currentPage itself stays 2 here.
    await(getMessageList(currentPage.value + 1))
}

open class LoadMoreMessages (private var currentPage: Ref<Number>, private var hasMoreMessages: Ref<Boolean>, private var isLoadingMore: Ref<Boolean>, private var getMessageList: (page: Number) -> UTSPromise<Unit>) {
    open suspend fun invoke(){
        console.log("开始加载更多消息，当前页：", this.currentPage.value, "是否有更多：", this.hasMoreMessages.value)
        this.isLoadingMore.value = true;
        await(this.getMessageList(this.currentPage.value + 1))
    }
}
