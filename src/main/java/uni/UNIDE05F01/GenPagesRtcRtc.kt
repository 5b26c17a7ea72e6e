package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console

open class GenPagesRtcRtc : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            console.log("RTC页面加载")
            console.log("接收到的roleId参数:", this.roleId)
            this.buildWebViewUrl()
        }, __ins)
        onPageShow(fun(){
            console.log("RTC页面显示")
        }, __ins)
        onBackPress(fun(options: OnBackPressOptions): Boolean {
            // 拦截返回操作
            closeDialogPage(CloseDialogPageOptions(success = fun(_: AsyncApiSuccessResult) {
                console.log("RTC对话框已关闭")
            }))
            return true
        }
        , __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(_uA(_ctx.getThemeClass(), "rtc-page"))), _uA(
            _cE("view", _uM("class" to "webview-container"), _uA(
                _cE("web-view", _uM("src" to _ctx.webViewUrl, "onMessage" to _ctx.onWebViewMessage, "onError" to _ctx.onWebViewError), null, 40, _uA("src", "onMessage", "onError"))
            ))
        ), 2)
    }
    open var getThemeClass = ::gen_getThemeClass_fn
    open fun gen_getThemeClass_fn(): String {
        if (getCurrentTheme() === "dark") {
            return "dark-theme"
        }
        return "light-theme"
    }
    open var buildWebViewUrl = ::gen_buildWebViewUrl_fn
    open fun gen_buildWebViewUrl_fn() {
        var wxAppId = getStorageSync("wxAppId") as String?
        var openid = getStorageSync("openid") as String?
        val roleId = this.roleId as String?
        if (wxAppId == null) {
            wxAppId = ""
        }
        if (openid == null) {
            openid = ""
        }
        if (roleId != null && roleId != "") {
            this.webViewUrl = "https://www.voice-app.example/h5/chat/voiceCall?v=11&wxAppId=" + wxAppId + "&openid=" + openid + "&roleId=" + roleId
        } else {
            this.webViewUrl = "https://www.voice-app.example/h5/chat/voiceCall?v=11&wxAppId=" + wxAppId + "&openid=" + openid + "&roleId=0"
        }
        console.log("WebView URL:", this.webViewUrl)
    }
    open var onWebViewMessage = ::gen_onWebViewMessage_fn
    open fun gen_onWebViewMessage_fn(event: UniWebViewMessageEvent) {
        console.log("WebView消息:", event)
        try {
            val data = event.detail.data as UTSArray<UTSJSONObject>
            if (data.length > 0) {
                val message = data[0] as UTSJSONObject
                val messageType = message.get("type") as String
                console.log("消息类型:", messageType)
                if (messageType == "hangUp") {
                    console.log("收到挂断消息，关闭页面")
                    closeDialogPage(CloseDialogPageOptions(success = fun(_: AsyncApiSuccessResult) {
                        console.log("RTC对话框已关闭")
                    }))
                }
            }
        } catch (e: Throwable) {
            console.error("处理WebView消息失败:", e)
        }
    }
    open var onWebViewError = ::gen_onWebViewError_fn
    open fun gen_onWebViewError_fn(event: Any) {
        console.error("WebView错误:", event)
    }
    open var roleId: Any? by `$props`
    open var webViewUrl: String by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM<String, Any?>("webViewUrl" to "")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("rtc-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "var(--bg-color)")), "webview-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "var(--bg-color)")), "light-theme" to _pS(_uM("--bg-color" to "#ffffff", "--text-color" to "#333333", "--text-color-secondary" to "#666666", "--border-color" to "#e5e5e5")), "dark-theme" to _pS(_uM("--bg-color" to "#1a1a1a", "--text-color" to "#ffffff", "--text-color-secondary" to "#cccccc", "--border-color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("roleId" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
