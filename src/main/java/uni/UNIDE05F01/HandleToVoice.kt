/*
 * Turns a chat message's text into speech through a POST request and changes that message in place
 * into a playable voice entry. Both overloads take the same path. They read wxAppId and openid
 * from storage, join the parsed text segments, and wrap the request callbacks in a UTSPromise,
 * then await it. On success they copy the new energy onto the shared group or role info, patch the
 * matching entry in messageList and schedule playVoice. They differ in the endpoint, the "type"
 * field ("group" or "role") and the segment type. The request callbacks show the user-facing
 * errors; the outer catch only logs.
 */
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
import io.dcloud.uts.compareTo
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
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast

/**
 * Group overload. messageList is changed in place so the list shows the message as voice,
 * groupInfo receives the energy balance returned by the server, and playVoice is the caller's
 * player.
 */
suspend fun handleToVoice(
    parseMessageText: (content: String) -> UTSArray<TextSegment__1>,
    message: ChatMessageDetail,
    groupInfo: Ref<ChatGroupInfo?>,
    messageList: Ref<UTSArray<ChatMessageDetail>>,
    playVoice: (message: ChatMessageDetail) -> Unit
) {
    try {
        // Both values are cast to String. A missing or non-string value throws here and goes
        // straight to the catch, before any request is sent.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val textSegments = parseMessageText(message.content)
        // Segments are joined with no separator, so "Hi, " and "there" are sent as "Hi, there".
        val content = textSegments.map(fun(segment: TextSegment__1): String {
            return segment.text
        }).join("")
        // The promise turns the callback-style request into a suspend call. Code 0 resolves it;
        // another code or a transport failure rejects it, and a rejection is thrown by await
        // below.
        val result = UTSPromise<ApiResponse<TtsResponse>>(fun(resolve, reject){
            val header = object : UTSJSONObject() {}
            val params = _uO("content" to content, "msgId" to message.msgId, "openid" to openid, "type" to "group", "wxAppId" to wxAppId)
            val requestOptions = RequestOptions<UTSJSONObject>(url = "https://api.app.example/chat/v1/tts", data = params, header = header, method = "POST", success = fun(res: RequestSuccess<UTSJSONObject>){
                val data = res.data as UTSJSONObject
                val code = data["code"] as Number
                // A nonzero code is a server-side refusal. The user sees a modal or a toast, then
                // the promise is rejected with the server's msg, so the message is not updated.
                if (!numberEquals(code, 0)) {
                    // 10023: not enough energy, offer to recharge
                    if (numberEquals(code, 10023)) {
                        // The modal's success callback runs for either button. Only confirm opens
                        // the energy purchase page.
                        showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(result){
                            if (result.confirm) {
                                navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                            }
                        }
                        ))
                    } else {
                        showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    }
                    reject(UTSError(data["msg"] as String))
                    // Ends the callback so that resolve below is never reached after reject.
                    return
                }
                val ttsData = data["data"] as UTSJSONObject
                val ttsResponse = TtsResponse(energy = ttsData["energy"] as Number, voiceSeconds = ttsData["voiceSeconds"] as Number, voiceUrl = ttsData["voiceUrl"] as String)
                // serverTime arrives as a string and is parsed to a number. energy, voiceSeconds
                // and voiceUrl come from the nested data object.
                resolve(ApiResponse<TtsResponse>(code = code, data = ttsResponse, msg = data["msg"] as String, serverTime = parseInt(data["serverTime"] as String)))
            }, fail = fun(fail: RequestFail){
                console.error("转语音失败:", fail)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                // The RequestFail is rethrown by await and logged in the catch, after the network
                // toast.
                reject(fail)
            })
            request<UTSJSONObject>(requestOptions)
        })
        val response = await(result)
        // Only code 0 resolves the promise, so this check passes whenever await returns normally.
        if (numberEquals(response.code, 0)) {
            val ttsResponse = response.data
            val gi = groupInfo.value
            if (gi !== null) {
                // With no group info loaded, the new energy is dropped and the rest still runs.
                gi.energy = ttsResponse.energy
            }
            // findIndex gives -1 when the message is no longer in the list. The update and
            // playback are then skipped, but the success toast still shows.
            val messageIndex = messageList.value.findIndex(fun(msg): Boolean {
                return msg.msgId == message.msgId
            })
            if (messageIndex >= 0) {
                messageList.value[messageIndex].contentType = "voice"
                messageList.value[messageIndex].voiceUrl = ttsResponse.voiceUrl
                messageList.value[messageIndex].voiceSeconds = ttsResponse.voiceSeconds
                // nextTick lets the reactive change reach the view first. playVoice then runs 100
                // ms later and reads the entry by the captured index at that moment.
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
        // Logs only; no toast here, because the request callbacks already told the user.
        console.error("转语音失败:", error)
    }
}

// 文字转语音 (room variant; it erases to the group one's JVM signature, hence its own JVM name)
@JvmName("handleRoleToVoice")
suspend fun handleToVoice(parseMessageText: (text: String) -> UTSArray<TextSegment>, message: ChatMessageDetail, roleInfo: Ref<ChatRoleInfo?>, messageList: Ref<UTSArray<ChatMessageDetail>>, playVoice: (voiceMsg: ChatMessageDetail) -> Unit): Unit {
    try {
        val wxAppId = uni_getStorageSync("wxAppId") as String
        val openid = uni_getStorageSync("openid") as String
        val segments = parseMessageText(message.content)
        val textContent = segments.map<String>(fun(item): String {
            return item.text
        }
        ).join("")
        // 调用AI聊天相关接口
        val response = await(UTSPromise<ApiResponse<TtsResponse>>(fun(resolve, reject) {
            // Same request as the group overload, with a different endpoint and "role" as the
            // type. The empty header object is passed last.
            uni_request<Any>(RequestOptions(url = "https://api.voicechat.example/chat/v1/tts", data = _uO("content" to textContent, "msgId" to message.msgId, "openid" to openid, "type" to "role", "wxAppId" to wxAppId), method = "POST", success = fun(resData: RequestSuccess<Any>) {
                val resultJson = resData.data as UTSJSONObject
                val code = resultJson.get("code") as Number
                if (!numberEquals(code, 0)) {
                    if (numberEquals(code, 10023)) {
                        uni_showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = { result ->
                            if (result.confirm) {
                                uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                            }
                        }
                        ))
                    } else {
                        uni_showToast(
                            ShowToastOptions(
                                title = resultJson.get("msg") as String,
                                icon = "none"
                            )
                        )
                    }
                    // Rejecting makes await throw, so nothing below runs and the catch logs the
                    // server msg.
                    reject(UTSError(resultJson.get("msg") as String))
                    return
                }
                val dataJson = resultJson.get("data") as UTSJSONObject
                resolve(ApiResponse<TtsResponse>(
                    code = code,
                    data = TtsResponse(
                        energy = dataJson.get("energy") as Number,
                        voiceSeconds = dataJson.get("voiceSeconds") as Number,
                        voiceUrl = dataJson.get("voiceUrl") as String
                    ),
                    msg = resultJson.get("msg") as String,
                    serverTime = parseInt(resultJson.get("serverTime") as String)
                ))
            }
            , fail = fun(err: RequestFail) {
                console.error("转语音失败:", err)
                uni_showToast(
                    ShowToastOptions(
                        title = "网络请求失败",
                        icon = "none"
                    )
                )
                reject(err)
            }
            , header = object : UTSJSONObject() {}))
        }
        ))
        // Acts as a guard, since only code 0 can resolve the promise above.
        if (!numberEquals(response.code, 0)) {
            return
        }
        // 更新能量
        if (roleInfo.value != null) {
            roleInfo.value!!.energy = response.data.energy
        }
        // A -1 result skips the voice update and playback, but the success toast still shows.
        val messageIndex = messageList.value.findIndex(fun(item): Boolean {
            return item.msgId == message.msgId
        }
        )
        if (messageIndex >= 0) {
            messageList.value.get(messageIndex).contentType = "voice"
            messageList.value.get(messageIndex).voiceUrl = response.data.voiceUrl
            messageList.value.get(messageIndex).voiceSeconds = response.data.voiceSeconds
            // Same order as the group overload: render first, then play after 100 ms using the
            // index captured now.
            await(nextTick())
            setTimeout(fun(){
                playVoice(messageList.value.get(messageIndex))
            }
            , 100)
        }
        uni_showToast(ShowToastOptions(
            title = "转换成功",
            icon = "success"
        ))
    } catch (e: Throwable) {
        // Catches storage casts, server rejections and transport failures alike, and only logs
        // them.
        console.error("转语音失败:", e)
    }
}
