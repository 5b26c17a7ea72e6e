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

fun navigateTo(options: NavigateToOptions) = Router.navigateTo(options.url) { err ->
    if (err == null) call("navigateTo") { options.success?.invoke(ok("navigateTo")) }
    else call("navigateTo") { options.fail?.invoke(NavigateToFail("navigateTo:fail $err")) }
    call("navigateTo") { options.complete?.invoke(Unit) }
}

fun navigateBack(options: NavigateBackOptions? = null) = Router.navigateBack(options?.delta?.toInt() ?: 1) { err ->
    if (err == null) call("navigateBack") { options?.success?.invoke(ok("navigateBack")) }
    else call("navigateBack") { options?.fail?.invoke(NavigateBackFail("navigateBack:fail $err")) }
    call("navigateBack") { options?.complete?.invoke(Unit) }
}

fun switchTab(options: SwitchTabOptions) = Router.switchTab(options.url) { err ->
    if (err == null) call("switchTab") { options.success?.invoke(ok("switchTab")) }
    else call("switchTab") { options.fail?.invoke(SwitchTabFail("switchTab:fail $err")) }
    call("switchTab") { options.complete?.invoke(Unit) }
}

fun reLaunch(options: ReLaunchOptions) = Router.reLaunch(options.url) { err ->
    if (err == null) call("reLaunch") { options.success?.invoke(ok("reLaunch")) }
    else call("reLaunch") { options.fail?.invoke(ReLaunchFail("reLaunch:fail $err")) }
    call("reLaunch") { options.complete?.invoke(Unit) }
}

fun openDialogPage(options: OpenDialogPageOptions) = Router.openDialogPage(options.url) { err ->
    if (err == null) call("openDialogPage") { options.success?.invoke(ok("openDialogPage")) }
    else call("openDialogPage") { options.fail?.invoke(OpenDialogPageFail("openDialogPage:fail $err")) }
    call("openDialogPage") { options.complete?.invoke(Unit) }
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) = Router.closeDialogPage { err ->
    if (err == null) call("closeDialogPage") { options?.success?.invoke(ok("closeDialogPage")) }
    else call("closeDialogPage") { options?.fail?.invoke(CloseDialogPageFail("closeDialogPage:fail $err")) }
    call("closeDialogPage") { options?.complete?.invoke(Unit) }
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
    call("previewImage") { options.success?.invoke(PreviewImageSuccess()) }
}

fun hideKeyboard(options: Any? = null) {}

fun setNavigationBarColor(options: SetNavigationBarColorOptions) {
    call("setNavigationBarColor") { options.success?.invoke(ok("setNavigationBarColor")) }
}

open class GetSystemInfoResult(
    var statusBarHeight: Number = 24,
    var windowWidth: Number = 375,
    var windowHeight: Number = 812,
    var windowTop: Number = 0,
    var windowBottom: Number = 0,
    var screenWidth: Number = 375,
    var screenHeight: Number = 812,
    var pixelRatio: Number = 3,
    var platform: String = "android",
    var osName: String = "android",
)

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()

open class GetAppBaseInfoResult(
    var appId: String? = "__UNI__DE05F01",
    var appName: String? = "灵动次元",
    var appVersion: String? = "1.1.1",
    var appVersionCode: String? = "111",
)

fun getAppBaseInfo(options: Any? = null): GetAppBaseInfoResult = GetAppBaseInfoResult()

fun exit(options: Any? = null) = Router.exit()
