/*
 * Submits a user's rewrite of a chat message and, on success, turns that message into plain text
 * locally. The callback-style POST is wrapped in a promise and awaited. A zero code updates the
 * matching entry in messageList and closes the modal. Any failure is logged, and isRewriting is
 * always cleared in finally.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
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
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

import java.lang.reflect.Type

// $FF: synthetic class
internal class ConfirmRewriteSuspendLambda(private val rewritingMessage: Ref<ChatMessageDetail?>, private val rewriteContent: Ref<String>, private val isRewriting: Ref<Boolean>, private val messageList: Ref<UTSArray<ChatMessageDetail>>, private val hideRewriteModal: () -> Unit, private val props: GenPagesChatRoom) {
    suspend fun invoke() {
        // With no message selected, or blank or whitespace-only input, it stops here with a toast
        // and never sets isRewriting.
        if (rewritingMessage.value == null || rewriteContent.value.trim() == "") {
            showToast(ShowToastOptions(title = "请输入改写内容", icon = "none"))
            return
        }
        try {
            isRewriting.value = true
            // A stored value that is not a String makes this cast throw, which the catch below
            // logs.
            val wxAppId = getStorageSync("wxAppId") as String
            val openid = getStorageSync("openid") as String
            val headers = object : UTSJSONObject() {
                var User_Agent: String = globalStore.getUserAgent()
            }
            // roleId is parsed from the page's string prop to a number, and the trimmed content
            // sent here is the same text later written locally.
            val requestData = _uO("content" to rewriteContent.value.trim(), "msgId" to rewritingMessage.value!!.msgId, "openid" to openid, "roleId" to parseInt(props.roleId), "type" to "role", "wxAppId" to wxAppId)
            val response = UTSPromise<ApiResponse<EmptyResponse>> newpm@{ resolve, reject ->
                val options = RequestOptions<Any?>(url = "https://service.example/chat/v1/chat/rewrite", data = requestData, header = headers, method = "POST", success = fun(res){
                    val data = (res.data as UTSJSONObject)
                    val code = data["code"] as Number
                    // Only code 0 resolves. Any other code shows the server message and rejects,
                    // so the await throws into the catch.
                    if (numberEquals(code, 0)) {
                        resolve(ApiResponse(code, EmptyResponse(), data["msg"] as String, parseInt(data["serverTime"] as String)))
                    } else {
                        showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        reject(UTSError(data["msg"] as String))
                    }
                }
                , fail = fun(err){
                    console.error("改写消息失败:", err)
                    showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    // Transport failures also reject after a toast, so the list update below is
                    // skipped.
                    reject(err)
                }
                )
                // 网络监听器需要结果的泛型类型和类名
                val type: Type = ConfirmRewriteRequestType1().type
                val name = ConfirmRewriteRequestType2().rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, name))
            }.await()
            if (numberEquals(response.code, 0)) {
                // Looks up the rewritten message by msgId. findIndex gives -1 when the list no
                // longer holds it, and the update is skipped.
                val messageIndex = messageList.value.findIndex(fun(msg): Boolean {
                    return msg.msgId == rewritingMessage.value!!.msgId
                }
                )
                if (messageIndex >= 0) {
                    // Overwrites the entry as text and clears its voice URL and duration, so a
                    // former voice message keeps no audio data.
                    messageList.value[messageIndex].content = rewriteContent.value.trim()
                    messageList.value[messageIndex].contentType = "text"
                    messageList.value[messageIndex].voiceUrl = ""
                    messageList.value[messageIndex].voiceSeconds = 0
                }
                showToast(ShowToastOptions(title = "改写成功", icon = "success"))
                // hideRewriteModal is called only on success, so after an error the modal is not
                // closed from here.
                hideRewriteModal()
            }
        } catch (error: Throwable) {
            console.error("改写消息失败:", error)
        } finally{
            isRewriting.value = false
        }
    }
}
