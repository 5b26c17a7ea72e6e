/*
 * Copies a message to the clipboard as plain text. parseMessageText splits the content into
 * segments, whose text fields are joined with no separator. Clipboard success and failure are
 * reported through toasts in the callbacks.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class HandleCopyMessageSuspend (val parseMessageText: (text: String) -> UTSArray<TextSegment>, val message: ChatMessageDetail) {
    suspend operator fun invoke() {
        try {
            var plainText = parseMessageText(message.content).map(fun(seg): String {
                return seg.text
            }).join("")
            uni_setClipboardData(SetClipboardDataOptions(data = plainText, success = fun(_) {
                uni_showToast(ShowToastOptions(title = "已复制到剪贴板", icon = "success"))
            }, fail = fun(_) {
                uni_showToast(ShowToastOptions(title = "复制失败", icon = "none"))
            }))
        } catch (e: Throwable) {
            console.error("复制消息失败:", e)
            uni_showToast(ShowToastOptions(title = "复制失败", icon = "none"))
        }
    }
}
