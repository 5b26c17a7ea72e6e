/*
 * Handles confirming a role restart: it hides the restart modal, awaits restartRoleWithOption with
 * the checkbox state, then sets the checkbox back to true.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

// $FF: synthetic class
internal class ConfirmRestartRoleSuspendLambda(private val resendStartWord: Ref<Boolean>, private val showRestartModal: Ref<Boolean>, private val restartRoleWithOption: (resend: Boolean) -> UTSPromise<Unit>) {
    suspend fun invoke() {
        val keepHistory = (resendStartWord.value as Boolean)
        console.log("确认重启时的勾选状态:", keepHistory)
        showRestartModal.value = false
        restartRoleWithOption(keepHistory).await()
        // This runs only after the restart resolves, so a rejected promise skips the reset.
        resendStartWord.value = true
    }
}
