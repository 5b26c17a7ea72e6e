/*
 * Saves the selected voice through the given callback, then closes the selector, shows a success
 * toast and copies the id into the loaded role settings.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun confirmVoiceSelection(selectedVoiceId: Ref<String>, saveVoiceSettings: (voiceId: String) -> UTSPromise<Unit>, hideVoiceSelector: () -> Unit, roleSettings: Ref<RoleSettingsData?>) {
    // An empty id means nothing was chosen, so no save is attempted.
    if (selectedVoiceId.value == "") {
        showToast(ShowToastOptions(title = "请选择音色", icon = "none"));
        return;
    }
    try {
        saveVoiceSettings(selectedVoiceId.value).await();
        hideVoiceSelector();
        showToast(ShowToastOptions(title = "音色设置成功", icon = "success"));
        // Reached only after the save resolves; a failed save skips this and is only logged.
        if (roleSettings.value != null) {
            roleSettings.value!!.voiceId = selectedVoiceId.value;
        }
    } catch (err: Throwable) {
        console.error("保存音色设置失败:", err);
    }
}
