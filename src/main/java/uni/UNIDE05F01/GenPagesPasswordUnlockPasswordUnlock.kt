/*
 * Shows a four-digit keypad lock screen that has to be passed before the dialog closes. Taps go
 * through onKey, which builds the entry in password; the fourth digit triggers verifyPassword,
 * which compares the entry with the password on the user held by globalStore. A match clears all
 * state and closes the dialog page. A miss raises attempts and shows how many tries remain; the
 * fifth consecutive miss calls resetAccount, which asks the server to clean the account, updates
 * the stored user and relaunches the index page. The reactive refs are shared by these handlers
 * and by the render function that setup returns, so every change redraws the dots, the error line
 * and the keypad.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup; the constructor only
 * hands the internal instance and renderer to Page.
 */
open class GenPagesPasswordUnlockPasswordUnlock : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    companion object {
        // Runs once per page instance: creates the reactive state, defines the handlers that share
        // it, registers the back-press and mount hooks, and returns the render function that the
        // framework calls again whenever a ref it read changes.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesPasswordUnlockPasswordUnlock) -> Any? = fun(__props: GenPagesPasswordUnlockPasswordUnlock): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesPasswordUnlockPasswordUnlock
            val _cache = instance.renderCache
            // Digits entered so far; onKey keeps its length between 0 and 4, and the render reads
            // that length to decide which dots are filled.
            var password = ref("")
            // errorVisible and errorMessage always change together, through showError and
            // clearError.
            var errorVisible = ref(false)
            var errorMessage = ref("")
            // Consecutive wrong four-digit entries since the last reset; reaching 5 triggers the
            // account reset instead of another message.
            var attempts = ref<Number>(0)
            // Keypad layout as rows of three; "empty" and "delete" are sentinels rather than
            // digits, drawn as a blank cell and a backspace key and handled separately in onKey.
            var keyRows = ref<UTSArray<UTSArray<String>>>(
                _uA(
                    _uA("1", "2", "3"),
                    _uA("4", "5", "6"),
                    _uA("7", "8", "9"),
                    _uA("empty", "0", "delete")
                )
            )
            // getThemeClass reads this on every render to pick the theme class.
            var theme = computed<String>(fun(): String {
                return getCurrentTheme() as String
            }
            )
            var isDarkMode = computed<Boolean>(fun(): Boolean {
                return theme.value == "dark"
            }
            )
            // Hides the message only; password and attempts are left alone, so typing after a miss
            // keeps the count of misses.
            fun clearError() {
                errorVisible.value = false
                errorMessage.value = ""
            }
            // Returns to the starting state: empty entry, zero attempts and no message. Used on
            // mount and after a correct entry.
            fun resetInput() {
                password.value = ""
                attempts.value = 0
                clearError()
            }
            fun showError(message: String) {
                errorMessage.value = message
                errorVisible.value = true
            }
            // Sends a GET to the clean-account endpoint with WX_APPID and the stored user's openid
            // as data and a ResetAccountParams object as header. Without a stored user it only
            // logs and returns, so nothing is sent and the page stays as it is.
            fun resetAccount() {
                val userInfo = globalStore.getUserInfo() as UserInfo?
                if (userInfo == null) {
                    console.error("用户信息不存在，无法重置账号")
                    return
                }
                val params = _uO(
                    "wxAppId" to WX_APPID,
                    "openid" to userInfo.openid
                )
                // success only means a response arrived; the handler still checks the HTTP status
                // and then the body's code before changing anything.
                val options = RequestOptions<Any>(
                    url = "https://api.example/chat/v1/user/cleanAccount",
                    data = params,
                    header = ResetAccountParams(),
                    method = "GET",
                    success = fun(success: RequestSuccess<Any>){
                        console.log("重置账号接口响应:", success)
                        // Any status other than 200 falls through to the generic network failure
                        // toast below.
                        if (numberEquals(success.statusCode, 200)) {
                            // Assumes the body is a JSON object holding a numeric code and a
                            // string msg; the casts throw if either is absent or of another type.
                            val data = success.data as UTSJSONObject
                            val code = data.get("code") as Number
                            val message = data.get("msg") as String
                            // Code 0 means the server accepted the reset; any other code shows the
                            // server's msg as a toast and leaves the stored user unchanged.
                            if (numberEquals(code, 0)) {
                                if (userInfo != null) {
                                    // Keeps the stored user's openid, nickname, avatar, gender and
                                    // isNewUser, and passes an empty string as the sixth
                                    // constructor argument.
                                    val newUserInfo = UserInfo(userInfo.openid, userInfo.nickname, userInfo.avatar, userInfo.gender, userInfo.isNewUser, "")
                                    globalStore.setUserInfo(newUserInfo)
                                }
                                showToast(ShowToastOptions(title = "正在重置账号", icon = "none", duration = 1000))
                                // The relaunch waits the same 1000 ms the toast is shown, then
                                // replaces the whole page stack with the index page, which also
                                // leaves this dialog.
                                setTimeout(fun(){
                                    reLaunch(ReLaunchOptions(url = "/pages/index/index"))
                                }
                                , 1000)
                            } else {
                                showToast(ShowToastOptions(title = message, icon = "none"))
                            }
                        } else {
                            showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                        }
                    }
                    ,
                    fail = fun(fail: RequestFail){
                        // Transport failure: logged, then the same toast as a non-200 status.
                        console.error("重置账号请求失败:", fail)
                        showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    }
                )
                // Starts the request; the listener gets the options plus the type and the raw type
                // name from the two TypeToken subclasses, both built for Any.
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, PasswordUnlockTypeToken().type, PasswordUnlockRawTypeToken().rawType.name))
            }
            // Compares the full four-digit entry with userInfo.password; with no stored user the
            // target is the empty string, which a four-digit entry never equals, so every try
            // counts as a miss. Example: after two earlier misses, a third raises attempts to 3
            // and the message shows 3 wrong and 2 left.
            fun verifyPassword() {
                val userInfo = globalStore.getUserInfo() as UserInfo?
                val correctPassword = if (userInfo != null) userInfo.password else ""
                if (password.value == correctPassword) {
                    attempts.value = 0
                    resetInput()
                    closeDialogPage(CloseDialogPageOptions(success = fun(result: AsyncApiSuccessResult){
                        console.log("密码验证成功，对话框已关闭")
                    }
                    ))
                } else {
                    attempts.value = attempts.value + 1
                    // the fifth wrong attempt wipes the account
                    if (attempts.value >= 5) {
                        // No message is shown on this path; onKey cleared the error when the
                        // fourth digit went in, so the only feedback comes from resetAccount's
                        // toasts.
                        resetAccount()
                    } else {
                        // Tries left before the reset, e.g. attempts 3 gives 2; both numbers are
                        // formatted in base 10 into the message.
                        val remainingAttempts = 5 - attempts.value
                        showError("已输错${attempts.value.toString(10)}次，再输错${remainingAttempts.toString(10)}次就会自动重置账号")
                    }
                    // On both branches the entry is emptied 100 ms later, not at once; until then
                    // its length is still 4, so onKey ignores digit taps, though delete still
                    // works.
                    setTimeout(fun() {
                        password.value = ""
                    }
                    , 100)
                }
            }
            // Handles one keypad tap: delete drops the last digit, the blank cell does nothing,
            // and a digit is appended only while fewer than four are entered. Any change clears
            // the error, and reaching four digits verifies at once; e.g. tapping 1, 2, 3 and then
            // 4 calls verifyPassword with "1234".
            fun onKey(key: String) {
                if (key === "delete") {
                    // Delete on an empty entry does nothing, so any error message stays visible.
                    if (password.value.length > 0) {
                        password.value = password.value.substring(0, password.value.length - 1)
                        clearError()
                    }
                } else if (key === "empty") {
                } else {
                    if (password.value.length < 4) {
                        password.value += key
                        clearError()
                        if (password.value.length == 4) {
                            verifyPassword()
                        }
                    }
                }
            }
            // Any theme value other than dark gets light-theme; these two classes set the CSS
            // variables that the other style classes read.
            fun getThemeClass(): String {
                return if (theme.value == "dark") "dark-theme" else "light-theme"
            }
            // Returning true keeps the page open on back press, so it leaves only through a
            // correct entry or the relaunch after an account reset.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                console.log("已阻止返回手势", options)
                return true
            }
            )
            // Each mount starts from a clean entry, zero attempts and no message.
            onMounted(fun() {
                resetInput()
            }
            )
            // Render function: a header, four digit boxes, an error line and the keypad, all
            // rebuilt from the refs on every call.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA("password-unlock-container", getThemeClass()))), _uA(
                    _cE("view", _uM("class" to "password-header"), _uA(
                        _cE("text", _uM("class" to "password-title"), "请输入密码解锁"),
                        _cE("text", _uM("class" to "password-subtitle"), "请输入4位数字密码")
                    )),
                    _cE("view", _uM("class" to "password-input-area"), _uA(
                        _cE("view", _uM("class" to "password-display"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(4, fun(_, index: Number, __index, _cached): Any {
                                // One box per position from 0 to 3; index 3 gets
                                // password-digit-last, which drops its right margin. With password
                                // "12", boxes 0 and 1 show the filled dot and boxes 2 and 3 the
                                // hollow one.
                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                    "password-digit-box",
                                    _uM("password-digit-last" to numberEquals(index, 3))
                                ))), _uA(
                                    if (index < password.value.length) {
                                        _cE(
                                            "text",
                                            _uM("key" to 0, "class" to "password-digit-text password-digit-text-filled"),
                                            "●"
                                        )
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "password-digit-text"), "○")
                                    }
                                ), 2)
                            }
                            ), 64)
                        )),
                        _cE("view", _uM("class" to "password-error-container"), _uA(
                            if (isTrue(errorVisible.value)) {
                                // When there is no error, a placeholder with transparent text
                                // fills the container, which has a fixed height of 20, so showing
                                // or hiding a message does not move the keypad.
                                _cE("text", _uM("key" to 0, "class" to "password-error-text"), _tD(errorMessage.value), 1)
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "password-error-placeholder"))
                            }
                        ))
                    )),
                    _cE("view", _uM("class" to "password-keyboard"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(keyRows.value, fun(row, rowIndex: Number, __index, _cached): Any {
                            return _cE("view", _uM("class" to "password-keyboard-row", "key" to rowIndex), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(key, index: Number, __index, _cached): Any {
                                    // Class flags: digits get the number background, delete and
                                    // empty get their own styles, and the last key in each row
                                    // drops its right margin.
                                    return _cE("view", _uM("key" to index, "class" to _nC(_uA("password-key", _uM(
                                        "password-key-number" to (key !== "delete" && key !== "empty"),
                                        "password-key-delete" to (key === "delete"),
                                        "password-key-empty" to (key === "empty"),
                                        "password-key-last" to numberEquals(index, row.length - 1)
                                    ))), "onClick" to fun(){
                                        // Every cell, the blank one included, forwards its key to
                                        // onKey, which ignores "empty".
                                        onKey(key)
                                    }
                                    ), _uA(
                                        if (key === "delete") {
                                            _cE("text", _uM("key" to 0, "class" to "password-key-text"), "⌫")
                                        } else {
                                            if (key !== "empty") {
                                                _cE("text", _uM("key" to 1, "class" to "password-key-text"), _tD(key), 1)
                                            } else {
                                                // The blank cell renders only a comment placeholder
                                                // and no text.
                                                _cC("v-if", true)
                                            }
                                        }
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ))
                        }
                        ), 128)
                    ))
                ), 2)
            }
        }
        // Built once, on first access, from this page's styles0 together with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Builds a new map on every read, keyed by class name. password-digit-box and password-key
        // also carry rules scoped under parent selectors, light-theme and dark-theme set the
        // colour variables, and @TRANSITION repeats the 0.2 s transitions.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("password-unlock-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "var(--password-bg-color)", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)), "password-header" to _pS(_uM("textAlign" to "center", "marginBottom" to 40, "width" to "100%")), "password-title" to _pS(_uM("fontSize" to 22, "fontWeight" to "bold", "color" to "var(--password-text-primary)", "marginBottom" to 12, "textAlign" to "center", "width" to "100%")), "password-subtitle" to _pS(_uM("fontSize" to 16, "color" to "var(--password-text-secondary)", "textAlign" to "center", "width" to "100%")), "password-controls" to _pS(_uM("marginTop" to 16, "display" to "flex", "justifyContent" to "center", "width" to "100%")), "control-item" to _pS(_uM("paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "backgroundColor" to "var(--password-control-bg)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--password-control-border)", "borderRightColor" to "var(--password-control-border)", "borderBottomColor" to "var(--password-control-border)", "borderLeftColor" to "var(--password-control-border)", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "transitionProperty" to "all", "transitionDuration" to "0.2s", "backgroundColor:active" to "var(--password-control-active)", "transform:active" to "scale(0.95)")), "control-text" to _pS(_uM("fontSize" to 14, "color" to "var(--password-text-secondary)")), "password-input-area" to _pS(_uM("marginBottom" to 40)), "password-display" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "password-digit-box" to _uM(".password-display .password-digit-last" to _uM("marginRight" to 0), "" to _uM("width" to 50, "height" to 60, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "transitionProperty" to "all", "transitionDuration" to "0.2s")), "password-digit-text" to _pS(_uM("fontSize" to 20, "color" to "var(--password-text-primary)")), "password-digit-text-filled" to _pS(_uM("color" to "var(--password-primary-color)")), "password-error-container" to _pS(_uM("height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to 16)), "password-error-text" to _pS(_uM("fontSize" to 14, "color" to "var(--password-error-color)", "textAlign" to "center")), "password-error-placeholder" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,0,0,0)", "textAlign" to "center")), "password-keyboard" to _pS(_uM("marginBottom" to 20)), "password-keyboard-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to 12)), "password-key" to _uM(".password-keyboard-row " to _uM("marginRight" to 16), ".password-keyboard-row .password-key-last" to _uM("marginRight" to 0), "" to _uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s")), "password-key-number" to _pS(_uM("backgroundColor" to "var(--password-key-bg)")), "password-key-delete" to _pS(_uM("backgroundColor" to "var(--password-delete-bg)")), "password-key-empty" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")), "password-key-text" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "var(--password-text-primary)")), "light-theme" to _pS(_uM("--password-bg-color" to "#ffffff", "--password-bg-secondary" to "#f8f9fa", "--password-text-primary" to "#333333", "--password-text-secondary" to "#666666", "--password-border-color" to "#e1e5e9", "--password-primary-color" to "#07C160", "--password-primary-light" to "#e8f5e8", "--password-error-color" to "#ff3b30", "--password-error-light" to "#ffebee", "--password-key-bg" to "#f8f9fa", "--password-key-border" to "#e1e5e9", "--password-key-active" to "#e9ecef", "--password-delete-bg" to "#fff5f5", "--password-delete-border" to "#ffebee", "--password-delete-active" to "#ffe4e4")), "dark-theme" to _pS(_uM("--password-bg-color" to "#2d2d2d", "--password-bg-secondary" to "#3a3a3a", "--password-text-primary" to "#ffffff", "--password-text-secondary" to "#cccccc", "--password-border-color" to "#4a4a4a", "--password-primary-color" to "#07C160", "--password-primary-light" to "#1a3d1a", "--password-error-color" to "#ff453a", "--password-error-light" to "#2d1b1b", "--password-key-bg" to "#3a3a3a", "--password-key-border" to "#4a4a4a", "--password-key-active" to "#4a4a4a", "--password-delete-bg" to "rgb(66, 53, 53)", "--password-delete-border" to "#4a3333", "--password-delete-active" to "#5a4040")), "@TRANSITION" to _uM("control-item" to _uM("property" to "all", "duration" to "0.2s"), "password-digit-box" to _uM("property" to "all", "duration" to "0.2s"), "password-key" to _uM("property" to "all", "duration" to "0.2s")))
            }
        // Attributes are inherited, and the page declares no injections, events, props or child
        // components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
