/*
 * Fetches the chat mode list for the stored wxAppId and openid and writes it into a reactive ref,
 * raising a loading flag for the duration. A callback-style network request is wrapped in a
 * promise and awaited. Its success callback turns the JSON body into ChatMode and ModeListResponse
 * objects and resolves. A nonzero code or a network failure shows a toast and rejects instead.
 * Rejections reach the catch block, which only logs, so modeList keeps its previous value, and
 * finally clears the loading flag in every outcome.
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
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 获取模式列表
suspend fun loadModeList(
    isModeLoading: Ref<Boolean>,
    modeList: Ref<UTSArray<ChatMode>>
) {
    try {
        // Set before any work so the caller can show a loading state, and reset only in finally.
        isModeLoading.value = true
        // If a stored value is not a non-null String, the cast throws before any request is sent,
        // and the catch below logs it.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        
        // Resolves only from the code-0 branch of success, and rejects from the other branch and
        // from fail.
        val response = UTSPromise<ApiResponse<ModeListResponse>> { resolve, reject ->
            val options = RequestOptions<Any>(
                url = "https://www.service.example/chat/v1/getModeList",
                method = "GET",
                header = ModeListRequestHeaders(),
                data = _uO(
                    "wxAppId" to wxAppId,
                    "openid" to openid
                ),
                success = fun(requestSuccess: RequestSuccess<Any>) {
                    val responseData = requestSuccess.data as UTSJSONObject
                    val code = responseData.get("code") as Number
                    // The server marks success with code 0; any other code is treated as an error
                    // whose text is in msg.
                    if (numberEquals(code, 0)) {
                        val dataObj = responseData.get("data") as UTSJSONObject
                        // The key is spelled modelList; every field of each element is cast
                        // directly, so a missing or mistyped field makes the cast throw.
                        val modesArray = dataObj.get("modelList") as UTSArray<UTSJSONObject>
                        val modes: UTSArray<ChatMode> = UTSArray()
                        for (mode in modesArray) {
                            modes.push(
                                ChatMode(
                                    chatMode = mode.get("chatMode") as Number,
                                    descList = mode.get("descList") as UTSArray<String>,
                                    exampleImage = mode.get("exampleImage") as String,
                                    name = mode.get("name") as String,
                                    needVip = mode.get("needVip") as Boolean
                                )
                            )
                        }
                        val modeListResponse = ModeListResponse(
                            modelList = modes,
                            version = dataObj.get("version") as Number
                        )
                        resolve(ApiResponse(
                            code=code,
                            data = modeListResponse,
                            msg=responseData.get("msg") as String,
                            serverTime=parseInt(responseData.get("serverTime") as String)
                        ))
                    } else {
                        // 显示接口返回的错误信息
                        showToast(ShowToastOptions(
                            title = responseData.get("msg") as String,
                            icon = "none"
                        ))
                        reject(UTSError(responseData.get("msg") as String))
                    }
                },
                fail = fun(requestFail: RequestFail) {
                    console.error("获取模式列表失败:", requestFail)
                    showToast(ShowToastOptions(
                        title = "网络请求失败",
                        icon = "none"
                    ))
                    reject(requestFail)
                }
            )
            // The listener receives the same options plus the type from ModeListTypeToken and the
            // raw type name from ModeListRawTypeToken.
            NetworkManager.getInstance().request(
                options,
                RequestNetworkListener(
                    options,
                    ModeListTypeToken().type,
                    ModeListRawTypeToken().rawType.name
                )
            )
        }.await()
        if (numberEquals(response.code, 0)) {
            // Replaces the whole list rather than merging it with the old one.
            modeList.value = response.data.modelList 
        }
    } catch (e: Throwable) {
        // Server and network errors have already shown a toast by this point, so here they are
        // only logged.
        console.error("获取模式列表失败:", e)
    } finally {
        isModeLoading.value = false
    }
}
