/*
 * Builds the login page: a reactive setup creates the agreement, dialog and SDK state, wires the
 * button handlers and returns a render function that draws the back button, logo, login buttons,
 * agreement checkbox and agreement dialog. On load the page fetches the WeChat SDK and registers
 * it. A WeChat login is a chain of callbacks: authorization yields a code, sendCodeToServer posts
 * it, and a zero response code stores the user, marks the store initialized and switches to the
 * index tab. A WeChat click made while the agreement box is unchecked is remembered in loginType
 * and resumed from the dialog's agree handler.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginFail
import uts.sdk.modules.ttWechatPro.TTWeChatLoginOptions
import uts.sdk.modules.ttWechatPro.TTWeChatLoginSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterFail
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatPro.TTWeChatRegisterSuccess
import uts.sdk.modules.ttWechatPro.TTWeChatSDK
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK

/**
 * Page component whose behaviour lives entirely in the companion's setup and styles; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesLoginLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Built once on first access by merging this page's rules with the app-wide GenApp.styles,
        // with styles0 listed first in the merge.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // A getter, so the map is rebuilt on every read; in the shown code only the lazy styles
        // above reads it. In nested entries such as button-text and checkbox, the empty key holds
        // the base rule and each other key holds extra properties for the named class. For
        // example, button-text turns white under wechat-button, and a checkbox that also carries
        // checked turns green.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("login-page" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "position" to "relative", "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 60, "paddingLeft" to 20, "boxSizing" to "border-box", "justifyContent" to "space-between", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "close-button" to _pS(_uM("position" to "absolute", "top" to 60, "left" to 20, "width" to 24, "height" to 24, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "close-icon" to _pS(_uM("width" to 20, "height" to 20)), "icon-section" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "app-icon" to _pS(_uM("width" to 120, "height" to 120, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "button-group-section" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to 20)), "login-buttons" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "marginBottom" to 16)), "login-button" to _pS(_uM("width" to "100%", "height" to 45, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 16, "fontWeight" to "400", "position" to "relative", "marginBottom" to 13)), "button-icon" to _pS(_uM("width" to 18, "height" to 18, "marginRight" to 12)), "wechat-button" to _pS(_uM("backgroundColor" to "#07C160")), "password-button" to _pS(_uM("backgroundColor" to "#F5F5F5")), "apple-button" to _pS(_uM("backgroundColor" to "#000000")), "huawei-button" to _pS(_uM("backgroundColor" to "#F2F2F2")), "button-text" to _uM("" to _uM("fontSize" to 15, "fontWeight" to "400"), ".wechat-button " to _uM("color" to "#FFFFFF"), ".password-button " to _uM("color" to "#333333"), ".apple-button " to _uM("color" to "#FFFFFF"), ".huawei-button " to _uM("color" to "#000000")), "agreement-section" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "checkbox-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "maxWidth" to 280)), "checkbox" to _uM("" to _uM("width" to 16, "height" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FFFFFF", "flexShrink" to 0, "marginRight" to 8), ".checked" to _uM("backgroundColor" to "#07C160", "borderTopColor" to "#07C160", "borderRightColor" to "#07C160", "borderBottomColor" to "#07C160", "borderLeftColor" to "#07C160")), "check-icon" to _pS(_uM("width" to 10, "height" to 10)), "agreement-text" to _pS(_uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "18px")), "link-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold")))
            }
        // Component options left at their defaults: no injections, emitted events, props or
        // locally registered components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Runs once per page instance. The refs and handlers it creates are captured by the
        // returned render function, so every re-render reads the same state.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginLogin) -> Any = fun(__props: GenPagesLoginLogin): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            // 微信 SDK
            val sdk = ref<TTWeChatSDK?>(null)
            // 协议勾选状态
            val isChecked = ref(false)
            // 弹窗显示状态
            val dialogVisible = ref(false)
            // 当前点击的登录类型（wechat / password / apple / huawei）
            val loginType = ref("")
            // 应用配置中的 isBanana 标记，为 true 时隐藏微信登录
            val isBanana = computed<Boolean>(fun(): Boolean {
                // Read inside computed so the WeChat button follows the config. A missing config
                // counts as false, which keeps the button visible.
                val config = globalStore.getAppConfig()
                return config?.isBanana ?: false
            }
            )
            // 检查微信是否安装
            val isWeChatInstalled = fun(): Boolean {
                // Returns true only when an SDK exists and isInstall() does not report false. The
                // not-installed case is the only one that shows the modal; a null SDK fails
                // silently here.
                if (sdk.value == null) {
                    return false
                }
                if (sdk.value?.isInstall() == false) {
                    showModal(ShowModalOptions(title = "提示", content = "请先安装微信客户端", showCancel = false))
                    return false
                }
                return true
            }
            // 注册微信SDK（初始化）
            val registerWeChatSdk = fun() {
                // Called from onLoad right after the SDK is fetched. A null SDK only logs, which
                // leaves later login calls to stop at their own null check.
                if (sdk.value == null) {
                    console.error("微信SDK初始化失败")
                    return
                }
                // Registration is asynchronous. Success only logs, and failure logs and shows an
                // error toast. Neither callback changes sdk, so a failed registration does not
                // stop weChatLogin from calling login.
                sdk.value?.register(TTWeChatRegisterOptions(appId = WX_APPID, universalLink = "https://www.appsite.example/app/", success = fun(_: TTWeChatRegisterSuccess){
                    console.log("✅ 微信SDK初始化成功")
                }
                , fail = fun(fail: TTWeChatRegisterFail){
                    console.error("❌ 微信SDK初始化失败:", fail)
                    showToast(ShowToastOptions(title = "微信SDK初始化失败", icon = "error"))
                }
                ))
            }
            // 切换勾选状态
            val toggleChecked = fun() {
                // Taps on the two link texts inside the wrapper do not reach this toggle, because
                // those handlers stop propagation.
                isChecked.value = !isChecked.value
            }
            // 返回
            val goBack = fun() {
                navigateBack(null)
            }
            // The SDK instance must be assigned before registering. If getTTWeChatSDK returns
            // null, registerWeChatSdk logs the failure and skips the register call.
            onLoad(fun(_: OnLoadOptions) {
                // 获取SDK实例
                sdk.value = getTTWeChatSDK()
                registerWeChatSdk()
            }
            )
            // 发送授权码到服务端
            val sendCodeToServer = fun(code: String) {
                // An anonymous UTSJSONObject whose single property becomes the request header
                // object. The user agent is read from the store each time a code is sent.
                val LoginHeaders = object : UTSJSONObject() {
                    var User_Agent = globalStore.getUserAgent()
                }
                // The body carries the one-time authorization code and the same app id that was
                // used for SDK registration.
                val LoginParams = _uO("code" to code, "wxAppId" to WX_APPID)
                // The request's success handler decides whether login succeeded from the response
                // body. Transport failures go to fail instead and show a generic network toast.
                val option = RequestOptions<Any>(url = "https://www.appsite.example/chat/v1/app/loginByWx", data = LoginParams, header = LoginHeaders, method = "POST", success = fun(success: RequestSuccess<Any>) {
                    console.log("微信登录响应:", success.data)
                    val res = success.data as UTSJSONObject
                    // Only a numeric code equal to 0 counts as success. Any other value, including
                    // a missing code, takes the else branch and shows the server's msg or a
                    // fallback text.
                    if (numberEquals(res.getNumber("code"), 0)) {
                        // 登录成功
                        val data = res.get("data") as UTSJSONObject
                        // Storage and store are written before the toast and the delayed tab
                        // switch, so the user data is already in place when the index page opens.
                        setStorageSync("wxAppId", WX_APPID)
                        // 保存用户信息
                        val openid = data.getString("openid")
                        val nickname = data.getString("nickname")
                        val avatar = data.getString("avatar")
                        val gender = data.getNumber("gender")
                        val isNewUser = data.getBoolean("isNewUser")
                        val password = data.getString("password")
                        // 同步存储 openid 到本地
                        if (openid != null) {
                            setStorageSync("openid", openid)
                        }
                        // 更新用户信息到 store
                        globalStore.setUserInfo(UserInfo(openid = openid ?: "", nickname = nickname ?: "", avatar = avatar ?: "", gender = gender ?: 0, isNewUser = isNewUser ?: false, password = password ?: ""))
                        // 标记用户已初始化完成
                        globalStore.setUserInitialized(true)
                        // 设置刷新朋友圈标记
                        setStorageSync("needRefreshCircle", true)
                        showToast(ShowToastOptions(title = "登录成功", icon = "success"))
                        // 0.5秒后跳转到首页
                        setTimeout(fun() {
                            // switchTab only reaches tab pages, so the index route must be one; it
                            // also closes the non-tab pages on the stack, including this one.
                            switchTab(SwitchTabOptions(url = "/pages/index/index"))
                        }
                        , 500)
                    } else {
                        // 登录失败
                        val msg = res.getString("msg")
                        showToast(ShowToastOptions(title = msg ?: "登录失败", icon = "error"))
                    }
                }
                , fail = fun(fail: RequestFail) {
                    console.error("登录请求失败:", fail)
                    showToast(ShowToastOptions(title = "网络请求失败", icon = "error"))
                }
                )
                // The returned task is not kept, so the request cannot be aborted from this page.
                uni_request<Any>(option)
            }
            // 微信登录（拉起授权）
            val weChatLogin = fun() {
                // 检查微信是否安装，未安装时仅提示，不中断后续授权
                if (!isWeChatInstalled()) {
                    showToast(ShowToastOptions(title = "请先安装微信APP", icon = "error"))
                }
                if (sdk.value == null) {
                    return
                }
                // A missing SDK returns above, so no callback fires and no toast appears.
                sdk.value?.login(TTWeChatLoginOptions(state = Date.now().toString(10), success = fun(success: TTWeChatLoginSuccess){
                    console.log("✅ 获取授权码成功:", success.code)
                    // 将授权码发送到服务端登录
                    sendCodeToServer(success.code)
                }
                , fail = fun(fail: TTWeChatLoginFail){
                    console.error("❌ 微信授权失败:", fail)
                    showToast(ShowToastOptions(title = "授权失败", icon = "error"))
                }
                ))
            }
            // 跳转到密码登录页
            val goPasswordLogin = fun() {
                navigateTo(NavigateToOptions(url = "/pages/login/password-login"))
            }
            // 微信登录按钮点击
            val onWeChatClick = fun() {
                // An unchecked agreement parks the request: loginType remembers the button and the
                // dialog opens. onAgree then checks the box and resumes the same login.
                if (!isChecked.value) {
                    loginType.value = "wechat"
                    dialogVisible.value = true
                    return
                }
                weChatLogin()
            }
            // 密码登录按钮点击
            val onPasswordClick = fun() {
                // Unlike onWeChatClick, this opens the password page without consulting the
                // agreement state.
                goPasswordLogin()
            }
            // Apple 登录按钮点击
            val onAppleClick = fun() {
                // Both handlers show an unsupported-platform modal and never start a login.
                showModal(ShowModalOptions(title = "平台不支持", content = "Sign in with Apple 仅支持 iOS 平台", showCancel = false))
            }
            // 华为账号登录按钮点击
            val onHuaweiClick = fun() {
                showModal(ShowModalOptions(title = "平台不支持", content = "华为账号登录仅支持鸿蒙平台", showCancel = false))
            }
            // 弹窗：同意
            val onAgree = fun() {
                // The dialog is closed and the box checked before dispatching, so the resumed
                // handler runs with the agreement accepted. A loginType that matches no branch,
                // such as the initial empty string, only closes the dialog.
                dialogVisible.value = false
                isChecked.value = true
                if (loginType.value === "wechat") {
                    weChatLogin()
                } else if (loginType.value === "password") {
                    goPasswordLogin()
                } else if (loginType.value === "apple") {
                    onAppleClick()
                } else if (loginType.value === "huawei") {
                    onHuaweiClick()
                }
            }
            // 弹窗：不同意
            val onDisagree = fun() {
                // Leaves loginType unchanged; the next unchecked click overwrites it.
                dialogVisible.value = false
                isChecked.value = false
            }
            // 打开服务协议
            val openServiceTerms = fun() {
                // The target address and the title are both percent-encoded, so their slashes,
                // colons and non-ASCII characters cannot break the outer query string.
                val url = encodeURIComponent("https://www.appsite.example/h5/serviceTerms")
                val title = encodeURIComponent("服务协议")
                navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + url + "&title=" + title))
            }
            // 打开隐私政策
            val openPrivacyTerms = fun() {
                // Same construction as openServiceTerms, using the privacy address and title.
                val url = encodeURIComponent("https://www.appsite.example/h5/privacyTerms")
                val title = encodeURIComponent("隐私政策")
                navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + url + "&title=" + title))
            }
            // This render function re-runs on reactive changes and reads isBanana, isChecked and
            // dialogVisible, which keeps the view in step with those refs.
            return fun(): Any {
                val _component_agreement_dialog = resolveEasyComponent("agreement-dialog", GenComponentsAgreementDialogAgreementDialogClass)
                // From top to bottom: back button, logo, login buttons, then the agreement row.
                // The WeChat button renders only when isBanana is false. Each policy link uses the
                // stop modifier, so opening a policy page does not also toggle the checkbox
                // through the wrapper's onClick.
                return _cE("view", _uM("class" to "login-page"), _uA(_cE("view", _uM("class" to "close-button", "onClick" to goBack), _uA(_cE("image", _uM("src" to "/static/back-black.png", "class" to "close-icon", "mode" to "aspectFit")))), _cE("view", _uM("class" to "icon-section"), _uA(_cE("image", _uM("src" to "/static/app-logo.png", "class" to "app-icon", "mode" to "aspectFit")))), _cE("view", _uM("class" to "button-group-section"), _uA(_cE("view", _uM("class" to "login-buttons"), _uA(if (isTrue(!isBanana.value)) {
                    _cE("view", _uM("key" to 0, "class" to "login-button wechat-button", "onClick" to onWeChatClick), _uA(_cE("image", _uM("src" to "/static/wechat-white.png", "class" to "button-icon", "mode" to "aspectFit")), _cE("text", _uM("class" to "button-text"), "微信登录")))
                } else {
                    // A comment placeholder takes the hidden button's place, so the sibling
                    // positions stay stable.
                    _cC("v-if", true)
                }, _cE("view", _uM("class" to "login-button password-button", "onClick" to onPasswordClick), _uA(_cE("image", _uM("src" to "/static/password-black.png", "class" to "button-icon", "mode" to "aspectFit")), _cE("text", _uM("class" to "button-text"), "密码登录"))))), _cE("view", _uM("class" to "agreement-section"), _uA(_cE("view", _uM("class" to "checkbox-wrapper", "onClick" to toggleChecked), _uA(_cE("view", _uM("class" to _nC(_uA(
                    "checkbox",
                    _uM("checked" to isChecked.value)
                ))), _uA(if (isTrue(isChecked.value)) {
                    // The check image appears only while isChecked is true. At the same time the
                    // class list adds checked beside checkbox, so isChecked true gives the classes
                    // checkbox and checked.
                    _cE("image", _uM("key" to 0, "src" to "/static/check.png", "class" to "check-icon", "mode" to "aspectFit"))
                } else {
                    _cC("v-if", true)
                }), 2), _cE("text", _uM("class" to "agreement-text"), _uA(
                    " 已阅读并同意 ",
                    _cE("text", _uM("class" to "link-text", "onClick" to withModifiers(openServiceTerms, _uA("stop"))), "服务协议"),
                    _cE("text", _uM("class" to "agreement-text"), " 和 "),
                    _cE("text", _uM("class" to "link-text", "onClick" to withModifiers(openPrivacyTerms, _uA("stop"))), "隐私政策")
                )))))))), _cV(_component_agreement_dialog, _uM("visible" to dialogVisible.value, "onAgree" to onAgree, "onDisagree" to onDisagree), null, 8, _uA(
                    "visible"
                ))))
            }
        }
    }
}
