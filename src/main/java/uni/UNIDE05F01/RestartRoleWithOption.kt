/*
 * Restarts the chat room's role through a POST request and then reloads the room's messages.
 * invoke sets the isRestarting ref, reads wxAppId and openid from storage, and wraps the network
 * callbacks in a promise that resolves only when the response code is 0. On success it empties
 * messageList, awaits getMessageList for page 1 and shows a success toast. Any rejection or thrown
 * error is only logged, and isRestarting is cleared in every case.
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

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class RestartRoleWithOption (private var isRestarting: Ref<Boolean>, private var shouldResendStartWord: Boolean, private var props: GenPagesChatRoom, private var messageList: Ref<UTSArray<ChatMessageDetail>>, private var getMessageList: (page: Number) -> UTSPromise<Unit>) {
    open suspend fun invoke(){
        try {
            this.isRestarting.value = true;

            // 获取openid和wxAppId
            var wxAppId = getStorageSync("wxAppId") as String
            var openid = getStorageSync("openid") as String
            // Logs the same payload that is sent below, with roleId parsed from the page props.
            console.log("重启角色参数:", _uO("openid" to openid, "resendStartWord" to this.shouldResendStartWord, "roleId" to parseInt(this.props.roleId), "wxAppId" to wxAppId))

            // 调用重启角色API
            val response = await(UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject){
                val options = RequestOptions<Any>(
                    url = "https://service.example/chat/v1/chat/restartRole",
                    data = _uO("openid" to openid, "resendStartWord" to this.shouldResendStartWord, "roleId" to parseInt(this.props.roleId), "wxAppId" to wxAppId),
                    header = RequestHeaders(),
                    method = "POST",
                    success = fun(res){
                        // Expects a JSON object body with a numeric code, a string msg and a
                        // string serverTime.
                        val data = res.data as UTSJSONObject
                        val code = data["code"] as Number
                        // A non-zero code is shown to the user as a toast and rejects with msg, so
                        // the catch below receives it.
                        if (!numberEquals(code, 0)) {
                            showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"));
                            reject(UTSError(data["msg"] as String));
                            return
                        }
                        // serverTime arrives as a string and is parsed into a number for the
                        // response.
                        resolve(ApiResponse(code, EmptyResponse(), data["msg"] as String, parseInt(data["serverTime"] as String)));
                    },
                    fail = fun(err){
                        console.error("重启角色失败:", err);
                        showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
                        // Network failures show a fixed toast and pass the raw error on as the
                        // rejection.
                        reject(err);
                    }
                )
                // 响应按 Any 类型解析
                NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, RestartRoleTypeToken().type, RestartRoleRawTypeToken().rawType.name))
            }))
            // Only a resolved response reaches this point, and a resolved response always carries
            // code 0.
            if (numberEquals(response.code, 0)) {
                // 清空现有消息列表并重新获取
                this.messageList.value = UTSArray();
                // Awaited so that the success toast appears only after page 1 has been reloaded;
                // if the reload fails, the toast is skipped.
                await(this.getMessageList(1));
                showToast(ShowToastOptions(title = "重启成功", icon = "success"));
            }
        } catch (error: Throwable) {
            // Both rejection paths have already shown a toast, so here the error is only logged.
            console.error("重启角色失败:", error);
        } finally{
            // Runs after both success and failure, so the restarting state is never left set.
            this.isRestarting.value = false;
        }
    }
}
