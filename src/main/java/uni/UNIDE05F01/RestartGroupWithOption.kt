/*
 * Restarts a group chat's role on the server and reloads the history. The function sets
 * isRestarting, reads wxAppId and openid from storage, and wraps a POST request in a promise that
 * resolves only when the response code is 0. On success it empties the message list and awaits
 * page 1. Every failure is logged and swallowed, and finally clears isRestarting on both paths.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 重启群聊角色
suspend fun restartGroupWithOption(isRestarting: Ref<Boolean>, shouldResendStartWord: Boolean, props: GenPagesChatGroupRoom, messageList: Ref<UTSArray<ChatMessageDetail>>, getMessageList: (page: Number) -> UTSPromise<Unit>) {
    try {
        isRestarting.value = true
        // If the stored value is missing or not a String, the cast throws and execution lands in
        // the catch below.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        // The groupId prop is parsed to an integer, matching the request payload.
        console.log("重启群聊参数:", _uO("openid" to openid, "resendStartWord" to shouldResendStartWord, "groupId" to parseInt(props.groupId), "wxAppId" to wxAppId))
        val response = await(UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject) {
            request<Any>(RequestOptions(url = "https://www.service.example/chat/v1/group/restart", method = "POST", data = _uO("openid" to openid, "resendStartWord" to shouldResendStartWord, "groupId" to parseInt(props.groupId), "wxAppId" to wxAppId), header = object : UTSJSONObject() {
                var User_Agent = globalStore.getUserAgent()
            }, success = fun(res: RequestSuccess<Any>){
                val data = res.data as UTSJSONObject
                val code = data["code"] as Number
                // A non-zero code shows the server's msg as a toast and rejects. The await then
                // throws into the catch, so the list is left untouched.
                if (!numberEquals(code, 0)) {
                    showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    reject(UTSError(data["msg"] as String))
                    return
                }
                // serverTime is expected as a string and is parsed to an integer.
                resolve(ApiResponse<EmptyResponse>(code, EmptyResponse(), data["msg"] as String, parseInt(data["serverTime"] as String)))
            }, fail = fun(err: RequestFail){
                console.error("重启角色失败:", err)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err)
            }))
        }))
        // resolve is only reached with code 0, so this branch runs whenever the await returns.
        if (numberEquals(response.code, 0)) {
            // The list is emptied before page 1 is awaited, so the reload starts from an empty
            // list.
            messageList.value = UTSArray()
            await(getMessageList(1))
            showToast(ShowToastOptions(title = "重启成功", icon = "success"))
        }
    }
     catch (e: Throwable) {
        console.error("重启角色失败:", e)
    }
     finally {
        isRestarting.value = false
    }
}
