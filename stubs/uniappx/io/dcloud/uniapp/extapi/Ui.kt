// Stand-in for uni-app x's UI and navigation APIs in io.dcloud.uniapp.extapi (toast, modal, navigateTo...).
// Navigation goes to the page manager (Router); toasts, modals, loading, action sheets and previews are printed for
// the host, and modals / action sheets wait for the host's `modal ok|cancel` / `sheet N` answer. Fixed phone info.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.CloseDialogPageFail
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchFail
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uniapp.vue.VueRuntime
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class AsyncApiSuccessResult(var errMsg: String = "ok") {
    override fun toString() = "{errMsg: \"$errMsg\"}"
}

/** Modals and action sheets waiting for the user (the host's `modal` / `sheet` commands). */
object UiState {
    val modals = ArrayDeque<ShowModalOptions>()
    val sheets = ArrayDeque<ShowActionSheetOptions>()
    var loading: String? = null

    fun answerModal(confirm: Boolean): Boolean {
        val m = modals.removeFirstOrNull() ?: return false
        call("modal") { m.success?.invoke(UniShowModalResult(confirm = confirm, cancel = !confirm)) }
        call("modal") { m.complete?.invoke(Unit) }
        return true
    }

    fun answerSheet(index: Int?): Boolean {
        val s = sheets.removeFirstOrNull() ?: return false
        if (index == null || index < 0 || index >= s.itemList.size) call("sheet") { s.fail?.invoke(ShowActionSheetFail("showActionSheet:fail cancel")) }
        else call("sheet") { s.success?.invoke(ShowActionSheetSuccess(tapIndex = index)) }
        call("sheet") { s.complete?.invoke(Unit) }
        return true
    }
}

private fun call(where: String, block: () -> Unit) = VueRuntime.guard(where, block)

private fun ok(api: String) = AsyncApiSuccessResult("$api:ok")

/** Answers a navigation call: success, or fail with "[api]:fail [err]" made by [failOf]; then complete. */
private fun <F> answer(api: String, err: String?, success: ((AsyncApiSuccessResult) -> Unit)?, fail: ((F) -> Unit)?,
                       failOf: (String) -> F, complete: ((Unit) -> Unit)?) {
    if (err == null) call(api) { success?.invoke(ok(api)) }
    else call(api) { fail?.invoke(failOf("$api:fail $err")) }
    call(api) { complete?.invoke(Unit) }
}

fun navigateTo(options: NavigateToOptions) = Router.navigateTo(options.url) { err ->
    answer("navigateTo", err, options.success, options.fail, ::NavigateToFail, options.complete)
}

fun navigateBack(options: NavigateBackOptions? = null) = Router.navigateBack(options?.delta?.toInt() ?: 1) { err ->
    answer("navigateBack", err, options?.success, options?.fail, ::NavigateBackFail, options?.complete)
}

fun switchTab(options: SwitchTabOptions) = Router.switchTab(options.url) { err ->
    answer("switchTab", err, options.success, options.fail, ::SwitchTabFail, options.complete)
}

fun reLaunch(options: ReLaunchOptions) = Router.reLaunch(options.url) { err ->
    answer("reLaunch", err, options.success, options.fail, ::ReLaunchFail, options.complete)
}

fun openDialogPage(options: OpenDialogPageOptions) = Router.openDialogPage(options.url) { err ->
    answer("openDialogPage", err, options.success, options.fail, ::OpenDialogPageFail, options.complete)
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) = Router.closeDialogPage { err ->
    answer("closeDialogPage", err, options?.success, options?.fail, ::CloseDialogPageFail, options?.complete)
}

fun showToast(options: ShowToastOptions) {
    val icon = options.icon ?: "success"
    HostLog.line("[toast] ${options.title}" + if (icon != "none") " ($icon)" else "")
    call("showToast") { options.success?.invoke(ok("showToast")) }
    call("showToast") { options.complete?.invoke(Unit) }
}

fun showModal(options: ShowModalOptions) {
    val buttons = (if (options.showCancel != false) "[${options.cancelText ?: "取消"}] " else "") + "[${options.confirmText ?: "确定"}]"
    HostLog.line("[modal] ${options.title ?: ""} | ${options.content ?: ""} | $buttons")
    UiState.modals.addLast(options)
}

/**
 * showLoading never calls success or complete, unlike uni-app x.
 */
fun showLoading(options: ShowLoadingOptions) {
    UiState.loading = options.title
    HostLog.line("[loading] ${options.title}")
}

fun hideLoading() {
    if (UiState.loading != null) HostLog.line("[loading] hidden")
    UiState.loading = null
}

fun showActionSheet(options: ShowActionSheetOptions) {
    HostLog.line("[sheet] " + options.itemList.mapIndexed { i, s -> "$i: $s" }.joinToString(" | "))
    UiState.sheets.addLast(options)
}

fun previewImage(options: PreviewImageOptions) {
    val i = options.urls.indexOf(options.current as? String ?: "")
    HostLog.line("[preview] ${options.current ?: options.urls.firstOrNull()} (${if (i < 0) 1 else i + 1}/${options.urls.size})")
    // Only success runs and complete is never called, unlike uni-app x, which calls complete after
    // success or fail.
    call("previewImage") { options.success?.invoke(PreviewImageSuccess()) }
}

/**
 * Does nothing; uni-app x hides the soft keyboard.
 */
fun hideKeyboard(options: Any? = null) {}

fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
    // The bar's color is left unchanged and complete never runs; uni-app x sets the color and then
    // calls complete.
    call("setNavigationBarColor") { options.success?.invoke(ok("setNavigationBarColor")) }
}

open class GetSystemInfoResult(
    var statusBarHeight: Number = 24,
    var windowWidth: Number = 375,
    var windowHeight: Number = 812,
)

/**
 * Fixed numbers, not the device's: uni-app x measures the real status bar and window.
 */
fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()

open class GetAppBaseInfoResult(
    var appVersion: String? = "1.1.1",
    var appVersionCode: String? = "111",
)

/**
 * Fixed version values; uni-app x returns the app's own version from its manifest.
 */
fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult = GetAppBaseInfoResult()

fun exit(options: Any? = null) = Router.exit()
