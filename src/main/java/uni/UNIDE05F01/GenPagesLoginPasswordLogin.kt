/*
 * Runs a phone-and-password login page: two inputs and an agreement checkbox feed reactive refs,
 * and handleLogin checks them in order before calling login. login POSTs the phone and password
 * with a User_Agent header. A response code of 0 stores the returned user fields in local storage
 * and globalStore, then switches to the index tab. An unticked agreement opens an agreement dialog
 * instead, and choosing agree there ticks the box and logs in straight away. The styles are merged
 * once from the page's own map and the app-wide one.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesLoginPasswordLogin : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLoginPasswordLogin) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginPasswordLogin
            val _cache = __ins.renderCache
            // These four refs are the only page state; the inputs write phone and password, and
            // the checkbox and dialog handlers write isAgreed and showAgreementDialog.
            var phone = ref("")
            var password = ref("")
            var isAgreed = ref(false)
            var showAgreementDialog = ref(false)
            var toggleAgreement = fun(){
                isAgreed.value = !isAgreed.value
            }
            var goBack = fun(){
                navigateBack(null)
            }
            // Sends the request without checking the inputs, so it relies on handleLogin or
            // handleAgree having run the checks first.
            var login = fun(){
                val requestHeader = object : UTSJSONObject() {
                    // The header field is named User_Agent as it stands; its value comes from
                    // globalStore on each call.
                    var User_Agent: String = globalStore.getUserAgent()
                }
                val requestData = object : UTSJSONObject() {
                    var phone = phone.value
                    var password = password.value
                }
                // Exactly one of success or fail runs: success on any HTTP reply, whatever the
                // code in its body, and fail only when the request itself fails.
                uni_request<Any>(RequestOptions(url = "https://www.app-service.example/chat/v1/app/loginByPwd", data = requestData, header = requestHeader, method = "POST", success = fun(res: RequestSuccess<Any>){
                    console.log("密码登录响应:", (res.data as? UTSJSONObject)?.getNumber("code"))
                    // The log line above uses a safe cast, but this cast and the later reads
                    // expect the body to be a JSON object holding code, and data when code is 0.
                    val responseObj = res.data as UTSJSONObject
                    // Only code 0 counts as success; any other code, a missing one included, goes
                    // to the error branch.
                    if (numberEquals(responseObj.getNumber("code"), 0)) {
                        val userData = responseObj.get("data") as UTSJSONObject
                        val openId = userData.getString("openid")
                        val nickname = userData.getString("nickname")
                        val avatar = userData.getString("avatar")
                        val gender = userData.getNumber("gender")
                        val isNewUser = userData.getBoolean("isNewUser")
                        // This local password holds the value returned by the server and hides the
                        // password ref inside this block.
                        val password: String? = userData.getString("password")
                        setStorageSync("wxAppId", WX_APPID);
                        // A missing openid leaves any stored openid unchanged, while wxAppId is
                        // written on every successful login.
                        if (openId != null) {
                            setStorageSync("openid", openId);
                        }
                        // 保存用户信息到全局状态
                        globalStore.setUserInfo(UserInfo(openId ?: "", nickname
                         ?: "", avatar
                         ?: "", gender
                         ?: 0, isNewUser
                         ?: false, password
                         ?: ""))
                        // Each missing field was replaced above by an empty string, 0 or false, so
                        // the stored user info never holds nulls.
                        globalStore.setUserInitialized(true)
                        showToast(ShowToastOptions(icon = "success", title = "登录成功"))
                        // Waiting 1500 ms leaves the success toast on screen before switchTab
                        // leaves the page.
                        setTimeout(fun(){
                            switchTab(SwitchTabOptions(url = "/pages/index/index"))
                        }, 1500)
                    } else {
                        // Shows the server's msg text when it has one and the fixed failure text
                        // otherwise.
                        val errorMsg = responseObj.getString("msg")
                        showToast(ShowToastOptions(icon = "error", title = errorMsg ?: "登录失败"))
                    }
                }, fail = fun(res: RequestFail){
                    // Covers failures where no response arrived, which have no server message to
                    // show.
                    console.error("登录请求失败:", res);
                    showToast(ShowToastOptions(icon = "error", title = "网络请求失败"))
                }))
            }
            // Checks run in a fixed order and the first one that fails stops the rest, so the
            // agreement dialog appears only after phone and password pass. An empty phone gets the
            // first toast; an 11-character value that starts with 2 fails the second check; a
            // 10-character value that starts with 1 fails it too.
            var handleLogin = fun(){
                if (phone.value.length == 0) {
                    showToast(ShowToastOptions(icon = "error", title = "请输入手机号"))
                    return
                }
                // Only the length and the first character are checked here; the input's number
                // type and maxlength of 11 limit what can be typed.
                if (phone.value.length != 11 || !phone.value.startsWith("1")) {
                    showToast(ShowToastOptions(icon = "error", title = "请输入正确的手机号"))
                    return
                }
                if (password.value.length == 0) {
                    showToast(ShowToastOptions(icon = "error", title = "请输入密码"))
                    return
                }
                // The dialog takes the place of an error toast, and login continues only if the
                // user agrees in it.
                if (!isAgreed.value) {
                    showAgreementDialog.value = true
                    return
                }
                login()
            }
            // Ticks the box and calls login straight away, because the dialog opens only after the
            // other checks have passed.
            var handleAgree = fun(){
                showAgreementDialog.value = false
                isAgreed.value = true
                login()
            }
            // Closes the dialog with the box unticked, so the next tap on the login button opens
            // it again.
            var handleDisagree = fun(){
                showAgreementDialog.value = false
                isAgreed.value = false
            }
            // Both the link and the title are encoded so that the & and = characters in them don't
            // break the query string of the web page route.
            var openServiceAgreement = fun(){
                val url = encodeURIComponent("https://www.app-service.example/h5/serviceTerms");
                val title = encodeURIComponent("服务协议");
                navigateTo(NavigateToOptions(url = "/pages/web/index?url=${url}&title=${title}"));
            }
            var openPrivacyPolicy = fun(){
                val url = encodeURIComponent("https://www.app-service.example/h5/privacyTerms");
                val title = encodeURIComponent("隐私政策");
                navigateTo(NavigateToOptions(url = "/pages/web/index?url=${url}&title=${title}"));
            }
            // Rebuilt on each render, so each element takes its current ref values and the
            // handlers made in setup.
            return fun(): Any? {
                // The agreement dialog component is resolved inside the render function, before
                // the tree that uses it at its end.
                val _component_agreement_dialog = resolveEasyComponent("agreement-dialog", GenComponentsAgreementDialogAgreementDialogClass)
                return _cE("view", _uM("class" to "password-login-page"), _uA(
                    _cE("view", _uM("class" to "close-button", "onClick" to goBack), _uA(
                        _cE("image", _uM("src" to "/static/back-black.png", "class" to "close-icon", "mode" to "aspectFit"))
                    )),
                    _cE("view", _uM("class" to "title-section"), _uA(
                        _cE("text", _uM("class" to "page-title"), "请输入手机号和密码")
                    )),
                    _cE("view", _uM("class" to "form-section"), _uA(
                        _cE("view", _uM("class" to "input-group"), _uA(
                            _cE("input", _uM("class" to "input-field", "type" to "number", "modelValue" to phone.value, "onInput" to fun(event: UniInputEvent){
                                // Each input event copies the current text into phone, which then
                                // feeds back as the input's modelValue.
                                phone.value = event.detail.value
                            }, "placeholder" to "请输入手机号", "maxlength" to "11", "cursor-color" to "#07C160"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "input-group"), _uA(
                            _cE("input", _uM("class" to "input-field", "type" to "password", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent){
                                password.value = event.detail.value
                            }, "placeholder" to "请输入密码", "cursor-color" to "#07C160"), null, 40, _uA(
                                "modelValue",
                                "onInput"
                            ))
                        )),
                        _cE("view", _uM("class" to "login-button", "onClick" to handleLogin), _uA(
                            _cE("text", _uM("class" to "login-button-text"), "登录")
                        )),
                        _cE("view", _uM("class" to "agreement-section"), _uA(
                            _cE("view", _uM("class" to "checkbox-wrapper", "onClick" to toggleAgreement), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "checkbox",
                                    _uM("checked" to isAgreed.value)
                                ))), _uA(
                                    if (isTrue(isAgreed.value)) {
                                        // The tick image exists only while isAgreed is true;
                                        // otherwise a v-if comment node takes its place.
                                        _cE("image", _uM("key" to 0, "src" to "/static/check.png", "class" to "check-icon", "mode" to "aspectFit"))
                                    } else {
                                        // The checkbox view also gets the checked class from
                                        // isAgreed, which the .checked style entry uses to turn it
                                        // green.
                                        _cC("v-if", true)
                                    }
                                ), 2),
                                _cE("text", _uM("class" to "agreement-text"), _uA(
                                    " 已阅读并同意 ",
                                    _cE("text", _uM("class" to "link-text", "onClick" to withModifiers(openServiceAgreement, _uA("stop"))), "服务协议"),
                                    _cE("text", _uM("class" to "agreement-text"), " 和 "),
                                    _cE("text", _uM("class" to "link-text", "onClick" to withModifiers(openPrivacyPolicy, _uA("stop"))), "隐私政策")
                                ))
                            ))
                        ))
                    )),
                    _cV(_component_agreement_dialog, _uM("visible" to showAgreementDialog.value, "title" to "用户协议及隐私保护", "onAgree" to handleAgree, "onDisagree" to handleDisagree), null, 8, _uA(
                        "visible"
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, from this page's styles0 and GenApp.styles through _nCS,
         * and the same map is returned after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on each read, but the lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most classes go through _pS, but checkbox is written as a map of variants: the
                // empty key holds the base style and .checked the ticked state.
                return _uM("password-login-page" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "display" to "flex", "flexDirection" to "column", "position" to "relative", "paddingTop" to 30, "paddingRight" to 20, "paddingBottom" to 60, "paddingLeft" to 20, "boxSizing" to "border-box", "justifyContent" to "space-between", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "close-button" to _pS(_uM("position" to "absolute", "top" to 60, "left" to 20, "width" to 24, "height" to 24, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "close-icon" to _pS(_uM("width" to 20, "height" to 20)), "title-section" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "flex-start", "marginTop" to 130, "marginBottom" to 18, "paddingLeft" to 3, "boxSizing" to "border-box")), "page-title" to _pS(_uM("fontSize" to 18, "color" to "#333333")), "form-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "input-group" to _pS(_uM("marginBottom" to 18, "position" to "relative")), "input-label" to _pS(_uM("fontSize" to 16, "color" to "#333333", "fontWeight" to "bold", "marginBottom" to 8)), "input-field" to _pS(_uM("width" to "100%", "height" to 50, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E5E5", "borderRightColor" to "#E5E5E5", "borderBottomColor" to "#E5E5E5", "borderLeftColor" to "#E5E5E5", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "fontSize" to 16, "color" to "#333333", "backgroundColor" to "#FFFFFF", "boxSizing" to "border-box")), "login-button" to _pS(_uM("width" to "100%", "height" to 45, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 20)), "login-button-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF", "fontWeight" to "400")), "agreement-section" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "checkbox-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "maxWidth" to 280)), "checkbox" to _uM("" to _uM("width" to 16, "height" to 16, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#FFFFFF", "flexShrink" to 0, "marginRight" to 8), ".checked" to _uM("backgroundColor" to "#07C160", "borderTopColor" to "#07C160", "borderRightColor" to "#07C160", "borderBottomColor" to "#07C160", "borderLeftColor" to "#07C160")), "check-icon" to _pS(_uM("width" to 10, "height" to 10)), "agreement-text" to _pS(_uM("fontSize" to 12, "color" to "#666666", "lineHeight" to "18px")), "link-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold")))
            }
        
        /**
         * The page declares no injections, emitted events, props or local components, so all of
         * these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
