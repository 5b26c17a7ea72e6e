/*
 * Sends one chat message and plays back the character's replies. It first adds the user's text to
 * the list as a temporary local message, then posts it to the reply endpoint. When the reply comes
 * back, the temporary message takes the server's id and timestamp, and the replies are appended
 * one at a time. Every piece of state lives in Ref objects owned by the caller, so list, input and
 * button changes show up on the page at once. isSending stays true for the whole exchange and
 * blocks overlapping sends.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The callers pass in the scroll and voice playback callbacks. This function only decides when to
 * call them, after the rendered list has had time to update.
 */
suspend fun sendChatMessage(
    inputText: Ref<String>,
    isSending: Ref<Boolean>,
    showActionButtons: Ref<Boolean>,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    roleInfo: Ref<ChatRoleInfo?>,
    scrollToBottom: () -> Unit,
    props: GenPagesChatRoom,
    playVoice: (message: ChatMessageDetail) -> Unit
) {
    val content = inputText.value.trim()
    // This check blocks a second send while the first request or its staged replies are still in
    // progress.
    if (isSending.value) {
        return
    }
    // The content was trimmed above, so input made only of whitespace also lands here and no
    // request is sent.
    if (content == "") {
        showToast(ShowToastOptions(title = "请输入消息内容", icon = "none"))
        return
    }

    // 隐藏操作按钮
    showActionButtons.value = false

    // If a later step throws, including a rejected request or a failed cast on the stored ids,
    // control goes to the catch block. The finally block always clears isSending.
    try {
        isSending.value = true

        // 获取微信配置
        val wxAppId = getStorageSync("wxAppId") as String
        // Both values come from local storage. A missing value fails this cast and goes straight
        // to the catch block.
        val openid = getStorageSync("openid") as String

        // 1. 立即追加用户消息到列表（本地数据）
        val tempUserMsg = ChatMessageDetail(
            content = content,
            contentType = "text",
            isSelf = true,
            msgId = "temp_" + Date.now().toString(10),
            nickname = "",
            timestamp = Date.now().toString(10),
            voiceSeconds = 0,
            voiceUrl = ""
        )
        // The id is "temp_" followed by the current millisecond clock. It marks the message as
        // unconfirmed until the server returns its real ask id.
        messageList.value.push(tempUserMsg)

        // 清空输入框
        inputText.value = ""

        // 滚动到底部
        await(nextTick())
        // nextTick waits for the new item to be rendered. The extra 50 ms delay lets the list
        // height settle before scrolling.
        setTimeout(fun(){
            scrollToBottom()
        }, 50)

        // 2. 发送HTTP POST请求
        val response = await(
            UTSPromise<ApiResponse<SendMessageResponse>> { resolve, reject ->
                request<UTSJSONObject>(
                    RequestOptions(
                        url = "https://api.chatapp.example/chat/v3/chat/reply",
                        data = _uO(
                            "content" to content,
                            "contentType" to "text",
                            "openid" to openid,
                            "retryMsgId" to "0",
                            "roleId" to parseInt(props.roleId),
                            "wxAppId" to wxAppId
                        ),
                        header = object : UTSJSONObject() {
                            // This property name becomes the request header key, so the body is
                            // sent as JSON.
                            var `Content-Type` = "application/json"
                        },
                        method = "POST",
                        success = {
                            val responseData = it.data as UTSJSONObject
                            val code = responseData["code"] as Number
                            if (numberEquals(code, 0)) {
                                val msgData = responseData["data"] as UTSJSONObject

                                // 解析replyList数组
                                val replyListRaw = msgData["replyList"] as UTSArray<UTSJSONObject>
                                val replyList = UTSArray<ChatMessageDetail>()
                                for (item in replyListRaw) {
                                    // The timestamp set here is temporary. When each reply is
                                    // shown later, it gets a new message built with the batch
                                    // timestamp from the response.
                                    val msg = ChatMessageDetail(
                                        content = item["content"] as String,
                                        contentType = item["contentType"] as String,
                                        isSelf = false,
                                        msgId = item["msgId"] as String,
                                        nickname = "",
                                        timestamp = Date.now().toString(10),
                                        voiceSeconds = item["voiceSeconds"] as Number,
                                        voiceUrl = item["voiceUrl"] as String
                                    )
                                    replyList.push(msg)
                                }

                                // The promise resolves only in this code-0 branch. serverTime
                                // arrives as a string and is converted with parseInt.
                                resolve(
                                    ApiResponse<SendMessageResponse>(
                                        code = code,
                                        data = SendMessageResponse(
                                            askMsgId = msgData["askMsgId"] as String,
                                            askTimestamp = msgData["askTimestamp"] as String,
                                            energy = msgData["energy"] as Number,
                                            replyList = replyList,
                                            timestamp = msgData["timestamp"] as String,
                                            version = msgData["version"] as Number
                                        ),
                                        msg = responseData["msg"] as String,
                                        serverTime = parseInt(responseData["serverTime"] as String)
                                    )
                                )
                            } else if (numberEquals(code, 10023)) {
                                // The keyboard is hidden first so it does not cover the modal.
                                // Confirming the modal navigates to the energy purchase page.
                                hideKeyboard(null)
                                showModal(
                                    ShowModalOptions(
                                        title = "",
                                        content = "能量不足，请先充值能量",
                                        showCancel = true,
                                        confirmText = "去充值",
                                        confirmColor = "#07C160",
                                        success = fun(res) {
                                            if (res.confirm) {
                                                navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                                            }
                                        })
                                )
                                // The rejection makes the await above throw. The catch block then
                                // removes the temporary message and restores the action buttons.
                                reject(UTSError(responseData["msg"] as String))
                            } else {
                                // Any other non-zero code shows the server's message as a toast
                                // and rejects in the same way.
                                showToast(ShowToastOptions(title = responseData["msg"] as String, icon = "none"))
                                reject(UTSError(responseData["msg"] as String))
                            }
                        },
                        fail = {
                            console.error("发送消息失败:", it)
                            showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                            reject(it)
                        }
                    )
                )
            }
        )

        // Since only code 0 resolves the promise, this block runs for every reply that gets this
        // far.
        if (numberEquals(response.code, 0)) {
            val data = response.data

            // 更新能量值
            if (roleInfo.value != null) {
                // The energy value is updated in place on the shared role object, and only when
                // one is loaded.
                roleInfo.value!!.energy = data.energy
            }

            // 更新ask消息的ID和timestamp
            val askIndex = messageList.value.findIndex(fun(msg): Boolean {
                return msg.msgId == tempUserMsg.msgId
            })

            // findIndex returns -1 if the temporary message is no longer in the list. In that case
            // the id and timestamp update is skipped.
            if (askIndex >= 0) {
                messageList.value[askIndex].msgId = data.askMsgId
                messageList.value[askIndex].timestamp = data.askTimestamp
            }

            // 4. 虚拟消息到达机制：逐条展示AI回复中的消息
            var index: Number = 0
            // The replies are revealed one after another. With three replies, the first shows at
            // once, the second after 2 seconds and the third after about 4 seconds.
            while (index < data.replyList.length) {
                val message = data.replyList.get(index)

                // 非首条消息时，等待2秒后再展示
                if (index > 0) {
                    // The loop awaits this timer, so isSending stays true until the last reply has
                    // been appended.
                    await(UTSPromise<Unit> { resolve, _ ->
                        setTimeout(fun(){
                            resolve(Unit)
                        }, 2000)
                    })
                }

                // 追加消息到消息列表
                val newMessage = ChatMessageDetail(
                    content = message.content,
                    contentType = message.contentType,
                    isSelf = false,
                    msgId = message.msgId,
                    nickname = "",
                    timestamp = data.timestamp,
                    voiceSeconds = message.voiceSeconds,
                    voiceUrl = message.voiceUrl
                )

                // Each shown reply uses the batch timestamp from the response, not the time it
                // appears.
                messageList.value.push(newMessage)

                // Automatic playback needs both the voice type and a non-empty URL. A voice
                // message without a URL is only scrolled into view.
                if (newMessage.contentType == "voice" && newMessage.voiceUrl != "") {
                    // 使用await机制确保DOM已更新
                    await(nextTick())

                    // The scroll happens 50 ms after the render tick, and playback 200 ms after
                    // that, so the voice starts about 250 ms after the tick.
                    setTimeout(fun(){
                        // DOM已更新，安全地滚动到新消息
                        scrollToBottom()

                        // 延迟一点再播放
                        setTimeout(fun(){
                            playVoice(newMessage)
                        }, 200)
                    }, 50)
                } else {
                    await(nextTick())
                    setTimeout(fun(){
                        scrollToBottom()
                    }, 50)
                }
                index++
            }

            // 等待DOM更新后再显示按钮
            await(nextTick())

            // 额外延迟后显示按钮
            setTimeout(fun(){
                // This timer fires after the finally block has already cleared isSending. A new
                // send can therefore start briefly before the buttons come back.
                showActionButtons.value = true
            }, 100)
        }

    } catch (e: Throwable) {
        // 错误处理：移除临时消息
        console.error("发送消息失败:", e)

        // 移除临时ask消息
        val tempIndex = messageList.value.findIndex(fun(msg): Boolean {
            // On success the temporary id was replaced with the server ask id. So this match only
            // finds a message that never got confirmed.
            return msg.msgId.startsWith("temp_")
        })
        if (tempIndex >= 0) {
            // Only the first matching temporary message is removed.
            messageList.value.splice(tempIndex, 1)
        }

        // 显示按钮
        showActionButtons.value = true
    } finally {
        // This runs on both success and failure. Without it, one failed request would block every
        // later send.
        isSending.value = false
    }
}
