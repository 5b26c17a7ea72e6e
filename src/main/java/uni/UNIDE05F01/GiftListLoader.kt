/*
 * Fetches the gift list using ids held in storage and writes it into the caller's reactive refs.
 * The loading flag is set first, then a GET request with callbacks is handed to NetworkManager. On
 * success each entry becomes a GiftItem and the first is selected, while a nonzero code toasts the
 * server message. The completion callback clears the flag, and the catch block clears it when
 * setup throws.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 加载赠礼列表
suspend fun loadGiftList(isGiftLoading: Ref<Boolean>, giftList: Ref<UTSArray<GiftItem>>, selectedGiftId: Ref<Number?>): Any? {
    return try {
        isGiftLoading.value = true;
        // A missing or non-string stored value makes this cast throw, which is handled by the
        // catch block below.
        val token = (getStorageSync("wxAppId") as String);
        val authUserId = (getStorageSync("openid") as String);
        val headers = GiftListRequestHeaders();
        val authPayload = GiftListAuth(token, authUserId);
        val options = RequestOptions<Any>(url = "https://www.chat-api.example/chat/v1/getGiftList", header = headers as UTSJSONObject, data = authPayload, method = "GET", success = fun(res: RequestSuccess<Any>){
            val payload = res.data as UTSJSONObject;
            // Only code 0 counts as success; any other code falls through to the message toast.
            if (numberEquals(payload["code"] as Number, 0)) {
                val data = (payload["data"] as UTSJSONObject);
                val rawGiftList = (data["giftList"] as UTSArray<UTSJSONObject>);
                val parsedGiftList = rawGiftList.map(fun(item: UTSJSONObject): GiftItem {
                    // Absent fields default to 0 or an empty string, e.g. {id: 3, name: "Rose"}
                    // gives energy 0, logo empty, video 0.
                    return GiftItem(energy = (item["energy"] ?: 0) as Number, id = (item["id"] ?: 0) as Number, intimacy = (item["intimacy"] ?: 0) as Number, logo = (item["logo"] ?: "") as String, name = (item["name"] ?: "") as String, video = (item["video"] ?: 0) as Number);
                }
                );
                giftList.value = parsedGiftList;
                // An empty list still replaces giftList but leaves the previous selection as it
                // was.
                if (parsedGiftList.length > 0) {
                    selectedGiftId.value = parsedGiftList[0].id;
                }
            } else {
                showToast(ShowToastOptions(title = (payload["msg"] ?: "获取礼物列表失败") as String, icon = "none"));
            }
        }, fail = fun(error: RequestFail){
            console.error("获取礼物列表失败:", error);
            showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
        }, complete = fun(result: Any){
            isGiftLoading.value = false;
        });
        // Both tokens are over Any, so the success callback casts res.data to UTSJSONObject
        // itself.
        val type: Type = GiftListTypeToken().type;
        val rawTypeName = GiftListRawTypeToken().rawType.name;
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, rawTypeName));
    } catch (e: Throwable) {
        console.error("获取礼物列表失败:", e);
        isGiftLoading.value = false;
        showToast(ShowToastOptions(title = "获取礼物列表失败", icon = "none"));
    }
}
