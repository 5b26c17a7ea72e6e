/*
 * Runs one context-menu action on the selected message. It returns at once when nothing is
 * selected. Otherwise it hides the menu first, then dispatches on the action string to the
 * matching handler. It awaits the handlers that return promises, so the call finishes only after
 * they do.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

class HandleContextMenuActionSuspend (val selectedMessage: Ref<ChatMessageDetail?>, val hideContextMenu: () -> Unit, val action: String, val handleCopyMessage: (message: ChatMessageDetail) -> UTSPromise<Unit>, val handleDeleteMessage: (message: ChatMessageDetail) -> UTSPromise<Unit>, val handleToVoice: (message: ChatMessageDetail) -> UTSPromise<Unit>, val handleRegenerateMessage: (message: ChatMessageDetail) -> UTSPromise<Unit>, val handleBacktrackMessage: (message: ChatMessageDetail) -> Unit, val showRewriteModalDialog: (message: ChatMessageDetail) -> Unit, val enterMultiSelectMode: () -> Unit) {
    suspend operator fun invoke() {
        val message = selectedMessage.value
        if (message == null) {
            return
        }
        hideContextMenu()
        // An unknown action string matches no branch and does nothing, though the menu has already
        // been hidden.
        when (action) {
            "copy" -> await(handleCopyMessage(message))
            "delete" -> await(handleDeleteMessage(message))
            "toVoice" -> await(handleToVoice(message))
            "multiSelect" -> enterMultiSelectMode()
            "regenerate" -> await(handleRegenerateMessage(message))
            "rewrite" -> showRewriteModalDialog(message)
            "backtrack" -> handleBacktrackMessage(message)
        }
    }
}
