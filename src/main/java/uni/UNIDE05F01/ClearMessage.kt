/*
 * Clears a group chat's history. It reads the stored wxAppId and openid, then POSTs them with the
 * room's parsed groupId, and wraps the callback-style request in a UTSPromise that the suspend
 * function awaits. A nonzero code or a network failure shows a toast and rejects the promise, so
 * await throws into the catch block, which shows a second failure toast. Only a zero code resets
 * the local messageList.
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
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 清空群聊消息
 */
suspend fun clearMessage(
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    props: GenPagesChatGroupRoom
) {
    try {
        // A stored value that is not a String makes the cast throw, and the outer catch turns that
        // into the failure toast.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val room = props

        // 发送清空消息请求，并将API响应映射到ApiResponse对象
        val response = await(UTSPromise<ApiResponse<UTSJSONObject>>(fun(resolve, reject) {
            val options = RequestOptions<Any>(
                url = "https://api.chatapp.example/chat/v1/group/clearMessage",
                data = _uO(
                    "groupId" to parseInt(room.groupId),
                    "openid" to openid,
                    "wxAppId" to wxAppId,
                ),
                header = ClearMessageRequestHeaders(),
                method = "POST",
                success = fun(success: RequestSuccess<Any>) {
                    // The body must be a JSON object with a numeric code, or these casts throw
                    // inside the callback.
                    val data = success.data as UTSJSONObject
                    val code = data["code"] as Number

                    // 检查请求是否成功
                    if (!numberEquals(code, 0)) {
                        showToast(ShowToastOptions(
                            title = data["msg"] as String,
                            icon = "none"
                        ))
                        // The toast above uses the server's msg, and the catch below adds its own
                        // toast.
                        reject(UTSError(data["msg"] as String))
                        return
                    }

                    // Missing data becomes an empty object, and serverTime arrives as a string
                    // that is parsed to a number, so "123" becomes 123.
                    resolve(ApiResponse(
                        code = code,
                        data = if (data["data"] != null) { data["data"] as UTSJSONObject } else { UTSJSONObject() },
                        msg = data["msg"] as String,
                        serverTime = parseInt(data["serverTime"] as String)
                    ))
                },
                fail = fun(fail: RequestFail) {
                    console.error("清空消息失败:", fail)
                    showToast(ShowToastOptions(
                        title = "网络请求失败",
                        icon = "none"
                    ))
                    reject(fail)
                }
            )
            // 通过 TypeToken 传入响应数据的类型信息
            val type = ClearMessageResponseTypeToken().type
            // The response type and raw type name go to RequestNetworkListener along with the
            // options.
            val name = ClearMessageRawTypeToken().rawType.name
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
        }));

        // resolve is only called with code 0, so reaching the inside means the server accepted the
        // clear. Assigning a new empty array to the Ref's value, rather than emptying the old one,
        // replaces the list as a whole.
        if (numberEquals(response.code, 0)) {
            // 清空本地消息列表
            messageList.value = utsArrayOf()

            // 显示成功提示
            showToast(ShowToastOptions(
                title = "清空消息成功",
                icon = "success"
            ))
        }
    } catch (error: Throwable) {
        // 捕获并记录任何在处理过程中发生的错误
        console.error("清空消息失败:", error)
        // 显示清空失败的提示
        showToast(ShowToastOptions(
            title = "清空消息失败",
            icon = "none"
        ))
    }
}
