/*
 * Copies a chat message to the clipboard as plain text. The supplied parseMessageText splits the
 * content into segments, each segment's text is joined with no separator, and setClipboardData
 * receives the result, whose success and fail callbacks each show a toast.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 复制文本消息到剪贴板
 * @param message - 要复制的消息对象
 */
suspend fun copyMessage (
    parseMessageText: (_text: String) -> UTSArray<TextSegment__1>,
    message: ChatMessageDetail
) {
    // Errors thrown while parsing the text or issuing the call are caught here and show the same
    // toast as the fail callback.
    try {
        // 使用 uni-app 的剪贴板 API 将处理后的文本复制到剪贴板
        setClipboardData(SetClipboardDataOptions(
            // 调用 parseMessageText 处理消息内容，并将各片段文本拼接为字符串
            data = parseMessageText(message.content).map(fun (segment: TextSegment__1): String? {
                // Segment order is kept, so segments "Hi " and "there" put "Hi there" on the
                // clipboard.
                return segment.text;
            }).join(""),
            fail = fun (_: IClipBoardError) {
                // 如果复制失败，显示失败提示
                showToast(ShowToastOptions(
                    title = "复制失败",
                    icon = "none"
                ));
            },
            success = fun(_: SetClipboardDataSuccess) {
                // 如果复制成功，显示成功提示
                showToast(ShowToastOptions(
                    title = "已复制到剪贴板",
                    icon = "success"
                ));
            }
        ))
    } catch (error: Throwable) {
        // 捕获并记录任何在复制过程中发生的错误
        console.error("复制消息失败:", error);
        // 显示复制失败的提示
        showToast(ShowToastOptions(
            title = "复制失败",
            icon = "none"
        ));
    }
}
