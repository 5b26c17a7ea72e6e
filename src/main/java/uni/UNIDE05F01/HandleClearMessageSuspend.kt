/*
 * Clears the chat history for the current role. It reads wxAppId and openid from storage and sends
 * them with the numeric role id to clearMessage. On a zero response code it empties the shown
 * message list and shows a success toast. Any exception is logged and reported with a failure
 * toast.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class HandleClearMessageSuspend (val props: GenPagesChatRoom, val messageList: Ref<UTSArray<ChatMessageDetail>>) {
    suspend operator fun invoke() {
        try {
            val wxAppId = (uni_getStorageSync("wxAppId") as String)
            val openid = (uni_getStorageSync("openid") as String)
            val params: ClearMessageParams = ClearMessageParams(openid, parseInt(props.roleId), wxAppId)
            val res = (await(clearMessage(params)) as ApiResponse__1)
            // A nonzero code leaves the list untouched and shows no toast.
            if (numberEquals(res.code, 0)) {
                messageList.value = UTSArray<ChatMessageDetail>()
                uni_showToast(ShowToastOptions(title = "清空消息成功", icon = "success"))
            }
        } catch (e: Throwable) {
            console.error("清空消息失败:", e)
            uni_showToast(ShowToastOptions(title = "清空消息失败", icon = "none"))
        }
    }
}
