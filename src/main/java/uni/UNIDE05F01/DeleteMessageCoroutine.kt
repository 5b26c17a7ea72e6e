/*
 * Deletes one chat message on the server and, only after the server confirms, removes it from the
 * page's reactive message list. A promise wraps a POST carrying msgId, the stored openid and
 * wxAppId, and roleId parsed to a number. It resolves on code 0 and otherwise shows a toast and
 * rejects. Awaiting it means any rejection skips the local update and ends in the catch, which
 * only logs.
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
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun deleteMessageCoroutine(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatRoom) {
    try {
        // A missing or non-string stored value makes this cast throw, and the catch below logs it.
        val wxAppId = getStorageSync("wxAppId") as String;
        val openid = getStorageSync("openid") as String;
        val res = UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject){
            val options = RequestOptions<Any>(url = "https://api.chatroom.example/chat/v1/chat/deleteMessage", header = object : UTSJSONObject() {
                var User_Agent: String = globalStore.getUserAgent()
            }, data = _uO(
                "msgId" to message.msgId,
                "openid" to openid,
                "roleId" to parseInt(props.roleId),
                "wxAppId" to wxAppId
            ), method = "POST", success = fun(res){
                val data = res.data as UTSJSONObject;
                // Any non-zero code is a failure, and the server's msg is both shown in a toast
                // and used as the rejection message.
                if (!numberEquals(data["code"] as Number, 0)) {
                    showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"));
                    reject(UTSError(data["msg"] as String))
                } else {
                    resolve(ApiResponse(code = data["code"] as Number, data = EmptyResponse(), msg = data["msg"] as String, serverTime = parseInt(data["serverTime"] as String)));
                }
            }, fail = fun(error){
                console.error("删除消息失败:", error);
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
                reject(error)
            });
            // 附带响应类型信息发起请求
            NetworkManager.getInstance().request(
                options,
                RequestNetworkListener<Any>(
                    options, object : TypeToken<Any>() {}.type,
                    object : TypeToken<Any>() {}.rawType.name
                )
            )
        });
        val response = await(res);
        if (numberEquals(response.code, 0)) {
            // Matching is by msgId: deleting 42 from ids [40, 42, 43] gives index 1 and leaves
            // [40, 43].
            val index = messageList.value.findIndex(fun(msg): Boolean {
                return msg.msgId == message.msgId
            }
            );
            // findIndex gives -1 when the message is no longer listed, and then nothing is
            // removed.
            if (index >= 0) {
                messageList.value.splice(index, 1);
            }
            showToast(ShowToastOptions(title = "删除成功", icon = "success"));
        }
    }
     catch (err: Throwable) {
        console.error("删除消息失败:", err);
    }
}
