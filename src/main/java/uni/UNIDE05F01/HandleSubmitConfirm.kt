/*
 * Guards a form submission by validating first, then doing nothing while a submit is already
 * loading. In create mode with a positive createGroupEnergy cost, submitForm runs only from the
 * confirm callback of a modal. In edit mode, or when the cost is zero, it runs at once. The
 * promise that submitForm returns is not awaited here.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

class HandleSubmitConfirm(
    private val validateForm: () -> Boolean,
    private val submitLoading: Ref<Boolean>,
    private val isEditMode: Ref<Boolean>,
    private val energyData: Ref<EnergyData__1>,
    private val submitForm: () -> UTSPromise<Unit>
) {
    suspend fun invoke() {
        // 先验证表单
        if (!validateForm()) {
            return
        }
        
        // 避免重复提交
        if (submitLoading.value) {
            return
        }
        
        // 编辑模式不需要弹窗确认
        if (!isEditMode.value && energyData.value.createGroupEnergy > 0) {
            // 非编辑模式需要确认能量消耗
            val energyMessage = "创建群聊需要消耗${energyData.value.createGroupEnergy.toString(10)}能量，您当前剩余${energyData.value.energy.toString(10)}能量。"
            
            showModal(ShowModalOptions(
                title = "能量消耗确认",
                content = energyMessage,
                showCancel = true,
                cancelText = "取消",
                confirmText = "确认创建",
                success = { res ->
                    if (res.confirm) { submitForm() }
                }
            ))
        } else {
            // 编辑模式或无需消耗能量时直接提交
            submitForm()
        }
    }
}
