/*
 * Checks that messages are selected and a title is entered, then posts the selected messages as a
 * group memory capsule and waits for the server's answer. The callback-based uni request is
 * wrapped in a UTSPromise and awaited, so this suspend function resumes only after a success or
 * fail callback runs. A rejected promise makes await throw, and the catch at the end logs that
 * error. Only a server code of 0 shows the success toast and then closes the modal before leaving
 * multi-select mode.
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
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun createCapsule (selectedMessages: Ref<Set<String>>, capsuleTitle: Ref<String>, getSelectedMessagesInOrder: () -> UTSArray<ChatMessageDetail>, capsuleCanPublic: Ref<Boolean>, props: GenPagesChatGroupRoom, hideCreateCapsuleModal: () -> Unit, exitMultiSelectMode: () -> Unit) {
    // Both checks run before any storage read or network call, so a missing selection or title
    // only shows a toast.
    if (selectedMessages.value.size == 0) {
        uni_showToast(ShowToastOptions(title = "请先勾选要保存的消息", icon = "none"));
        return;
    }
    // The title is trimmed here and again when sent, so a title of only spaces counts as empty.
    if (capsuleTitle.value.trim() == "") {
        uni_showToast(ShowToastOptions(title = "请输入记忆标题", icon = "none"));
        return;
    }
    try {
        // If the stored value is not a String, this cast throws and the catch below logs the
        // error.
        val wxAppId = uni_getStorageSync("wxAppId") as String;
        val openid = uni_getStorageSync("openid") as String;
        // chatList follows getSelectedMessagesInOrder's order, not the Set's iteration order; each
        // entry carries the content, the speaker's nickname and role "user" or "assistant".
        val selectedMessagesOrder = getSelectedMessagesInOrder();
        // Each selected message becomes one chat entry, and roleId is the group id parsed to an
        // integer.
        val requestData = _uO("canPublic" to capsuleCanPublic.value, "chatList" to selectedMessagesOrder.map<CreateCapsuleRequestData>(fun(msg): CreateCapsuleRequestData {
            return CreateCapsuleRequestData(msg);
        }), "openid" to openid, "roleId" to parseInt(props.groupId), "title" to capsuleTitle.value.trim(), "type" to "group", "wxAppId" to wxAppId);
        // The promise is resolved only for code 0; any rejection surfaces here as a thrown error.
        val response = await(UTSPromise<ApiResponse<EmptyResponse>>({ resolve, reject ->
            uni_request<CreateCapsuleResponse, EmptyResponse>(RequestOptions(url = "https://www.app-server.example/chat/v1/createCapsule", method = "POST", header = CreateCapsuleResponse(), data = requestData, success = fun(res){
                val resData = res.data as UTSJSONObject;
                val code = resData.get("code") as Number;
                // numberEquals compares numerically, so a code parsed as 0 or 0.0 both count as
                // success.
                if (numberEquals(code, 0)) {
                    // serverTime arrives as a string and is parsed into a number.
                    resolve(ApiResponse(code = code, data = EmptyResponse(), msg = resData.get("msg") as String, serverTime = parseInt(resData.get("serverTime") as String)));
                } else {
                    // The server's msg is used both as the toast text and as the rejection
                    // message.
                    uni_showToast(ShowToastOptions(title = resData.get("msg") as String, icon = "none"));
                    reject(UTSError(resData.get("msg") as String));
                }
            }, fail = fun(err){
                console.error("创建记忆胶囊失败:", err);
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
                reject(err);
            }
            ))
        }));
        // Execution reaches this line only after resolve, which runs only when the code is 0.
        if (numberEquals(response.code, 0)) {
            uni_showToast(ShowToastOptions(title = "记忆胶囊创建成功", icon = "success"));
            hideCreateCapsuleModal();
            exitMultiSelectMode();
        }
    } catch (e: Throwable) {
        // Server and network failures have already shown a toast in their callbacks, so this only
        // logs.
        console.error("创建记忆胶囊失败:", e);
    }
}
