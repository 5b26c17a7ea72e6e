/*
 * Loads the auto-voice flag and voice id for the current role and writes them into two refs. It
 * sends a GET request with the stored wxAppId and openid and the numeric roleId, with the callback
 * request wrapped in a UTSPromise and awaited. The refs change only when the reply has code 0. Any
 * other reply, a network failure, or a thrown cast shows a toast and leaves the refs unchanged.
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
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// fetchVoiceSettings
class FetchVoiceSettingsCoroutine(val props: GenPagesChatRoom, val baseUrl: String, val autoVoiceEnabled: Ref<Boolean>, val currentVoiceId: Ref<String>) {
    suspend operator fun invoke() {
        try {
            var wxAppId = uni_getStorageSync("wxAppId") as String
            var openid = uni_getStorageSync("openid") as String
            // parseInt turns "12" into 12 and "abc" into NaN; the NaN case is handled below.
            val roleId = parseInt(props.roleId)
            // Returns before any request when roleId is not a number, showing a toast instead.
            if (isNaN(roleId)) {
                uni_showToast(ShowToastOptions(title = "参数缺失", icon = "none"))
                return
            }
            UTSPromise<Unit>(fun(resolve, reject) {
                // baseUrl is joined directly with the path, so it should not end in a slash.
                val options = RequestOptions<Any>(url = baseUrl + "/chat/v1/role/settings", data = _uO("wxAppId" to wxAppId, "roleId" to roleId, "openid" to openid), header = VoiceSettingsRequestHeaders(), method = "GET", success = fun(successRes: RequestSuccess<Any>) {
                    val data = successRes.data as UTSJSONObject
                    if (numberEquals(data["code"] as Number, 0)) {
                        val data2 = data["data"] as UTSJSONObject
                        // Both refs are set before resolve, so code after await sees the new
                        // values.
                        autoVoiceEnabled.value = data2["isAutoVoice"] as Boolean
                        currentVoiceId.value = data2["voiceId"] as String
                        resolve(Unit)
                    } else {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        // The rejection makes await throw, so control continues in the catch block
                        // below.
                        reject(UTSError(data["msg"] as String))
                    }
                }, fail = fun(err) {
                    console.error("获取语音设置失败:", err)
                    uni_showToast(ShowToastOptions(title = "获取设置失败", icon = "none"))
                    reject(err)
                })
                val requestType = FetchVoiceSettingsRequestType1().type
                val responseClassName = FetchVoiceSettingsRequestType2().rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, requestType, responseClassName) as NetworkRequestListener)
            }).await()
        } catch (e: Throwable) {
            // This catches storage cast errors as well as rejections from the request, so invoke
            // itself does not throw them.
            console.error("获取语音设置失败:", e)
            uni_showToast(ShowToastOptions(title = "获取设置失败", icon = "none"))
        }
    }
}
