/*
 * Fetches one page of a group's chat messages and merges it into the chat room's reactive state.
 * The callback-based network request is wrapped in a UTSPromise and awaited; its success callback
 * checks the response code, maps each raw JSON item into a ChatMessageDetail and resolves an
 * ApiResponse holding a PageResponse, while any failure rejects. Back in the coroutine, page 1
 * replaces the list and scrolls to the bottom, later pages are prepended, and currentPage,
 * hasMoreMessages and showNoMoreMessages are updated from the page count. isLoadingMore is set to
 * false on every exit path, including errors and early returns.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

        // 加载消息列表
        suspend fun loadMessagePage(
            pageNo: Number,
            messageList: Ref<UTSArray<ChatMessageDetail>>,
            currentPage: Ref<Number>,
            hasMoreMessages: Ref<Boolean>,
            showNoMoreMessages: Ref<Boolean>,
            isLoadingMore: Ref<Boolean>,
            props: GenPagesChatGroupRoom,
            scrollToBottom: () -> Unit,
            scrollWithAnimation: Ref<Boolean>
        ): Unit {
            // The whole body sits in one try, so a rejected promise or a failed cast ends up in
            // the catch below and the finally still clears the loading flag.
            try {
                // 获取认证信息
                val wxAppId = getStorageSync("wxAppId") as String
                // Both credentials are read synchronously from storage before the request is built
                // and are cast to String.
                val openid = getStorageSync("openid") as String

                // 使用 UTSPromise 手动转换 uni.request
                val apiResponse = UTSPromise<ApiResponse<PageResponse<ChatMessageDetail>>> { resolve, reject ->
                    val headers = LoadMessagePageHeaders()
                    // groupId is turned from the prop's string into an integer, and the page size
                    // sent is fixed at 50.
                    val params = _uO(
                        "wxAppId" to wxAppId,
                        "openid" to openid,
                        "groupId" to parseInt(props.groupId),
                        "pageNo" to pageNo,
                        "pageSize" to 50
                    )
                    // With the GET method these params are sent as query parameters rather than as
                    // a body.
                    val options = RequestOptions<Any>(
                        url = "https://api.chat-app.example/chat/v1/group/message/page",
                        data = params,
                        header = headers,
                        method = "GET",
                        success = { success ->
                            try {
                            // 首先提取成功回调中的数据内容
                            val response = success.data as UTSJSONObject;
                            // A non-zero business code shows the server's msg as a toast and
                            // rejects, so the awaiting code throws into the outer catch.
                            if (!numberEquals(response.get("code") as Number, 0)) {
                                showToast(ShowToastOptions(response.get("msg") as String, "none"));
                                reject(UTSError(response.get("msg") as String));
                                // Leaves the success callback at once, so nothing is resolved
                                // after the rejection.
                                return@RequestOptions
                            }
                            val data = ((response.get("data")) as UTSJSONObject) as UTSJSONObject;
                            // A missing or wrongly typed field in any list item makes a cast
                            // throw, which the catch around this callback turns into a rejection.
                            val list: UTSArray<UTSJSONObject> = data.get("list") as UTSArray<UTSJSONObject>;
                            val m_list = UTSArray<ChatMessageDetail>();
                            for (li in list) {
                                val m_li = ChatMessageDetail(
                                    content = li.get("content") as String,
                                    contentType = li.get("contentType") as String,
                                    isSelf = li.get("isSelf") as Boolean,
                                    msgId = li.get("msgId") as String,
                                    timestamp = li.get("timestamp") as String,
                                    voiceSeconds = li.get("voiceSeconds") as Number,
                                    voiceUrl = li.get("voiceUrl") as String,
                                    nickname = li.get("nickname") as String
                                ) as ChatMessageDetail;
                                m_list.push(m_li);
                            }
                            // This pageNo is local to the callback and separate from the
                            // function's pageNo parameter, which is the one used after the await;
                            // the field is read as a string and parsed, falling back to 1 when
                            // absent.
                            val pageNo: Number = when {
                                data.get("pageNo") != null -> {
                                    kotlin.run {
                                        val wt = data.get("pageNo") as String
                                        parseInt(wt)
                                    }
                                }
                                else -> {
                                    1
                                }
                            }
                            // The pageSize falls back to 20 when absent, although the request
                            // always asks for 50.
                            val pageSize: Number = when {
                                data.get("pageSize") != null -> {
                                    kotlin.run {
                                        val wt = data.get("pageSize") as String
                                        parseInt(wt)
                                    }
                                }
                                else -> {
                                    20
                                }
                            }
                            // pages drives the hasMore logic later; for example "3" parses to 3,
                            // and a missing field counts as a single page.
                            val pages: Number = when {
                                data.get("pages") != null -> {
                                    kotlin.run {
                                        val wt = data.get("pages") as String
                                        parseInt(wt)
                                    }
                                }
                                else -> {
                                    1
                                }
                            }
                            val total: Number = when {
                                data.get("total") != null -> {
                                    kotlin.run {
                                        val wt = data.get("total") as String
                                        parseInt(wt)
                                    }
                                }
                                else -> {
                                    0
                                }
                            }
                            val msg = response.get("msg") as String;
                            // serverTime comes back as a string and is parsed into a number before
                            // being stored.
                            val serverTimeString: String = response.get("serverTime") as String;
                            val serverTime: Number = parseInt(serverTimeString);

                            // The ApiResponse carries the code, the mapped page with its four
                            // counters, msg and serverTime.
                            resolve(ApiResponse<PageResponse<ChatMessageDetail>>(response.get("code") as Number, PageResponse(m_list, pageNo, pageSize, pages, total), msg, serverTime));
                            } catch (e: Throwable) {
                                // Any exception thrown while parsing rejects the promise instead
                                // of escaping the network callback.
                                reject(e)
                            }
                        },
                        fail = { fail ->
                            // 处理失败情况
                            console.error("获取消息列表失败:", fail)
                            showToast(ShowToastOptions(
                                title = "网络请求失败",
                                icon = "none"
                            ))
                            reject(fail)
                        }
                    )
                    // The request is started here; the promise settles only when the success or
                    // fail callback calls resolve or reject.
                    NetworkManager.instance.request(options, RequestNetworkListener(
                        options,
                        LoadMessagePageRequestToken1().type,
                        LoadMessagePageRequestToken2().rawType.name
                    ));
                }.await()

                // 处理请求结果
                if (!numberEquals(apiResponse.code, 0)) return

                // Reached only when the code is 0.
                val pageResponse = apiResponse.data as PageResponse<ChatMessageDetail>

                // 更新消息列表
                if (!numberEquals(pageNo, 1)) {
                    // A later page goes in front of the messages already shown, so page 2 lands
                    // above page 1.
                    messageList.value = pageResponse.list.concat(messageList.value)
                } else {
                    // Page 1 replaces the whole list, dropping anything loaded before.
                    messageList.value = pageResponse.list

                    // 延迟滚动到底部，给UI一点时间去更新
                    nextTick().await()
                    // The scroll waits for nextTick plus 10 ms so the new items are rendered, and
                    // scroll animation is switched on 100 ms after the scroll call has been
                    // issued.
                    setTimeout(fun () {
                        scrollToBottom()
                        setTimeout(fun() {
                            scrollWithAnimation.value = true // 首次加载完成后启用滚动动画
                            console.log("第一页加载完成，启用滚动动画")
                        }, 100);
                    }, 10);
                }

                // 更新当前页码
                currentPage.value = pageNo

                // 更新hasMore逻辑
                hasMoreMessages.value = pageNo < pageResponse.pages as Number
                // 如果没有更多消息，设置显示"没有更多消息"提示
                if (pageNo > 1 && pageNo >= pageResponse.pages as Number) {
                    // With pageNo 3 and pages 3, hasMoreMessages becomes false and this notice is
                    // shown; page 1 of 1 never sets it because pageNo must be above 1.
                    showNoMoreMessages.value = true
                }

                console.log("分页状态更新 - 当前页:", pageNo, "总页数:", pageResponse.pages, "是否有更多:", hasMoreMessages.value)
            } catch (e: Throwable) {
                // A rejection arrives here before any ref has been updated, so the list and page
                // refs keep their previous values.
                console.error("获取消息列表失败:", e)
            } finally {
                // 将 isLoadingMore 设置为 false
                isLoadingMore.value = false
                // The finally block also runs after the early return when the code is non-zero, so
                // the loading flag cannot stay set.
                console.log("消息列表加载完成，重置加载状态")
            }
        }
