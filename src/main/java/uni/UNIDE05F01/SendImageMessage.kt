/*
 * Sends an image message from the chat screen in two variants, each showing the image at once as a
 * local message whose msgId starts with temp_ and removing it again on failure. The group variant
 * hands the send to a caller-supplied callGroupReplyAPI and awaits it. The role variant posts the
 * image itself and turns a successful response into typed ApiResponse and SendMessageResponse
 * objects. It then swaps the temporary id and time for the server's and appends the replies one by
 * one, with pauses, scrolling and voice playback. A Ref flag (isGenerating or isSending) blocks
 * overlapping sends; only the role variant sets and clears its own flag.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

suspend fun sendImageMessage(
    isGenerating: Ref<Boolean>,
    imageUrl: String,
    groupInfo: Ref<ChatGroupInfo?>,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    callGroupReplyAPI: (content: String, openid: String, wxAppId: String, wxAppCode: String, placeholderMsg: ChatMessageDetail, messageType: String) -> UTSPromise<Unit>,
    scrollToBottom: () -> Unit
) {
    // 当前生成中，不允许发送
    if (isGenerating.value) {
        // A busy send is refused with a toast; this function only reads isGenerating and never
        // sets it.
        showToast(ShowToastOptions(
            title = "请等待上一轮对话结束后再发送",
            icon = "none"
        ))
        return
    }

    try {
        // 获取用户信息
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String

        // 立即显示图片消息
        val tempMsgId = "temp_" + Date.now().toString(10)
        val tempUserMsg = ChatMessageDetail(
            content = imageUrl,
            contentType = "image",
            isSelf = true,
            msgId = tempMsgId,
            nickname = groupInfo.value?.userName ?: "用户",
            timestamp = Date.now().toString(10),
            voiceSeconds = 0,
            voiceUrl = ""
        )
        messageList.value.push(tempUserMsg)

        // 滚动到底部
        await(nextTick())
        // nextTick waits for the new message to render, and scrolling runs 50 ms later on a timer
        // instead of inside this await chain.
        setTimeout(fun() {
            scrollToBottom()
        }, 50)

        // 直接调用群聊API
        await(callGroupReplyAPI(imageUrl, openid, wxAppId, "", tempUserMsg, "image"))

    } catch (error: Throwable) {
        console.error("发送图片消息失败:", error)

        // 如果发送失败，移除临时消息
        val tempUserMsgIndex = messageList.value.findIndex(fun(msg: ChatMessageDetail): Boolean {
            // Removes the first message in list order whose id still starts with temp_.
            return msg.msgId.startsWith("temp_")
        })
        if (tempUserMsgIndex >= 0) {
            messageList.value.splice(tempUserMsgIndex, 1)
        }
    }
}

suspend fun sendImageMessage(isSending: Ref<Boolean>, imageUrl: String, messageList: Ref<UTSArray<ChatMessageDetail>>, showActionButtons: Ref<Boolean>, roleInfo: Ref<ChatRoleInfo?>, scrollToBottom: () -> Unit, props: GenPagesChatRoom, playVoice: (message: ChatMessageDetail) -> Unit): Unit {
    // A second call while a send is in progress returns silently, without the toast the group
    // variant shows.
    if (isSending.value) {
        return
    }
    try {
        // The flag is set before any work and cleared only in finally, so it covers both the
        // request and the whole paced reply loop.
        isSending.value = true
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        // 先在本地显示临时消息
        val tempId = "temp_" + Date.now().toString(10)
        val timestamp = Date.now().toString(10)
        // The local send time stands until the server's askTimestamp is written in.
        val newMessage = ChatMessageDetail(content = imageUrl, contentType = "image", isSelf = true, msgId = tempId, nickname = "", timestamp = timestamp, voiceSeconds = 0, voiceUrl = "")
        // 立即添加到列表
        messageList.value.push(newMessage)
        // 滚动到最新消息
        await(nextTick())
        setTimeout({
            scrollToBottom()
        }, 50)
        // 隐藏功能按钮
        showActionButtons.value = false
        val response = await<ApiResponse<SendMessageResponse>>(UTSPromise<ApiResponse<SendMessageResponse>> { resolve, reject ->
            // 调用发送图片消息接口
            request<Any>(RequestOptions(url = "https://www.app-server.example/chat/v3/chat/reply", data = _uO("content" to imageUrl, "contentType" to "image", "openid" to openid, "retryMsgId" to "0", "roleId" to parseInt(props.roleId), "wxAppId" to wxAppId), header = object : UTSJSONObject() {
                var `Content-Type` = "application/json"
            }, method = "POST", success = fun(res: RequestSuccess<Any>) {
                val resData = res.data as UTSJSONObject
                val code = resData["code"] as Number
                if (numberEquals(code, 0)) {
                    // 解析回复数据
                    val data = resData["data"] as UTSJSONObject
                    // Each raw reply is copied into a ChatMessageDetail; its timestamp here is a
                    // local placeholder, since the loop below uses the response's top-level
                    // timestamp instead.
                    val rawReplyList = data["replyList"] as UTSArray<UTSJSONObject>
                    val replyList = UTSArray<ChatMessageDetail>()
                    for (reply in rawReplyList) {
                        replyList.push(ChatMessageDetail(content = reply["content"] as String, contentType = reply["contentType"] as String, isSelf = false, msgId = reply["msgId"] as String, nickname = "", timestamp = Date.now().toString(10), voiceSeconds = reply["voiceSeconds"] as Number, voiceUrl = reply["voiceUrl"] as String))
                    }
                    val sendResponse = SendMessageResponse(askMsgId = data["askMsgId"] as String, askTimestamp = data["askTimestamp"] as String, energy = data["energy"] as Number, replyList = replyList, timestamp = data["timestamp"] as String, version = data["version"] as Number)
                    // serverTime arrives as a string and is converted with parseInt; only code 0
                    // resolves, so every other outcome rejects and lands in the catch.
                    val serverResponse: ApiResponse<SendMessageResponse> = ApiResponse<SendMessageResponse>(code = code, data = sendResponse, msg = resData["msg"] as String, serverTime = parseInt(resData["serverTime"] as String))
                    resolve(serverResponse)
                } else if (numberEquals(code, 10023)) {
                    hideKeyboard(null)
                    showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(confirmRes: UniShowModalResult) {
                        if (confirmRes.confirm) {
                            navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                        }
                    }))
                    reject(UTSError(resData["msg"] as String))
                } else {
                    showToast(ShowToastOptions(title = resData["msg"] as String, icon = "none"))
                    reject(UTSError(resData["msg"] as String))
                }
            }, fail = fun(err: RequestFail) {
                console.error("发送图片消息失败:", err)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err)
            }))
        })
        if (numberEquals(response.code, 0)) {
            // 更新能量值
            if (roleInfo.value != null) {
                // The energy value from the response replaces the role's current one, but only
                // when role info is loaded.
                roleInfo.value!!.energy = response.data.energy
            }
            // 用服务端返回的ID和时间更新临时消息
            val tempIndex = messageList.value.findIndex(fun(msg: ChatMessageDetail): Boolean {
                return msg.msgId == newMessage.msgId
            }
            )
            if (tempIndex >= 0) {
                messageList.value[tempIndex].msgId = response.data.askMsgId
                messageList.value[tempIndex].timestamp = response.data.askTimestamp
            }
            // 依次添加回复消息（模拟延迟）
            var index: Number = 0
            // index is a UTS Number, so the comparison uses the compareTo extension.
            while(index.compareTo(response.data.replyList.length) < 0){
                val reply = response.data.replyList[index]
                // 添加延迟（除了第一条回复）
                if (index.compareTo(0) > 0) {
                    await(UTSPromise<Unit> { resolve, _ ->
                        setTimeout({
                            resolve(Unit)
                        }, 2000)
                    })
                }
                val replyMessage = ChatMessageDetail(content = reply.content, contentType = reply.contentType, isSelf = false, msgId = reply.msgId, nickname = "", timestamp = response.data.timestamp, voiceSeconds = reply.voiceSeconds, voiceUrl = reply.voiceUrl)
                messageList.value.push(replyMessage)
                // 如果是语音消息，滚动并播放
                if (replyMessage.contentType == "voice" && replyMessage.voiceUrl != "") {
                    await(nextTick())
                    setTimeout({
                        scrollToBottom()
                        setTimeout({
                            playVoice(replyMessage)
                        }, 200)
                    }, 50)
                } else {
                    await(nextTick())
                    setTimeout({
                        scrollToBottom()
                    }, 50)
                }
                index++
            }
            // 恢复功能按钮
            await(nextTick())
            // Buttons return 100 ms after the last render; the catch path shows them immediately.
            setTimeout({
                showActionButtons.value = true
            }, 100)
        }
    } catch (err: Throwable) {
        console.error("发送图片消息失败:", err)
        // 移除临时消息
        val tempIndex = messageList.value.findIndex(fun(msg: ChatMessageDetail): Boolean {
            // As in the group variant, the first message whose id still starts with temp_ is the
            // one removed.
            return msg.msgId.startsWith("temp_")
        }
        )
        if (tempIndex >= 0) {
            messageList.value.splice(tempIndex, 1)
        }
        // 恢复功能按钮
        showActionButtons.value = true
    } finally {
        // Runs on success, rejection and thrown errors alike, so sending is re-enabled on every
        // path.
        isSending.value = false
    }
}
