/*
 * Sends one GET for the group's info and suspends on a UTSPromise until the request's callbacks
 * settle it. The request carries wxAppId and openid from storage and the group id parsed from the
 * page props. The success callback does all the parsing: it checks code, builds a ChatGroupInfo
 * with its GroupCharacter list, and may update bubbleConf, bubbleOpacity, bubbleFontSize and the
 * stored "bubbleConf" before resolving. Only after the await returns is groupInfo replaced, so the
 * bubble Refs change first. The three function parameters supply the empty check, the comparison
 * and the JSON form of a bubble config, and they are called only on the success path.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.compareTo
import io.dcloud.uts.replace
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Loads the group's info and, when the server sends a different bubble style, applies and saves
 * it. Every failure is logged here and never rethrown, so groupInfo keeps its old value.
 */
suspend fun fetchGroupInfo(
    groupInfo: Ref<ChatGroupInfo?>,
    props: GenPagesChatGroupRoom,
    isBubbleConfEmpty: (config: UTSJSONObject) -> Boolean,
    isBubbleConfEqual: (config1: BubbleConfig__1, config2: UTSJSONObject) -> Boolean,
    bubbleConf: Ref<BubbleConfig__1>,
    bubbleConfigToJSON: (config: BubbleConfig__1) -> UTSJSONObject,
    bubbleOpacity: Ref<Number>,
    bubbleFontSize: Ref<Number>
) {
    // Everything, including the storage reads, sits inside this try, so no exception leaves the
    // function.
    try {
        // Both ids are cast to String. A stored value of another type makes the cast throw before
        // any request is sent.
        val wxAppId = uni_getStorageSync("wxAppId") as String
        val openid = uni_getStorageSync("openid") as String
        // uni_request takes callbacks, so it is wrapped in a UTSPromise. await suspends until
        // success or fail settles it, and a reject makes the await throw into the outer catch.
        val response = await(UTSPromise<ApiResponse<ChatGroupInfo>>{ resolve, reject ->
            uni_request<Any?>(RequestOptions(
                url = "https://www.chat-service.example/chat/v1/group/info",
                data = _uO(
                    "wxAppId" to wxAppId,
                    "openid" to openid,
                    "groupId" to parseInt(props.groupId)
                ),
                header = object : UTSJSONObject() {
                    // The header sends the user agent from globalStore with every group info
                    // request.
                    var User_Agent: String = globalStore.getUserAgent()
                },
                method = "GET",
                fail = fun(err: RequestFail){
                    console.error("获取群聊信息失败:", err)
                    uni_showToast(ShowToastOptions(
                        title = "网络请求失败",
                        icon = "none"
                    ))
                    // Rejecting makes the await below throw, so control jumps to the catch and
                    // groupInfo is not touched.
                    reject(err)
                },
                success = fun(response: RequestSuccess<Any?>) {
                    // The body is read as a JSON object and its code as a Number. A code of 0 is
                    // the only success.
                    val result = response.data as UTSJSONObject
                    val code = result["code"] as Number
                    // A non-zero code shows the server's msg and rejects before any bubble
                    // settings are read, so a failed call never changes the bubble style.
                    if (!numberEquals(code, 0)) {
                        uni_showToast(
                            ShowToastOptions(
                                title = result["msg"] as String,
                                icon = "none"
                            )
                        )
                        reject(UTSError(result["msg"] as String))
                        return
                    }
                    // Parsing runs in its own try because an exception thrown inside this callback
                    // would not reach the await. A failed cast here rejects instead.
                    try {
                    val data = result["data"] as UTSJSONObject
                    // characterList must be present as an array. Each entry needs string
                    // avatarUrl, description, name and voiceId, or the cast fails and the whole
                    // call is rejected.
                    val characterListData = data["characterList"] as UTSArray<UTSJSONObject>
                    val characterList = UTSArray<GroupCharacter>()

                    for (item in characterListData) {
                        val character = GroupCharacter(
                            avatarUrl = item["avatarUrl"] as String,
                            description = item["description"] as String,
                            name = item["name"] as String,
                            voiceId = item["voiceId"] as String
                        )
                        characterList.push(character)
                    }

                    // Only backgroundUrl and isMember have defaults ("" and false) when absent;
                    // every other field is cast directly and must be present.
                    val groupInfo = ChatGroupInfo(
                        backgroundUrl = if (data["backgroundUrl"] != null) data["backgroundUrl"] as String else "",
                        characterList = characterList,
                        dailyFree = data["dailyFree"] as Number,
                        description = data["description"] as String,
                        energy = data["energy"] as Number,
                        groupEnergy = data["groupEnergy"] as Number,
                        groupId = data["groupId"] as Number,
                        isMember = if (data["isMember"] != null) data["isMember"] as Boolean else false,
                        name = data["name"] as String,
                        openid = data["openid"] as String,
                        status = data["status"] as Number,
                        userName = data["userName"] as String,
                        voiceEnergy = data["voiceEnergy"] as Number
                    )

                    // 处理气泡配置
                    val newConfig = data["bubbleConf"] as UTSJSONObject;
                    // The bubble style is applied and written to storage only when the server
                    // config is non-empty and differs from the current one. This avoids needless
                    // writes and Ref updates.
                    if (!isBubbleConfEmpty(newConfig)) {
                        // The empty check runs first, so an empty server config never reaches the
                        // comparison and the current style stays.
                        if (!isBubbleConfEqual(bubbleConf.value, newConfig)) {
                        // Each field falls back to the current value when the server value is
                        // missing, has the wrong type, or is an empty string. Opacity also falls
                        // back when it is 0 or negative, so an opacity of 0 keeps the current
                        // opacity.
                        val newBubbleConf = BubbleConfig__1(
                            fontSize = if (newConfig["fontSize"] != null && UTSAndroid.`typeof`(newConfig["fontSize"]) == "string" && newConfig["fontSize"] != "") newConfig["fontSize"] as String else bubbleConf.value.fontSize,
                            opacity = if (newConfig["opacity"] == null || UTSAndroid.`typeof`(newConfig["opacity"]) != "number" || newConfig["opacity"] as Number <= 0) bubbleConf.value.opacity else newConfig["opacity"] as Number,
                            key = if (newConfig["key"] != null && UTSAndroid.`typeof`(newConfig["key"]) == "string" && newConfig["key"] != "") newConfig["key"] as String else bubbleConf.value.key,
                            name = if (newConfig["name"] != null && UTSAndroid.`typeof`(newConfig["name"]) == "string" && newConfig["name"] != "") newConfig["name"] as String else bubbleConf.value.name,
                            userBubbleColor = if (newConfig["userBubbleColor"] != null && UTSAndroid.`typeof`(newConfig["userBubbleColor"]) == "string" && newConfig["userBubbleColor"] != "") newConfig["userBubbleColor"] as String else bubbleConf.value.userBubbleColor,
                            userMainFontColor = if (newConfig["userMainFontColor"] != null && UTSAndroid.`typeof`(newConfig["userMainFontColor"]) == "string" && newConfig["userMainFontColor"] != "") newConfig["userMainFontColor"] as String else bubbleConf.value.userMainFontColor,
                            userSubFontColor = if (newConfig["userSubFontColor"] != null && UTSAndroid.`typeof`(newConfig["userSubFontColor"]) == "string" && newConfig["userSubFontColor"] != "") newConfig["userSubFontColor"] as String else bubbleConf.value.userSubFontColor,
                            roleBubbleColor = if (newConfig["roleBubbleColor"] != null && UTSAndroid.`typeof`(newConfig["roleBubbleColor"]) == "string" && newConfig["roleBubbleColor"] != "") newConfig["roleBubbleColor"] as String else bubbleConf.value.roleBubbleColor,
                            roleMainFontColor = if (newConfig["roleMainFontColor"] != null && UTSAndroid.`typeof`(newConfig["roleMainFontColor"]) == "string" && newConfig["roleMainFontColor"] != "") newConfig["roleMainFontColor"] as String else bubbleConf.value.roleMainFontColor,
                            roleSubFontColor = if (newConfig["roleSubFontColor"] != null && UTSAndroid.`typeof`(newConfig["roleSubFontColor"]) == "string" && newConfig["roleSubFontColor"] != "") newConfig["roleSubFontColor"] as String else bubbleConf.value.roleSubFontColor
                        )
                        // After this assignment, bubbleConf.value is newBubbleConf, so the
                        // fallbacks on the next lines read the same object.
                        bubbleConf.value = newBubbleConf
                        // The stored copy is the JSON form made by bubbleConfigToJSON. It is
                        // written right after the Ref, so both hold the same style.
                        uni_setStorageSync("bubbleConf", bubbleConfigToJSON(newBubbleConf))
                        bubbleOpacity.value = newBubbleConf.opacity ?: bubbleConf.value.opacity
                        // For example, "16px" becomes 16. A result of 0 or less falls back to 15.
                        val fontSize = parseInt((newBubbleConf.fontSize ?: bubbleConf.value.fontSize).replace("px", ""))
                        bubbleFontSize.value = if (fontSize <= 0) 15 else fontSize
                        }
                    }
                    // serverTime arrives as a string and is turned into a number here.
                    resolve(ApiResponse(
                        code = code,
                        data = groupInfo,
                        msg = result["msg"] as String,
                        serverTime = parseInt(result["serverTime"] as String)
                    ))
                    } catch (e: Throwable) {
                        // Any cast failure from the data, the bubble config or serverTime lands
                        // here. No toast is shown for it, only the log in the outer catch.
                        reject(e)
                    }
                }
            ))
        })
        // resolve only happens with code 0, so this check passes whenever the await returns.
        if (numberEquals(response.code, 0)) {
            // The bubble Refs were already updated inside the callback, so a changed style is
            // applied before groupInfo changes.
            groupInfo.value = response.data
        }
    } catch (e: Throwable) {
        // Network failures and non-zero codes have already shown a toast by the time they reach
        // here. Storage and parse errors reach here with only this log.
        console.error("获取群聊信息失败:", e)
    }
}
