/*
 * Confirms a group restart: it reads the resend checkbox, closes the modal, awaits the restart
 * callback with that value, then resets the checkbox to checked.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

/**
 * If the restart promise rejects, the exception propagates and the checkbox keeps its current
 * value.
 */
suspend fun confirmRestartGroupAction(
    resendStartWord: Ref<Boolean>,
    showRestartModal: Ref<Boolean>,
    restartGroupWithOption: (withResend: Boolean) -> UTSPromise<Unit>
) {
    // 获取当前checkbox的状态
    val shouldResend = resendStartWord.value
    console.log("确认重启时的勾选状态:", shouldResend)

    // 立即关闭弹窗
    showRestartModal.value = false

    // 执行重启逻辑，使用当前的checkbox状态
    restartGroupWithOption(shouldResend).await()

    // 重置勾选框
    resendStartWord.value = true
}
