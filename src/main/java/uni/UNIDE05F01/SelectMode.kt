/*
 * Handles a chat-mode pick. If the mode is already active, it just closes the picker. Non-members
 * choosing a vip-only mode get a membership prompt instead. Otherwise it closes the picker and
 * waits for the switch to finish.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

internal suspend fun selectMode(roleInfo: Ref<ChatRoleInfo?>, mode: ChatMode, hideModeModal: () -> Unit, switchChatMode: (mode: Number) -> UTSPromise<Unit>) {
    // The do-while(false) acts as a breakable block, and break jumps to the final hideModeModal
    // call.
    do {
        if (roleInfo.value != null && numberEquals(mode.chatMode, roleInfo.value!!.chatMode)) {
            break;
        }
        // A null roleInfo skips this gate, so the switch still runs. The picker also stays open
        // while the prompt shows.
        if (mode.needVip && roleInfo.value != null && !(roleInfo!!.value!!.isMember)) {
            showModal(ShowModalOptions(title = "会员专享", content = "该模式需要会员等级，请先开通会员", success = { res ->
                if (res.confirm) {
                    navigateTo(NavigateToOptions(url = "/pages/energy/buy2"))
                }
            }, showCancel = true, cancelText = "取消", confirmText = "开通会员", confirmColor = "#07C160"));
            return;
        }
        hideModeModal();
        switchChatMode(mode.chatMode).await();
        return;
    } while (false);
    hideModeModal();
}
