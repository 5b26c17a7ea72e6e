/*
 * Sends a chat gift as two chained POSTs through one promise wrapper. giftRequest settles each
 * promise on the reply's code and owns all of the error UI. sendGift blocks repeat sends, then
 * after each step updates the role's cached energy and the message list, and plays voice replies.
 * isSendingGift is the shared lock: it is set before the first request and cleared in finally.
 * Because of that, any rejection, cast failure or network error is logged and the send button is
 * unlocked again.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// POSTs a gift request and resolves with data; a non-zero code rejects after its toast, or after
// the energy modal for 10023.
private fun giftRequest(path: String, data: UTSJSONObject, header: UTSJSONObject, type: Type, rawTypeName: String, hideGiftModal: () -> Any?): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject) {
        val options = RequestOptions<Any>(url = BASE_URL + path, data = data, header = header, method = "POST", success = fun(res) {
            // Both casts assume the reply body is a JSON object with a numeric code; any other
            // shape throws inside the success callback.
            val body = res.data as UTSJSONObject
            val code = body["code"] as Number
            if (numberEquals(code, 0)) {
                resolve(body["data"] as UTSJSONObject)
                return
            }
            // 10023 is handled as short energy. The gift sheet is closed before the modal opens,
            // confirming goes to the energy purchase page, and cancelling only dismisses the
            // modal.
            if (numberEquals(code, 10023)) {
                hideGiftModal()
                showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(r) {
                    if (r.confirm) {
                        navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                    }
                }))
            } else {
                showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
            }
            // Both error branches reject with msg, so the caller's await throws and sendGift skips
            // every step after it.
            reject(UTSError(body["msg"] as String))
        }, fail = fun(err) {
            showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
            reject(err)
        })
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, rawTypeName))
    })
}

/**
 * Sends the selected gift (POST /chat/v1/sendGift), shows it as the user's message, then asks for
 * the role's thanks (POST /chat/v1/chat/giftReply); a voice reply plays. The room runs this
 * through GenPagesChatRoom.runSetupAction.
 */
internal suspend fun sendGift(selectedGiftId: Ref<Number?>, giftNum: Ref<Number>, isSendingGift: Ref<Boolean>, giftList: Ref<UTSArray<GiftItem>>, roleInfo: Ref<ChatRoleInfo?>, hideGiftModal: () -> Any?, messageList: Ref<UTSArray<ChatMessageDetail>>, props: GenPagesChatRoom, scrollToBottom: () -> Any?, playVoice: (Any?) -> Any?) {
    val giftId = selectedGiftId.value
    // A send already in flight, or no selected gift, makes this a no-op, so repeated taps cannot
    // post twice.
    if (isSendingGift.value || giftId == null) {
        return
    }
    // gift is used only for the toast's name; if the list no longer holds the id, the toast falls
    // back to 礼物.
    val gift = giftList.value.find(fun(g: GiftItem): Boolean {
        return numberEquals(g.id, giftId)
    })
    isSendingGift.value = true
    try {
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        // The unchecked cast only drops nullability for SendGiftResponseBody; the check above read
        // a non-null giftId.
        @Suppress("UNCHECKED_CAST")
        val body = SendGiftResponseBody(selectedGiftId as Ref<Number>, giftNum, openid, props, wxAppId)
        val sent = await(giftRequest("/chat/v1/sendGift", body, SendGiftResponseHeaders(), SendGiftRequestType1().type, SendGiftRequestType2().rawType.name, hideGiftModal))
        // The remaining energy comes from the server and overwrites the cached count; nothing is
        // subtracted locally.
        if (roleInfo.value != null) {
            roleInfo.value!!.energy = sent["energy"] as Number
        }
        // The gift is pushed as the user's own message (the true flag) with the server's msgId and
        // timestamp, before the thanks request starts.
        messageList.value.push(ChatMessageDetail(sent["content"] as String, "text", true, sent["msgId"] as String, "", sent["timestamp"] as String, 0, ""))
        hideGiftModal()
        scrollToBottom()
        showToast(ShowToastOptions(title = "已送出" + (gift?.name ?: "礼物"), icon = "none"))
        // The thanks request repeats giftId and the count; roleId is parsed from the page prop, so
        // "1001" is sent as the number 1001.
        val reply = await(giftRequest("/chat/v1/chat/giftReply", _uO("giftId" to giftId, "num" to giftNum.value, "openid" to openid, "roleId" to parseInt(props.roleId), "wxAppId" to wxAppId), SendGiftReplyResponseHeaders(), SendGiftRequestType3().type, SendGiftRequestType4().rawType.name, hideGiftModal))
        if (roleInfo.value != null) {
            roleInfo.value!!.energy = reply["energy"] as Number // an auto-voice thanks costs the voice price
        }
        // Each reply item becomes a role message stamped with the reply's single timestamp. Voice
        // items start playing as they are pushed, in list order.
        for (item in reply["replyList"] as UTSArray<UTSJSONObject>) {
            val msg = ChatMessageDetail(item["content"] as String, item["contentType"] as String, false, item["msgId"] as String, "", reply["timestamp"] as String, item["voiceSeconds"] as Number, item["voiceUrl"] as String)
            messageList.value.push(msg)
            if (msg.contentType == "voice") {
                playVoice(msg)
            }
        }
        scrollToBottom()
    } catch (e: Throwable) {
        console.error("赠送礼物失败:", e)
    } finally {
        isSendingGift.value = false
    }
}
