/*
 * Switches the current role's chat mode on the server, then mirrors it locally. A callback-based
 * POST is wrapped in a UTSPromise that resolves only when the reply's code is 0. Any other code,
 * or a network failure, shows a toast and rejects. The outer catch only logs, so callers never
 * learn that the switch failed.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
* 切换聊天模式
*/
internal suspend fun switchChatMode(roleInfo: Ref<ChatRoleInfo?>, chatMode: Number, props: GenPagesChatRoom): Unit {
    try {
        // A stored value that is not a String makes these casts throw, landing in the outer catch
        // before any request is sent.
        val wxAppId = getStorageSync("wxAppId") as String
        val openId = getStorageSync("openid") as String

        val result = UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject){
            // roleId is parsed from the page prop, so "12" is sent as 12.
            val params = _uO(
                "chatMode" to chatMode,
                "openid" to openId,
                "roleId" to parseInt(props.roleId),
                "wxAppId" to wxAppId
            )
            val _this = NetworkManager.instance
            val options = RequestOptions<Any>(
                url = "https://chat-api.example/chat/v1/switchMode",
                data = params,
                header = SwitchChatModeHeaders() as UTSJSONObject,
                method = "POST",
                success = fun(res){
                    val data = res.data as UTSJSONObject
                    when {
                        // numberEquals compares by numeric value, so a code of 0 or 0.0 both count
                        // as success.
                        numberEquals(data["code"] as Number, 0) -> {
                            val response = ApiResponse(
                                code =  data["code"] as Number,
                                data =  EmptyResponse(),
                                msg =  data["msg"] as String,
                                serverTime =  parseInt(data["serverTime"] as String)
                            )
                            resolve(response)
                        }
                        else -> {
                            showToast(ShowToastOptions(
                                title = data["msg"] as String,
                                icon = "none"
                            ))
                            // The server's msg is both shown as a toast and used as the rejection
                            // message, which await rethrows into the outer catch.
                            reject(UTSError(data["msg"] as String))
                        }
                    }
                },
                fail = fun(err){
                    console.error("切换模式失败:", err)
                    showToast(ShowToastOptions(
                        title = "网络请求失败",
                        icon = "none"
                    ))
                    reject(err)
                }
            )
            // The listener is built from the same options plus the type and raw type name of the
            // Any? tokens.
            _this.request(options, RequestNetworkListener<Any>(options, SwitchChatModeTypeToken().type, SwitchChatModeRawTypeToken().rawType.name))
        }
    )
        
        val response = result.await()

        // 处理响应结果
        if (numberEquals(response.code, 0)) {
            // 更新前端状态
            if (roleInfo.value != null) {
                // Local state changes only after the server confirms. With a null roleInfo the
                // update is skipped, but the success toast still shows.
                roleInfo.value!!.chatMode = chatMode
            }
            
            showToast(ShowToastOptions(
                title = "切换成功",
                icon = "success"
            ))
        }
    
    } catch (e: Throwable){
        console.error("切换模式失败:", e)
    }
}
