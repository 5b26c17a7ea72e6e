/*
 * Decides whether and how a role form is submitted. Invalid input and calls made while a submit is
 * already loading are ignored. Creating a role with a positive energy cost asks the user to
 * confirm before submitForm runs, while edits or a zero cost submit at once.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.toString
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions

suspend fun handleSubmitTask(validateForm: () -> Boolean, submitLoading: Ref<Boolean>, isEditMode: Ref<Boolean>, energyData: Ref<EnergyData>, submitForm: () -> UTSPromise<Unit>) {
    val isValid = validateForm()
    if (!isValid) {
        return
    }
    // Blocks double submission, since submitFormTask keeps this flag true until its request
    // completes.
    if (submitLoading.value) {
        return
    }
    // Creating a new role costs energy, so the user has to confirm first
    if (!isEditMode.value && energyData.value.createEnergy > 0) {
        showModal(ShowModalOptions(
        title = "能量消耗确认", content = "创建人物需要消耗" + energyData.value.createEnergy.toString(10) + "能量，您当前剩余" + energyData.value.energy.toString(10) + "能量。", showCancel = true, cancelText = "取消", confirmText = "确认创建", success = fun(result){
            if (result.confirm) {
                submitForm()
            }
        }))
        // In this branch submitForm runs only from the confirm callback, so cancelling submits
        // nothing.
        return
    }
    submitForm()
}
