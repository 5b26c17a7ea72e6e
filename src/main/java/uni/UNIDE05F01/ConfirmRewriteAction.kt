/*
 * Sends a user's rewrite of a group chat message to the rewrite endpoint, then updates the
 * matching message in the local list. Input is checked first. The request is wrapped in a
 * UTSPromise that resolves only when the server code is 0. It rejects on a nonzero code or a
 * network failure, and shows a toast in both cases. isRewriting is cleared in finally, so it is
 * reset on every path after validation. Failures are logged and swallowed, and the rewrite modal
 * stays open.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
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

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 确认改写操作
suspend fun confirmRewriteAction(rewritingMessage: Ref<ChatMessageDetail?>, rewriteContent: Ref<String>, isRewriting: Ref<Boolean>, messageList: Ref<UTSArray<ChatMessageDetail>>, hideRewriteModal: () -> Unit, props: GenPagesChatGroupRoom) {
    // Returns early if there is no target message or the trimmed input is empty, so isRewriting is
    // never set.
    if (rewritingMessage.value == null || rewriteContent.value.trim().toString() == "") {
        uni_showToast(ShowToastOptions(title = "请输入改写内容", icon = "none"))
        return
    }

    try {
        isRewriting.value = true
        // If a stored value is not a String, the cast throws, and the catch below logs the error.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val resp = UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject) {
            // roleId is the group id parsed to a number. The header object adds the user agent.
            // The trimmed text is what gets sent.
            val options = RequestOptions<Any>(url = "https://api.chat.example/chat/v1/chat/rewrite", data = _uO("content" to (rewriteContent.value.trim().toString()), "msgId" to (rewritingMessage.value!!.msgId), "openid" to openid, "roleId" to (parseInt(props.groupId)), "type" to "group", "wxAppId" to wxAppId), header = ConfirmRewriteResponse(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                val data = res.data as UTSJSONObject
                val code = data["code"] as Number
                // The HTTP call has already succeeded here, but a nonzero business code is still
                // treated as a failure.
                if (!numberEquals(code, 0)) {
                    uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    reject(UTSError(data["msg"] as String))
                    return
                }
                // serverTime arrives as a string and is parsed into a number for the response.
                resolve(ApiResponse(code, EmptyResponse(), data["msg"] as String, parseInt(data["serverTime"] as String)))
            }, fail = fun(err: RequestFail) {
                console.error("改写消息失败:", err)
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err)
            })
            // 按结果的泛型类型信息构造监听器并发出请求
            val type: Type = ConfirmRewriteRequestToken1().type
            val name: String = ConfirmRewriteRequestToken2().rawType.name
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
        }).await()
        val code = resp.code
        // The promise resolves only with code 0, so this branch runs whenever await returns
        // normally.
        if (numberEquals(code, 0)) {
            // 更新本地消息内容
            val messageIndex = messageList.value.findIndex(fun(msg: ChatMessageDetail): Boolean {
                return msg.msgId == rewritingMessage.value!!.msgId
            }
            )
            // findIndex returns -1 when the message is no longer listed. In that case only the
            // success toast and the modal close happen.
            if (messageIndex >= 0) {
                messageList.value[messageIndex].content = rewriteContent.value.trim().toString()
                messageList.value[messageIndex].contentType = "text" // 改写后变成文本消息
                messageList.value[messageIndex].voiceUrl = "" // 清除语音URL
                messageList.value[messageIndex].voiceSeconds = 0 // 清除语音时长
            }
            uni_showToast(ShowToastOptions(title = "改写成功", icon = "success"))
            hideRewriteModal()
        }
    }
    catch (error: Throwable) {
        // Rejections from the request already showed a toast before reaching here. A failed
        // storage cast is only logged.
        console.error("改写消息失败:", error)
    }
    finally{
        isRewriting.value = false
    }
}
