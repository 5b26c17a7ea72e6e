/*
 * Deletes one message from a group chat on the server, then removes it from the reactive message
 * list. The request callbacks are wrapped in a promise that is awaited. Server code 0 resolves it.
 * Any other code or a network failure shows a toast and rejects. The outer catch only logs, so
 * callers never receive an exception and the list is left unchanged on failure.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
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

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun deleteMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatGroupRoom): Unit {
    try {
        // A stored value that is not a String makes these casts throw, which skips the request and
        // ends in the catch below.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val response = UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject){
            // groupId is sent as a number parsed from the page prop, e.g. "42" becomes 42.
            uni_request<Any>(RequestOptions(url = "https://chat-api.example/chat/v1/group/deleteMessage", data = _uO(
                "msgId" to message.msgId,
                "openid" to openid,
                "groupId" to parseInt(props.groupId),
                "wxAppId" to wxAppId
            ), header = DeleteMessageResponse(), method = "POST", success = fun(res){
                val data = res.data as UTSJSONObject
                if (numberEquals(data["code"] as Number, 0)) {
                    // serverTime arrives as a string and is parsed to a number here.
                    val response = ApiResponse<EmptyResponse>(code = data["code"] as Number, data = EmptyResponse(), msg = data["msg"] as String, serverTime = parseInt(data["serverTime"] as String))
                    resolve(response)
                } else {
                    showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    reject(UTSError(data["msg"] as String));
                }
            }
            , fail = fun(err: RequestFail){
                console.error("删除消息失败:", err)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err);
            }
            ))
        }
        ).await()
        if (numberEquals(response.code, 0)) {
            // The match is by msgId, not object identity, so a copy of the message still finds its
            // entry.
            val messageIndex = messageList.value.findIndex(fun(msg): Boolean {
                return msg.msgId == message.msgId
            }
            )
            // findIndex gives -1 when the message is already gone, and splicing at -1 would remove
            // the last item.
            if (messageIndex >= 0) {
                messageList.value.splice(messageIndex, 1)
            }
            showToast(ShowToastOptions(title = "删除成功", icon = "success"))
        }
    } catch (error: Throwable) {
        console.error("删除消息失败:", error)
    }
}
