/*
 * Saves a chat's auto-voice settings to the server in two variants: one for group rooms that posts
 * groupId to the group settings endpoint, and one for role rooms that posts roleId to the role
 * settings endpoint. Each reads wxAppId and openid from storage and sends the switch state and the
 * chosen voice id as a POST. The callback-based request is wrapped in a UTSPromise that the
 * function awaits. Code 0 shows a success toast, closes the modal through hideAutoVoiceModal and
 * resolves. Any other code, or a network failure, shows a toast and rejects; the rejection
 * surfaces in the outer catch, which logs it and shows a generic failure toast, so callers see no
 * exception from a failed save.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.request as uni_request

suspend fun saveAutoVoiceSettings(
    baseUrl: String,
    autoVoiceEnabled: Ref<Boolean>,
    room: GenPagesChatGroupRoom,
    currentVoiceId: Ref<String>,
    hideAutoVoiceModal: () -> Unit
) {
    try {
        // If a stored value is not a String, the cast throws straight into the catch below and no
        // request is sent.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String

        await(UTSPromise<Unit> { resolve, reject ->
            val url = baseUrl + "/chat/v1/group/editSettings"
            // groupId goes through parseInt so the body carries a number; both Ref values are read
            // once here, when the request is built, not when it completes.
            val data = _uO(
                "isAutoVoice" to autoVoiceEnabled.value,
                "openid" to openid,
                "groupId" to parseInt(room.groupId),
                "voiceId" to currentVoiceId.value,
                "wxAppId" to wxAppId
            )
            val options = RequestOptions<Any>(
                url = url,
                data = data,
                header = object : UTSJSONObject() {
                    // The backticked name lets this field carry the hyphenated Content-Type
                    // header, marking the body as JSON.
                    var `Content-Type` = "application/json"
                },
                method = "POST",
                success = { res ->
                    val data_json = res.data as UTSJSONObject
                    if (numberEquals(data_json.get("code") as Number, 0)) {
                        showToast(ShowToastOptions(
                            title = "设置保存成功",
                            icon = "success"
                        ))
                        // The modal is closed only on success, so it stays open for another try
                        // after a failed save.
                        hideAutoVoiceModal()
                        resolve(Unit)
                    } else {
                        val errorMsg = data_json.get("msg") as String
                        showToast(ShowToastOptions(
                            title = errorMsg,
                            icon = "none"
                        ))
                        // Rejecting makes the surrounding await throw, so this case also reaches
                        // the outer catch.
                        reject(UTSError(errorMsg))
                    }
                },
                fail = { error ->
                    console.error("保存语音设置失败:", error)
                    showToast(ShowToastOptions(
                        title = "保存设置失败",
                        icon = "none"
                    ))
                    reject(error)
                }
            )
            // 按响应的泛型类型创建请求监听器
            val type: Type = UTSAndroid.getGenericType<Any>()
            val clzName = UTSAndroid.getGenericClassName<Any>()
            // The request goes through NetworkManager with an explicit listener instead of
            // uni_request; the success and fail callbacks carried in options are what settle the
            // promise.
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
        })
    } catch (error: Throwable) {
        console.error("保存语音设置失败:", error)
        showToast(ShowToastOptions(
            title = "保存设置失败",
            icon = "none"
        ))
    }
}

/**
 * Role-room variant with the same flow, but it posts roleId to the role settings endpoint, sends a
 * User_Agent header instead of Content-Type, and waits through the .await() extension.
 */
internal suspend fun saveAutoVoiceSettings(baseUrl: String, autoVoiceEnabled: Ref<Boolean>, props: GenPagesChatRoom, currentVoiceId: Ref<String>, hideAutoVoiceModal: () -> Unit) {
    try {
        val wxAppId = getStorageSync("wxAppId") as String;
        val openid = getStorageSync("openid") as String;
        // 调用保存语音设置的API
        UTSPromise<Unit>({ resolve, reject ->
            uni_request<Any>(RequestOptions(url = "" + baseUrl + "/chat/v1/role/editSettings", data = _uO("isAutoVoice" to autoVoiceEnabled.value, "openid" to openid, "roleId" to parseInt(props.roleId), "voiceId" to currentVoiceId.value, "wxAppId" to wxAppId), header = object : UTSJSONObject() {
                // The header value is read from globalStore once, when the request object is
                // built.
                open var User_Agent = globalStore.getUserAgent()
            }, method = "POST", success = { res ->
                val result = res.data as UTSJSONObject
                if (numberEquals(result["code"] as Number, 0)) {
                    // 保存成功
                    showToast(ShowToastOptions(title = "设置保存成功", icon = "success"));
                    hideAutoVoiceModal();
                    resolve(Unit);
                } else {
                    // 保存失败
                    val msg = result["msg"] as String
                    showToast(ShowToastOptions(title = msg, icon = "none"));
                    reject(UTSError(msg));
                }
            }, fail = { err ->
                console.error("保存语音设置失败:", err);
                showToast(ShowToastOptions(title = "保存设置失败", icon = "none"));
                reject(err);
            }
            ))
        }).await();
    } catch (e: Throwable) {
        console.error("保存语音设置失败:", e);
        showToast(ShowToastOptions(title = "保存设置失败", icon = "none" as String));
    }
}
