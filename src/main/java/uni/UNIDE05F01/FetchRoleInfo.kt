/*
 * Loads one chat role's details for the current user from a remote endpoint and stores them in
 * roleInfo. The user is identified by wxAppId and openid read from local storage, and the role by
 * the room's roleId. The callback-based request is wrapped in a UTSPromise and awaited: the
 * success and fail callbacks settle that promise, and any rejection reaches the outer catch, which
 * only logs it. When the payload's bubble configuration is non-empty and differs from the current
 * one, it is merged field by field over bubbleConf, saved under "bubbleConf", and copied into
 * bubbleOpacity and bubbleFontSize.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.replace
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchRoleInfo(
    roleInfo: Ref<ChatRoleInfo?>,
    room: GenPagesChatRoom,
    isBubbleConfEmpty: (UTSJSONObject) -> Boolean,
    isBubbleConfEqual: (BubbleConfig, UTSJSONObject) -> Boolean,
    bubbleConf: Ref<BubbleConfig>,
    bubbleConfigToJSON: (BubbleConfig) -> UTSJSONObject,
    bubbleOpacity: Ref<Number>,
    bubbleFontSize: Ref<Number>
) {
    try {
        // Casting the storage values to String throws if a key is missing or holds a non-string
        // value. That exception goes straight to the outer catch, so no request is sent and
        // roleInfo stays unchanged.
        var wxAppId = getStorageSync("wxAppId") as String
        var openid = getStorageSync("openid") as String
        
        // Awaiting the promise suspends this function until success or fail settles it. A
        // rejection is rethrown here as an exception.
        val response = await(UTSPromise<ApiResponse<ChatRoleInfo?>>(fun(resolve, reject) {
            request<Any>(
                RequestOptions(
                    url = "https://www.lingdongciyuan.com/chat/v1/role/info",
                    data = _uO(
                        "wxAppId" to wxAppId,
                        "openid" to openid,
                        "roleId" to parseInt(room.roleId)
                    ),
                    header = UserAgentJSONObject(),
                    method = "GET",
                    success = fun (res: RequestSuccess<Any>) {
                        val data = res.data as UTSJSONObject
                        // Any nonzero code counts as a server-side failure. The server's msg is
                        // shown as a toast and also becomes the rejection error, so roleInfo is
                        // left untouched.
                        if (!numberEquals(data["code"] as Number, 0)) {
                            showToast(ShowToastOptions(
                                title = data["msg"] as String,
                                icon = "none"
                            ))
                            return reject(UTSError(data["msg"] as String))
                        }
                        // This inner try turns cast failures during parsing into a rejection
                        // instead of an exception thrown inside the callback. An example is a
                        // required field such as nickname being absent.
                        try {
                        val data1 = data["data"] as UTSJSONObject
                        // Only four fields have defaults when absent: backgroundUrl becomes "",
                        // chatMode 0, intimacyLevel 1 and voiceCallEnergy 0. Every other field is
                        // cast directly, and a single missing one fails the whole parse.
                        val info = ChatRoleInfo(
                            avatarUrl = data1["avatarUrl"] as String,
                            backgroundUrl = if(data1["backgroundUrl"] != null){ data1["backgroundUrl"] as String } else { "" },
                            canPublic = data1["canPublic"] as Boolean,
                            chatMode = if(data1["chatMode"] != null){ data1["chatMode"] as Number } else { 0 },
                            dailyFree = data1["dailyFree"] as Number,
                            description = data1["description"] as String,
                            energy = data1["energy"] as Number,
                            groupEnergy = data1["groupEnergy"] as Number,
                            intimacyLevel = if(data1["intimacyLevel"] != null){ data1["intimacyLevel"] as Number } else { 1 },
                            isMember = data1["isMember"] as Boolean,
                            nickname = data1["nickname"] as String,
                            openid = data1["openid"] as String,
                            roleId = data1["roleId"] as Number,
                            sex = data1["sex"] as Number,
                            startWord = data1["startWord"] as String,
                            version = data1["version"] as Number,
                            voiceEnergy = data1["voiceEnergy"] as Number,
                            voiceCallEnergy = if(data1["voiceCallEnergy"] != null){ data1["voiceCallEnergy"] as Number } else { 0 }
                        )
                        // The payload must contain bubbleConf. A null value fails this cast and
                        // rejects the response.
                        var newConfig = data1["bubbleConf"] as UTSJSONObject
                        // The merge runs only when the server config is non-empty and differs from
                        // the current one, so an unchanged config causes no storage write and no
                        // ref updates.
                        if (!isBubbleConfEmpty(newConfig) && !isBubbleConfEqual(bubbleConf.value, newConfig)) {
                            // Each server field is used only if it has the expected runtime type,
                            // and string fields must also be non-empty; otherwise the current
                            // value is kept. For example, opacity sent as the string "0.5" is not
                            // a number, so it becomes 0 and then falls back to the current
                            // opacity.
                            var opacity = if(newConfig["opacity"] != null && UTSAndroid.`typeof`(newConfig["opacity"]) === "number"){ newConfig["opacity"] as Number } else { 0 }
                            var fontSize = if(newConfig["fontSize"] != null && UTSAndroid.`typeof`(newConfig["fontSize"]) === "string" && newConfig["fontSize"] != ""){ newConfig["fontSize"] as String } else {  bubbleConf.value.fontSize  }
                            // Zero or negative opacity falls back to the current value. This
                            // includes the 0 produced when opacity is missing or has the wrong
                            // type.
                            opacity = if(opacity <= 0){  bubbleConf.value.opacity  } else { opacity }
                            var key = if(newConfig["key"] != null && UTSAndroid.`typeof`(newConfig["key"]) === "string" && newConfig["key"] != ""){ newConfig["key"] as String } else {  bubbleConf.value.key  }
                            var name = if(newConfig["name"] != null && UTSAndroid.`typeof`(newConfig["name"]) === "string" && newConfig["name"] != ""){ newConfig["name"] as String } else {  bubbleConf.value.name  }
                            var userBubbleColor = if(newConfig["userBubbleColor"] != null && UTSAndroid.`typeof`(newConfig["userBubbleColor"]) === "string" && newConfig["userBubbleColor"] != ""){ newConfig["userBubbleColor"] as String } else {  bubbleConf.value.userBubbleColor  }
                            var userMainFontColor = if(newConfig["userMainFontColor"] != null && UTSAndroid.`typeof`(newConfig["userMainFontColor"]) === "string" && newConfig["userMainFontColor"] != ""){ newConfig["userMainFontColor"] as String } else {  bubbleConf.value.userMainFontColor  }
                            var userSubFontColor = if(newConfig["userSubFontColor"] != null && UTSAndroid.`typeof`(newConfig["userSubFontColor"]) === "string" && newConfig["userSubFontColor"] != ""){ newConfig["userSubFontColor"] as String } else {  bubbleConf.value.userSubFontColor  }
                            var roleBubbleColor = if(newConfig["roleBubbleColor"] != null && UTSAndroid.`typeof`(newConfig["roleBubbleColor"]) === "string" && newConfig["roleBubbleColor"] != ""){ newConfig["roleBubbleColor"] as String } else {  bubbleConf.value.roleBubbleColor  }
                            var roleMainFontColor = if(newConfig["roleMainFontColor"] != null && UTSAndroid.`typeof`(newConfig["roleMainFontColor"]) === "string" && newConfig["roleMainFontColor"] != ""){ newConfig["roleMainFontColor"] as String } else {  bubbleConf.value.roleMainFontColor  }
                            var roleSubFontColor = if(newConfig["roleSubFontColor"] != null && UTSAndroid.`typeof`(newConfig["roleSubFontColor"]) === "string" && newConfig["roleSubFontColor"] != ""){ newConfig["roleSubFontColor"] as String } else {  bubbleConf.value.roleSubFontColor  }
                            val bubble = BubbleConfig(
                                fontSize = fontSize,
                                opacity = opacity,
                                key = key,
                                name = name,
                                userBubbleColor = userBubbleColor,
                                userMainFontColor = userMainFontColor,
                                userSubFontColor = userSubFontColor,
                                roleBubbleColor = roleBubbleColor,
                                roleMainFontColor = roleMainFontColor,
                                roleSubFontColor = roleSubFontColor
                            )
                            // The ref is assigned before the storage write and the derived refs,
                            // so all of them reflect the same merged object.
                            bubbleConf.value = bubble
                            setStorageSync("bubbleConf", bubbleConfigToJSON(bubble))
                            // At this point bubbleConf.value is already the merged bubble, so both
                            // branches read the merged opacity.
                            bubbleOpacity.value = if(bubble.opacity != null){ bubble.opacity as Number } else {  bubbleConf.value.opacity  }
                            var bubblePx = (if(bubble.fontSize != null){ bubble.fontSize } else { bubbleConf.value.fontSize }) as String
                            // The font size is expected in a form like "16px": removing "px" and
                            // parsing gives 16. A result such as 0 from "0px" is not positive, so
                            // the size falls back to 15.
                            var fontSizeNumber = parseInt(bubblePx.replace("px", ""))
                            bubbleFontSize.value = if(fontSizeNumber <= 0){ 15 } else { fontSizeNumber }
                        }
                        // Resolution happens only for code 0. serverTime arrives as a string and
                        // is parsed to a number; if it is not a string, the cast fails and the
                        // catch below rejects.
                        resolve(ApiResponse<ChatRoleInfo?>(
                            code = data["code"] as Number,
                            data = info,
                            msg = data["msg"] as String,
                            serverTime = parseInt(data["serverTime"] as String)
                        ))
                        } catch (e: Throwable) {
                            reject(e)
                        }
                    },
                    fail = fun (err: RequestFail) {
                        // Network-level failures are logged, shown to the user as a generic toast,
                        // and rejected with the raw RequestFail.
                        console.error("获取角色信息失败:", err);
                        
                        showToast(ShowToastOptions(
                            title = "网络请求失败",
                            icon = "none"
                        ))
                        return reject(err)
                    }
                )
            )
        }))

        // Because the promise resolves only when the code is 0, any response that reaches this
        // point assigns the parsed info to roleInfo.
        if (numberEquals(response.code, 0)) {
            roleInfo.value = response.data
        }
    } catch (error: Throwable) {
        // Storage read errors, nonzero server codes, parse failures and network failures all end
        // here and are only logged. The function returns normally, so callers receive no error
        // signal.
        console.error("获取角色信息失败:", error);
    }
}
