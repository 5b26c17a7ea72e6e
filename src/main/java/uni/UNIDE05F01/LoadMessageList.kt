/*
 * Fetches one page of chat messages for a role from the chat service and merges it into the chat
 * room's reactive state. A callback-based GET is wrapped in a promise. The promise resolves to a
 * parsed ApiResponse, or rejects on a network failure, a nonzero code or a parse error. After the
 * await, page 1 replaces the list and then scrolls to the bottom, while later pages are prepended.
 * Paging flags are then updated, and the loading flag is cleared in every outcome.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun loadMessageList(
    pageNo: Number,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    currentPage: Ref<Number>,
    hasMoreMessages: Ref<Boolean>,
    showNoMoreMessages: Ref<Boolean>,
    isLoadingMore: Ref<Boolean>,
    props: GenPagesChatRoom,
    scrollToBottom: () -> Unit,
    scrollWithAnimation: Ref<Boolean>
): Unit {
    try {
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        // Every rejection, including one from the parsing catch, surfaces as an exception from
        // await and lands in the outer catch, so this function never throws to its caller.
        val result = UTSPromise<ApiResponse<PageResponse<ChatMessageDetail>>>({ resolve, reject ->
            request<Any>(RequestOptions(url = "https://chat-service.example/chat/v1/chat/message/page", data = _uO(
                "wxAppId" to wxAppId,
                "openid" to openid,
                "roleId" to parseInt(props.roleId),
                "pageNo" to pageNo,
                "pageSize" to 50
            ), header = RequestHeaders(), method = "GET", fail = fun(fail){
                console.error("获取消息列表失败:", fail)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(fail)
            }
            , success = fun(success){
                val successData = success.data as UTSJSONObject
                val code = successData["code"] as Number
                // A nonzero code is shown as a toast and rejected, so the code check after await
                // never sees such a response.
                if (!numberEquals(code, 0)) {
                    showToast(ShowToastOptions(title = successData["msg"] as String, icon = "none"))
                    reject(UTSError(successData["msg"] as String))
                } else try {
                    val dataMap = successData["data"] as UTSJSONObject
                    val listMap = dataMap["list"] as UTSArray<UTSJSONObject>
                    val list = utsArrayOf<ChatMessageDetail>()
                    for (value in listMap) {
                        // Each field is hard-cast, so a missing or differently typed field throws,
                        // and the catch below turns that into a rejection.
                        list.push(ChatMessageDetail(value["content"] as String, value["contentType"] as String, value["isSelf"] as Boolean, value["msgId"] as String, "", value["timestamp"] as String, voiceSeconds = value["voiceSeconds"] as Number, voiceUrl = value["voiceUrl"] as String))
                    }
                    // Paging numbers arrive as strings and are parsed; absent fields default to
                    // page 1, size 20, one page and a total of zero.
                    val pageNo: Number = if (dataMap["pageNo"] != null) parseInt(dataMap["pageNo"] as String) else 1
                    val pageSize: Number = if (dataMap["pageSize"] != null) parseInt(dataMap["pageSize"] as String) else 20
                    val pages: Number = if (dataMap["pages"] != null) parseInt(dataMap["pages"] as String) else 1
                    val total: Number = if (dataMap["total"] != null) parseInt(dataMap["total"] as String) else 0
                    val data = PageResponse<ChatMessageDetail>(list, pageNo, pageSize, pages, total)
                    val msg = successData["msg"] as String
                    val serverTime = parseInt(successData["serverTime"] as String)
                    val response = ApiResponse<PageResponse<ChatMessageDetail>>(code = code, data = data, msg = msg, serverTime = serverTime)
                    resolve(response)
                } catch (e: Throwable) {
                    reject(e)
                }
            }
            ))
        })
        val res = await(result)
        if (!numberEquals(res.code, 0)) {
            return
        }
        val data = res.data
        if (!numberEquals(pageNo, 1)) {
            // Later pages hold older messages, so they go in front: page 2 with [a,b] over an
            // existing [c,d] gives [a,b,c,d].
            messageList.value = data.list.concat(messageList.value)
        } else {
            messageList.value = data.list
            // Waiting for nextTick and the short timers lets the list render before scrolling, and
            // animation is enabled only after that first jump, so the initial scroll is instant.
            await(nextTick())
            setTimeout(fun() {
                scrollToBottom();
                setTimeout(fun() {
                    scrollWithAnimation.value = true
                    console.log("第一页加载完成，启用滚动动画")
                }, 100)
            }, 10)
        }
        currentPage.value = pageNo
        // Example: page 3 of 3 sets hasMore to false and shows the no-more notice, while page 1 of
        // 1 clears hasMore but never shows the notice.
        hasMoreMessages.value = pageNo < data.pages
        if (pageNo > 1 && pageNo >= data.pages) {
            showNoMoreMessages.value = true
        }
        console.log("分页状态更新 - 当前页:", pageNo, "总页数:", data.pages, "是否有更多:", hasMoreMessages.value)
    }
     catch (e: Throwable) {
        console.error("获取消息列表失败:", e)
    } finally {
        // Runs after success, the early return or a failure, so the caller's loading guard is
        // always released.
        isLoadingMore.value = false
        console.log("消息列表加载完成，重置加载状态")
    }
}
