package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun handleToVoice(
    parseMessageText: (content: String) -> UTSArray<TextSegment>,
    message: ChatMessageDetail,
    groupInfo: Ref<ChatGroupInfo?>,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    playVoice: (message: ChatMessageDetail) -> Unit
) {
    try {
        // Casts throw if either storage value is missing or not a string, which lands in the outer
        // catch before any request is sent.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val textSegments = parseMessageText(message.content)
        // Only the text of each parsed segment is sent, joined with no separator.
        val content = textSegments.map(fun(segment: TextSegment): String {
            return segment.text
        }).join("")
        val result = UTSPromise<ApiResponse<TtsResponse>>(fun(resolve, reject){
            val header = object : UTSJSONObject() {}
            val params = _uO("content" to content, "msgId" to message.msgId, "openid" to openid, "type" to "group", "wxAppId" to wxAppId)
            val requestOptions = RequestOptions<UTSJSONObject>(url = "https://api.app.example/chat/v1/tts", data = params, header = header, method = "POST", success = fun(res: RequestSuccess<UTSJSONObject>){
                val data = res.data as UTSJSONObject
                val code = data["code"] as Number
                if (!numberEquals(code, 0)) {
                    // 10023: not enough energy, offer to recharge
                    if (numberEquals(code, 10023)) {
                        showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(result){
                            if (result.confirm) {
                                navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                            }
                        }
                        ))
                    } else {
                        showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    }
                    // Rejecting after the modal or toast makes the await throw, so the success
                    // path is skipped and the outer catch only logs.
                    reject(UTSError(data["msg"] as String))
                    return
                }
                val ttsData = data["data"] as UTSJSONObject
                val ttsResponse = TtsResponse(energy = ttsData["energy"] as Number, voiceSeconds = ttsData["voiceSeconds"] as Number, voiceUrl = ttsData["voiceUrl"] as String)
                // serverTime arrives as a string and is parsed to a number here.
                resolve(ApiResponse<TtsResponse>(code = code, data = ttsResponse, msg = data["msg"] as String, serverTime = parseInt(data["serverTime"] as String)))
            }, fail = fun(fail: RequestFail){
                console.error("转语音失败:", fail)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(fail)
            })
            request<UTSJSONObject>(requestOptions)
        })
        val response = await(result)
        if (numberEquals(response.code, 0)) {
            val ttsResponse = response.data
            val gi = groupInfo.value
            // Energy is updated only when group info has been loaded.
            if (gi !== null) {
                gi.energy = ttsResponse.energy
            }
            val messageIndex = messageList.value.findIndex(fun(msg): Boolean {
                return msg.msgId == message.msgId
            })
            // The message may have left the list during the request, and then nothing is updated
            // or played.
            if (messageIndex >= 0) {
                messageList.value[messageIndex].contentType = "voice"
                messageList.value[messageIndex].voiceUrl = ttsResponse.voiceUrl
                messageList.value[messageIndex].voiceSeconds = ttsResponse.voiceSeconds
                // Waits for the re-render so the message shows as voice before playback starts 100
                // ms later.
                await(nextTick())
                setTimeout(fun(){
                    playVoice(messageList.value[messageIndex])
                }
                , 100)
            }
            showToast(ShowToastOptions(title = "转换成功", icon = "success"))
        }
    }
    catch (error: Throwable) {
        console.error("转语音失败:", error)
    }
}
