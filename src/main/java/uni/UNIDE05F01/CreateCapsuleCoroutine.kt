/*
 * Saves the chat messages the user has selected as a titled memory capsule for the current role.
 * Invoke first checks that at least one message is selected and the title is not blank. It then
 * builds the request body from the ordered selection and posts it through NetworkManager. The
 * callback request is wrapped in a UTSPromise so the suspend function can await it. A reply with
 * code 0 closes the modal and leaves multi-select mode; every other outcome ends in the catch
 * block, which only logs.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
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
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CreateCapsuleCoroutine(val selectedMessages: Ref<Set<String>>, val capsuleTitle: Ref<String>, val getSelectedMessagesInOrder: () -> UTSArray<ChatMessageDetail>, val capsuleCanPublic: Ref<Boolean>, val props: GenPagesChatRoom, val hideCreateCapsuleModal: () -> Unit, val exitMultiSelectMode: () -> Unit, val roleInfo: Ref<ChatRoleInfo?>) {
    suspend operator fun invoke() {
        // An empty selection returns here, before any storage read or network call.
        if (selectedMessages.value.size == 0) {
            uni_showToast(ShowToastOptions(title = "请先勾选要保存的消息", icon = "none"))
            return
        }
        // Trimming makes a title of only spaces count as empty; the same trimmed text is sent as
        // the title.
        if (capsuleTitle.value.trim() == "") {
            uni_showToast(ShowToastOptions(title = "请输入记忆标题", icon = "none"))
            return
        }
        try {
            // A missing or non-string stored value makes the `as String` cast throw, which the
            // outer catch logs.
            var wxAppId = uni_getStorageSync("wxAppId") as String
            var openid = uni_getStorageSync("openid") as String
            val selectedList = getSelectedMessagesInOrder()
            // Items follow the order from getSelectedMessagesInOrder, not the Set's order, and
            // each is built with the current roleInfo ref.
            val requestData = _uO("canPublic" to capsuleCanPublic.value, "chatList" to selectedList.map(fun(msg: ChatMessageDetail): UTSJSONObject {
                return CapsuleChatItemRequestData(msg, roleInfo)
            }), "openid" to openid, "roleId" to parseInt(props.roleId), "title" to capsuleTitle.value.trim(), "type" to "role", "wxAppId" to wxAppId)
            // The success or fail callback settles the promise, and await suspends until then.
            var response: ApiResponse<EmptyResponse> = UTSPromise<ApiResponse<EmptyResponse>>(fun(resolve, reject) {
                val options = RequestOptions<Any>(url = "https://api.example/chat/v1/createCapsule", data = requestData, header = CreateCapsuleResponse(), method = "POST",
                    success = fun(successRes: RequestSuccess<Any>) {
                        val data = successRes.data as UTSJSONObject
                        val code = data["code"] as Number
                        // A non-zero code shows the server's msg and rejects, so the modal stays
                        // open and the selection is kept.
                        if (!numberEquals(code, 0)) {
                            uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                            reject(UTSError(data["msg"] as String))
                            return
                        } else {
                            // serverTime comes back as a string and is parsed; no payload is read,
                            // so data is an EmptyResponse.
                            resolve(ApiResponse<EmptyResponse>(code = code, data = EmptyResponse(), msg = data["msg"] as String, serverTime = parseInt(data["serverTime"] as String)))
                        }
                    }, fail = fun(err) {
                        console.error("创建记忆胶囊失败:", err)
                        uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                        reject(err)
                        return
                    })
                val requestType = CreateCapsuleRequestType1().type
                val responseClassName = CreateCapsuleRequestType2().rawType.name
                NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, requestType, responseClassName) as NetworkRequestListener)
            }).await()
            // Only a code-0 reply resolves the promise, so this branch runs whenever await returns
            // normally.
            if (numberEquals(response.code, 0)) {
                uni_showToast(ShowToastOptions(title = "记忆胶囊创建成功", icon = "success"))
                hideCreateCapsuleModal()
                exitMultiSelectMode()
            }
        } catch (e: Throwable) {
            console.error("创建记忆胶囊失败:", e)
        }
    }
}
