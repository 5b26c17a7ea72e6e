/*
 * Loads a group's auto-voice flag and voice id with a GET request and writes them into two refs.
 * The request is wrapped in an awaited UTSPromise. Code 0 sets the refs and then resolves. Any
 * other code, or a network failure, shows a toast and rejects the promise. Every rejection or
 * failed cast reaches the outer catch, which logs and shows a toast again.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchVoiceSettings (props: GenPagesChatGroupRoom, baseUrl: String, autoVoiceEnabled: Ref<Boolean>, currentVoiceId: Ref<String>) {
    try {
        val wxAppId = uni_getStorageSync("wxAppId") as String;
        val openid = uni_getStorageSync("openid") as String;
        val groupId = parseInt(props.groupId);
        // If the group id cannot be parsed, a toast is shown and no request is sent.
        if (groupId == null) {
            uni_showToast(ShowToastOptions(title = "\u53c2\u6570\u7f3a\u5931", icon = "none"));
            return;
        }
        await(UTSPromise<Unit>({ resolve, reject ->
            uni_request<UTSJSONObject, Unit>(RequestOptions(url = "${baseUrl}/chat/v1/group/settings", method = "GET", header = VoiceSettingsHeaders(), data = _uO("wxAppId" to wxAppId, "groupId" to groupId, "openid" to openid), success = fun(res){
                val resData = res.data as UTSJSONObject;
                if (numberEquals(resData.get("code") as Number, 0)) {
                    val data = resData.get("data") as UTSJSONObject;
                    // Both refs are set before resolve, so callers see the new values once await
                    // returns.
                    autoVoiceEnabled.value = data.get("isAutoVoice") as Boolean;
                    currentVoiceId.value = data.get("voiceId") as String;
                    resolve(Unit);
                } else {
                    val msg = resData.get("msg") as String;
                    uni_showToast(ShowToastOptions(title = msg, icon = "none"));
                    // The rejection makes await throw, so the catch below shows a second toast
                    // after this one.
                    reject(UTSError(msg));
                }
            }, fail = fun(err){
                console.error("\u83b7\u53d6\u8bed\u97f3\u8bbe\u7f6e\u5931\u8d25:", err);
                uni_showToast(ShowToastOptions(title = "\u83b7\u53d6\u8bbe\u7f6e\u5931\u8d25", icon = "none"));
                reject(err);
            }
            ))
        }));
    } catch (e: Throwable) {
        // This also catches failed casts on the stored ids and on the reply fields.
        console.error("\u83b7\u53d6\u8bed\u97f3\u8bbe\u7f6e\u5931\u8d25:", e);
        uni_showToast(ShowToastOptions(title = "\u83b7\u53d6\u8bbe\u7f6e\u5931\u8d25", icon = "none"));
    }
}
