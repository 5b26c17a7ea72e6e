package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.plus

import uts.sdk.modules.DCloudUniInstallApk.InstallApkFail
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.OnProgressDownloadResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUpdateUpdate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onBackPress(fun(options: OnBackPressOptions): Boolean {
            console.log("已阻止返回手势", options)
            return true
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){
            this.appConfig = globalStore.getAppConfig() as AppConfig?
            console.log("更新页面加载，应用配置:", this.appConfig)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA("update-container", _ctx.getThemeClass()))), _uA(
            _cE("view", _uM("class" to "update-content"), _uA(
                _cE("view", _uM("class" to "update-icon"), _uA(
                    _cE("image", _uM("src" to "/static/update.png", "class" to "icon", "lazy-load" to ""))
                )),
                _cE("view", _uM("class" to "update-title"), _uA(
                    _cE("text", _uM("class" to "title-text"), "有新版本可更新")
                )),
                _cE("view", _uM("class" to "update-description"), _uA(
                    _cE("text", _uM("class" to "description-text"), _tD(_ctx.updateText), 1)
                )),
                if (isTrue(_ctx.isDownloading)) {
                    _cE("view", _uM("key" to 0, "class" to "progress-container"), _uA(
                        _cE("view", _uM("class" to "progress-bar"), _uA(
                            _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to (_ctx.downloadProgress + "%")))), null, 4)
                        )),
                        _cE("text", _uM("class" to "progress-text"), _tD(_ctx.downloadProgress) + "%", 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "button-container"), _uA(
                    if (isTrue(!_ctx.forceUpdate)) {
                        _cE("view", _uM("key" to 0, "class" to "cancel-button", "onClick" to _ctx.handleCancel), _uA(
                            _cE("text", _uM("class" to "button-text"), "取消")
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to _nC(_uA("update-button", _uM("disabled" to _ctx.isDownloading))), "onClick" to _ctx.handleUpdate), _uA(
                        _cE("text", _uM("class" to "button-text"), _tD(if (_ctx.isDownloading) "下载中..." else "立即更新"), 1)
                    ), 10, _uA("onClick"))
                ))
            ))
        ), 2)
    }
    open var appConfig: AppConfig? by `$data`
    open var isDownloading: Boolean by `$data`
    open var downloadProgress: Number by `$data`
    open var updateText: String by `$data`
    open var forceUpdate: Boolean by `$data`
    open var latestApk: String by `$data`
    open var iosAppStoreUrl: String by `$data`
    open var guestOpenid: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("appConfig" to null, "isDownloading" to false, "downloadProgress" to 0, "updateText" to computed<String>(fun(): String {
            if (this.appConfig != null) {
                return this.appConfig!!.updateText
            }
            return ""
        }
        ), "forceUpdate" to computed<Boolean>(fun(): Boolean {
            if (this.appConfig != null) {
                return this.appConfig!!.forceUpdate
            }
            return false
        }
        ), "latestApk" to computed<String>(fun(): String {
            if (this.appConfig != null) {
                return this.appConfig!!.latestApk
            }
            return ""
        }
        ), "iosAppStoreUrl" to computed<String>(fun(): String {
            if (this.appConfig != null) {
                return this.appConfig!!.iosAppStoreUrl
            }
            return ""
        }
        ), "guestOpenid" to computed<String>(fun(): String {
            if (this.appConfig != null) {
                return this.appConfig!!.guestOpenid
            }
            return ""
        }
        ))
    }
    open var getThemeClass = ::gen_getThemeClass_fn
    open fun gen_getThemeClass_fn(): String {
        return if ((getCurrentTheme() as String) == "dark") {
            "dark-theme"
        } else {
            "light-theme"
        }
    }
    open var handleCancel = ::gen_handleCancel_fn
    open fun gen_handleCancel_fn() {
        if (!this.forceUpdate) {
            closeDialogPage(null)
        }
    }
    open var handleUpdate = ::gen_handleUpdate_fn
    open fun gen_handleUpdate_fn() {
        if (this.isDownloading) {
            return
        }
        // 使用APK直接下载更新
        if (this.latestApk != null && this.latestApk !== "") {
            this.startDownload()
            return
        }
        showToast(ShowToastOptions(title = "下载地址无效", icon = "none"))
    }
    open var startDownload = ::gen_startDownload_fn
    open fun gen_startDownload_fn() {
        this.isDownloading = true
        this.downloadProgress = 0
        // 下载APK
        val downloadTask = downloadFile(DownloadFileOptions(url = this.latestApk, success = fun(result: DownloadFileSuccess){
            console.log("下载成功:", result)
            // 下载完成，开始安装
            this.downloadProgress = 100
            this.installApk(result.tempFilePath)
        }
        , fail = fun(error: DownloadFileFail){
            console.error("下载失败:", error)
            this.isDownloading = false
            showToast(ShowToastOptions(title = "下载失败，请检查网络连接", icon = "none"))
        }
        , complete = fun(_: Any){
            console.log("下载完成")
        }
        )) as DownloadTask
        // 监听下载进度
        downloadTask.onProgressUpdate(fun(progressResult: OnProgressDownloadResult){
            this.downloadProgress = Math.round(progressResult.progress)
        }
        )
    }
    open var installApk = ::gen_installApk_fn
    open fun gen_installApk_fn(filePath: String) {
        uni_installApk(InstallApkOptions(filePath = filePath, success = fun(res: InstallApkSuccess){
            console.log("安装成功")
            this.isDownloading = false
            showToast(ShowToastOptions(title = "安装成功", icon = "success"))
        }
        , fail = fun(err: InstallApkFail){
            console.error("安装失败:", err)
            this.isDownloading = false
            showToast(ShowToastOptions(title = "安装失败", icon = "none"))
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(this.getStyles0()), _uA(GenApp.styles)) }
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM("update-container" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "update-content" to _pS(_uM("width" to 320, "backgroundColor" to "var(--bg-color)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "paddingTop" to 32, "paddingRight" to 24, "paddingBottom" to 32, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxShadow" to "0 8px 32px rgba(0, 0, 0, 0.1)")), "update-icon" to _pS(_uM("marginBottom" to 24)), "icon" to _pS(_uM("width" to 90, "height" to 90)), "update-title" to _pS(_uM("marginBottom" to 16)), "title-text" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "var(--text-color)")), "update-description" to _pS(_uM("marginBottom" to 32, "width" to "100%")), "description-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary)", "lineHeight" to "20px", "textAlign" to "center", "whiteSpace" to "pre-line")), "progress-container" to _pS(_uM("width" to "100%", "marginBottom" to 24, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "progress-bar" to _pS(_uM("width" to "100%", "height" to 6, "backgroundColor" to "var(--border-color)", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "overflow" to "hidden", "marginBottom" to 8)), "progress-fill" to _pS(_uM("height" to "100%", "backgroundColor" to "#07C160", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "transitionProperty" to "width", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "progress-text" to _pS(_uM("fontSize" to 12, "color" to "var(--text-color-secondary)")), "button-container" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row")), "cancel-button" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "backgroundColor" to "var(--button-secondary-bg)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8)), "update-button" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 36, "backgroundColor" to "#07C160", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to 8), ".disabled" to _uM("backgroundColor" to "var(--button-disabled-bg)")), "button-text" to _uM("" to _uM("fontSize" to 14, "fontWeight" to "bold", "color" to "var(--button-text-color)"), ".cancel-button " to _uM("color" to "var(--text-color)"), ".update-button " to _uM("color" to "#FFFFFF")), "light-theme" to _pS(_uM("--bg-color" to "#FFFFFF", "--text-color" to "#333333", "--text-color-secondary" to "#666666", "--border-color" to "#E5E5E5", "--button-secondary-bg" to "#F5F5F5", "--button-disabled-bg" to "#CCCCCC", "--button-text-color" to "#333333")), "dark-theme" to _pS(_uM("--bg-color" to "#1A1A1A", "--text-color" to "#FFFFFF", "--text-color-secondary" to "#CCCCCC", "--border-color" to "#333333", "--button-secondary-bg" to "#2A2A2A", "--button-disabled-bg" to "#444444", "--button-text-color" to "#FFFFFF")), "@TRANSITION" to _uM("progress-fill" to _uM("property" to "width", "duration" to "0.3s", "timingFunction" to "ease")))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
