/*
 * Rolls a chat back to a chosen message. Both public entry points turn the room's id string into a
 * number and tag it "group" or "role". The shared routine then posts the message id with the
 * stored credentials and waits for the server's reply. On code 0 it drops every later message from
 * the shared list.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The group room's backtrack (type "group", the room's groupId).
 */
public suspend fun handleBacktrackMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatGroupRoom): Unit =
    backtrackMessage(messageList, message, parseInt(props.groupId), "group")

/**
 * The one-to-one room's backtrack: the same roll-back for a role chat (type "role", the room's roleId).
 */
public suspend fun handleBacktrackMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatRoom): Unit =
    backtrackMessage(messageList, message, parseInt(props.roleId), "role")

/**
 * Wraps the callback-style request in a promise and awaits it, so the list is only cut after the
 * server accepts. Any rejection lands in the catch below and leaves the list untouched.
 */
private suspend fun backtrackMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, id: Number, type: String): Unit {
    try {
        // Both credentials come from local storage; a non-string stored value makes the cast
        // throw, and the catch below absorbs it.
        val wxAppId = io.dcloud.uniapp.extapi.getStorageSync("wxAppId") as String
        val openid = io.dcloud.uniapp.extapi.getStorageSync("openid") as String
        // 调用回溯消息API
        val response = await(UTSPromise<ApiResponse<EmptyResponse>>({ resolve, reject ->
            request<Any>(RequestOptions(url = "https://api.app.example/chat/v1/chat/backtrack", data = _uO("msgId" to message.msgId, "openid" to openid, "roleId" to id, "type" to type, "wxAppId" to wxAppId), header = object : UTSJSONObject() {
                // Inline header object with the same single user-agent field as
                // ClearMessageRequestHeaders.
                var User_Agent: String = globalStore.getUserAgent()
            }, method = "POST", success = { response ->
                val payload = response.data as UTSJSONObject
                val code = payload.get("code") as Number
                if (!numberEquals(code, 0)) {
                    showToast(ShowToastOptions(title = payload.get("msg") as String, icon = "none"))
                    reject(UTSError(payload.get("msg") as String))
                    return@RequestOptions 
                }
                resolve(ApiResponse<EmptyResponse>(code, EmptyResponse(), payload.get("msg") as String, parseInt(payload.get("serverTime") as String)))
            }
            , fail = { error ->
                console.error("回溯失败:", error)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(error)
            }
            ))
        }))
        // 删除该消息之后的所有消息
        if (numberEquals(response.code, 0)) {
            // Locates the target by msgId; the result is -1 when it is absent, and then nothing is
            // removed.
            val index = messageList.value.findIndex({ msg ->
                return@findIndex msg.msgId == message.msgId
            })
            if (index >= 0) {
                // With one argument, splice deletes from index+1 to the end and keeps the chosen
                // message itself; for example, index 2 in a list of 5 leaves entries 0–2.
                messageList.value.splice(index + 1)
            }
            // Shown after a zero code even if the message was not in the local list.
            showToast(ShowToastOptions(title = "回溯成功", icon = "success"))
        }
    }
     catch (error: Throwable) {
        // Only logged: request failures have already shown their own toasts, and the function
        // returns normally to its caller.
        console.error("回溯失败:", error)
    }
}
