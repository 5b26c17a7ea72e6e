/*
 * Sends a group chat message. It refuses blank input, and it refuses a send while a reply is still
 * generating. It then appends the user's message to the list at once under a temporary id, clears
 * the input, waits for the next render, scrolls down and awaits the reply API. If any step throws,
 * the error is logged and the first message with a temp_ id is removed from the list.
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

suspend fun sendMessage(
    inputText: Ref<String>,
    isGenerating: Ref<Boolean>,
    groupInfo: Ref<ChatGroupInfo?>,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    callGroupReplyAPI: (String, String, String, String, ChatMessageDetail, String?) -> UTSPromise<Unit>,
    scrollToBottom: () -> Unit
) {
    // Trimming first means input made only of spaces counts as empty and is refused below.
    val content = inputText.value.trim();
    if (content == "") {
        showToast(
            ShowToastOptions(
                title = "请输入消息内容",
                icon = "none"
            )
        );
        return;
    };
    if (isGenerating.value) {
        showToast(
            ShowToastOptions(
                title = "请等待上一轮对话结束后再发送",
                icon = "none"
            )
        );
        return;
    };
    try {
        val wxAppId = getStorageSync("wxAppId") as String;
        val openid = getStorageSync("openid") as String;
        // The temp_ prefix is what the catch block searches for when it removes this message
        // again.
        val tempMessageId = "temp_" + Date.now().toString(10);
        val newUserMessage = ChatMessageDetail(
            content = content,
            contentType = "text",
            isSelf = true,
            msgId = tempMessageId,
            nickname = groupInfo.value?.userName ?: "用户",
            timestamp = Date.now().toString(10),
            voiceSeconds = 0,
            voiceUrl = ""
        );
        messageList.value.push(newUserMessage);
        inputText.value = "";
        // Scrolling waits for the next render plus a further 50 ms, so it runs after the new
        // message is in the list.
        await(nextTick());
        setTimeout({
            scrollToBottom();
        }, 50);
        await(callGroupReplyAPI(content, openid, wxAppId, "", newUserMessage, null));
    } catch (e: Throwable) {
        console.error("发送消息失败:", e);
        // Drop the optimistically added temporary message
        val msgIndex = messageList.value.findIndex(fun(msg): Boolean {
            return msg.msgId.startsWith("temp_");
        });
        if (msgIndex >= 0) {
            messageList.value.splice(msgIndex, 1);
        };
    }
}
