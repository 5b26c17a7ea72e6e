package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

/**
 * 处理上下文菜单操作
 * @param action - 要执行的操作类型
 */
suspend fun handleContextMenuAction (
    selectedMessage: Ref<ChatMessageDetail>,
    hideContextMenu: () -> Unit,
    action: String,
    handleCopyMessage: (_message: ChatMessageDetail) -> UTSPromise<Unit>,
    handleDeleteMessage: (_message: ChatMessageDetail) -> UTSPromise<Unit>,
    handleToVoice: (message: ChatMessageDetail) -> UTSPromise<Unit>,
    handleRegenerateMessage: (_oldMessage: ChatMessageDetail) -> UTSPromise<Unit>,
    handleBacktrackMessage: (_message: ChatMessageDetail) -> UTSPromise<Unit>,
    showRewriteModalDialog: (_message: ChatMessageDetail) -> Unit,
    enterMultiSelectMode: () -> Unit
) {
    // 检查是否有选中的消息
    if (selectedMessage.value == null) {
        // 如果没有选中消息，直接返回
        return
    };

    // 获取选中的消息
    val message = selectedMessage.value!!

    // 隐藏上下文菜单
    hideContextMenu();

    // 根据不同的操作类型执行相应的处理逻辑
    when (action) {
        // 如果是复制操作
        "copy" -> {
            // 调用复制消息的方法
            await(handleCopyMessage(message))
        }
        // 如果是删除操作
        "delete" -> {
            // 调用删除消息的方法
            await(handleDeleteMessage(message))
        }
        // 转化成语音
        "toVoice" -> {
            // 调用转化语音的方法
            await(handleToVoice(message))
        }
        // 如果是多选操作
        "multiSelect" -> {
            // 进入多选模式
            enterMultiSelectMode();
        }
        // 如果是重新生成操作
        "regenerate" -> {
            // 调用重新生成消息的方法
            await(handleRegenerateMessage(message));
        }
        // 如果是倒回操作
        "backtrack" -> {
            // 调用倒回消息的方法
            await(handleBacktrackMessage(message));
        }
        // 如果是重写操作
        "rewrite" -> {
            // 调用显示重写模态框的方法
            showRewriteModalDialog(message)
        }
        // 如果是未定义的操作
        else -> {
            // 不做任何处理
        }
    }
}
