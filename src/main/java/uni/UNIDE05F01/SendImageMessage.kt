package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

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
            messageType = "image",
            isUser = true,
            msgId = tempMsgId,
            userName = groupInfo.value?.userName ?: "用户",
            createTime = Date.now().toString(10),
            0,
            ""
        )
        messageList.value.push(tempUserMsg)

        // 滚动到底部
        await(nextTick())
        // The scroll is not awaited. It runs 50 ms after the re-render while the API call is
        // already underway.
        setTimeout(fun() {
            scrollToBottom()
        }, 50)

        // 直接调用群聊API
        await(callGroupReplyAPI(imageUrl, openid, wxAppId, "", tempUserMsg, "image"))

    } catch (error: Throwable) {
        console.error("发送图片消息失败:", error)

        // 如果发送失败，移除临时消息
        val tempUserMsgIndex = messageList.value.findIndex(fun(msg: ChatMessageDetail): Boolean {
            return msg.msgId.startsWith("temp_")
        })
        if (tempUserMsgIndex >= 0) {
            messageList.value.splice(tempUserMsgIndex, 1)
        }
    }
}
