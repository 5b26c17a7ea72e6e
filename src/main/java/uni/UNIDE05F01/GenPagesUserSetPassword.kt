/*
 * A four-digit PIN lock page built on the uni-app Vue composition setup, stepping through three
 * stages (intro, input, confirm) held in currentStage; the render function draws one section for
 * the current value. Taps on the on-screen keypad go to onKeyPress or onConfirmKeyPress, which add
 * characters to password or confirmPassword and act once four are present. Whether a PIN exists is
 * read from the user info in globalStore. With a PIN, the typed digits are checked against it, and
 * a match sends an empty password to the server to turn the lock off. Without one, two matching
 * entries send the new PIN. On success an updated UserInfo is written back to globalStore and the
 * page navigates back after 1.5 seconds.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.charAt
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives entirely in the companion's setup closure; instances carry no
 * fields of their own, so every piece of page state is a ref created inside setup.
 */
open class GenPagesUserSetPassword : Page {
    /**
     * Passes the component instance and renderer straight to Page; nothing else is initialised
     * here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance, builds all reactive state and handler closures, and returns
         * the render function. The closures share these refs, so handlers and render always see
         * the same state for one page.
         */
        var setup: (GenPagesUserSetPassword) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no component instance is current, so this body must
            // only run inside the framework's setup call.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserSetPassword
            val _cache = __ins.renderCache
            // UI状态管理
            val currentStage = ref<String>("intro") // intro: 介绍页, input: 输入密码页, confirm: 确认密码页
            // Digits typed on the input stage. onKeyPress refuses to append once it holds 4
            // characters, so it never exceeds 4. It is both the value compared with the stored PIN
            // and the value sent as the new PIN.
            val password = ref("")
            // Digits typed on the confirm stage, also capped at 4 by onConfirmKeyPress and
            // compared character for character with password.
            val confirmPassword = ref("")
            val oldPassword = ref("")
            // Set together by showErrorFn and cleared together by resetError; the input stage uses
            // the flag both to show the message and to add the error class to every digit slot.
            val showError = ref(false)
            val errorMessage = ref("")
            // Read only by the confirm section's digit slots and error line; resetConfirmError
            // clears this pair on every confirm keypress.
            val showConfirmError = ref(false)
            val confirmErrorMessage = ref("")
            // 主题管理
            val currentTheme = ref(getCurrentTheme())
            // 获取用户信息
            val userInfo = computed<UserInfo?>(fun(): UserInfo? {
                // Every read of userInfo.value goes through globalStore.getUserInfo. The API
                // callbacks use the user captured when callSetPasswordApi started, not a fresh
                // read.
                return globalStore.getUserInfo()
            })
            // 检查是否已设置密码
            val hasPassword = computed<Boolean>(fun(): Boolean {
                val user = userInfo.value
                // A null user, a null password and an empty string all count as "no PIN". Because
                // disabling stores "" (see the success branch), a user whose lock was turned off
                // reads false here. For example, password "" gives false and "1234" gives true.
                return user != null && user.password != null && (user.password != "");
            })
            // 页面显示时按主题设置触控栏颜色
            onShow(fun() {
                // Runs on every show of the page, not only the first. It passes the theme captured
                // at setup together with a light and a dark colour. getThemeClass instead reads
                // getCurrentTheme() afresh on each render.
                setTouchBarColor(currentTheme.value, "#ececec", "#1a1a1a");
            });
            // 自定义导航栏样式
            val navBarStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // The field names backgroundColor and color are the keys the render function reads
                // from navBarStyle.value, so renaming a field here empties that navbar attribute.
                return if (currentTheme.value == "dark") object : UTSJSONObject() {
                    var backgroundColor: String = "rgba(40, 40, 40, 0.8)"
                    var color: String = "#ffffff"
                } else object : UTSJSONObject() {
                    var backgroundColor: String = "rgba(255, 255, 255, 0.8)"
                    var color: String = "#000000"
                };
            });
            // Intro heading; it switches wording on hasPassword alone and ignores the stage.
            val title = computed<String>(fun(): String {
                return if (hasPassword.value) "密码锁已开启" else "设置密码锁"
            }
            )
            // Label of the single intro button. Both labels lead to the same input stage; the
            // keypress handler decides later whether the digits verify or set a PIN.
            val actionText = computed<String>(fun(): String {
                return if (hasPassword.value) "关闭密码锁" else "开始设置密码"
            }
            )
            val inputTitle = computed<String>(fun(): String {
                // The confirm stage takes precedence over the hasPassword check. With no PIN on
                // the input stage, the "set 4 digits" wording is returned.
                if (currentStage.value === "confirm") {
                    return "请再次输入密码"
                }
                return if (hasPassword.value) "请输入当前密码" else "请设置4位密码"
            }
            )
            // Same precedence as inputTitle: confirm first, then the wording for verifying or
            // setting.
            val inputTip = computed<String>(fun(): String {
                if (currentStage.value === "confirm") {
                    return "请再次输入相同的密码"
                }
                return if (hasPassword.value) "请输入当前密码" else "请输入4位数字密码"
            }
            )
            // 计算属性
            val passwordDigits = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val digits = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < 4){
                        digits.push(if (i < password.value.length) password.value.charAt(i) else "")
                        i++
                    }
                }
                return digits
            })
            // Same four-slot padding as passwordDigits, built from confirmPassword for the confirm
            // stage's dots.
            val confirmPasswordDigits = computed<UTSArray<String>>(fun(): UTSArray<String> {
                val digits = UTSArray<String>()
                run {
                    var i: Number = 0
                    while(i < 4){
                        digits.push(if (i < confirmPassword.value.length) confirmPassword.value.charAt(i) else "")
                        i++
                    }
                }
                return digits
            })
            // A 4×3 keypad layout. "empty" and "delete" are marker strings, not digits: both key
            // handlers and both keypad renderers compare against these exact texts, so renaming
            // one means changing all four places.
            val keyboardNumbers = _uA(
                _uA(
                    "1",
                    "2",
                    "3"
                ),
                _uA(
                    "4",
                    "5",
                    "6"
                ),
                _uA(
                    "7",
                    "8",
                    "9"
                ),
                _uA(
                    "empty",
                    "0",
                    "delete"
                )
            );
            // Builds "<theme>-theme" from getCurrentTheme() on every render. It must match a theme
            // class in styles0 ("light-theme" or "dark-theme") for the CSS variables to resolve.
            val getThemeClass = fun(): String {
                return getCurrentTheme() + "-theme"
            }
            ;
            // Stores the message and raises the flag. It always targets the input-stage error
            // line, even when called from the confirm handler.
            val showErrorFn = fun(message: String){
                errorMessage.value = message;
                showError.value = true;
            }
            // Clears the flag and message together, so the input section falls back to the
            // transparent placeholder line.
            val resetError = fun(){
                showError.value = false;
                errorMessage.value = "";
            }
            // Clears the confirm-stage pair; onConfirmKeyPress calls it on every accepted key.
            val resetConfirmError = fun(){
                showConfirmError.value = false;
                confirmErrorMessage.value = "";
            }
            // Clears an error left from an earlier attempt. password is not cleared here, so
            // digits from before remain if the user reaches this stage again.
            val goToInputStage = fun(){
                currentStage.value = "input";
                resetError();
            }
            // Both branches go to the input stage. onKeyPress then reads hasPassword to decide
            // between verifying the current PIN and setting a new one.
            val handleToggleAction = fun(){
                if (hasPassword.value) {
                    // 已设置密码，点击关闭密码锁
                    goToInputStage();
                } else {
                    // 未设置密码，点击开始设置密码
                    goToInputStage();
                }
            }
            // 调用接口设置或清除密码
            val callSetPasswordApi = fun(newPassword: String){
                val user = userInfo.value
                // With no user info there is no openid to send, so it shows a toast and returns
                // before any request is built.
                if (user == null) {
                    uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"))
                    return
                }
                // The `as String` cast throws if the stored value is not a String, so this read
                // must stay behind a key that always holds text.
                val wxAppId = uni_getStorageSync("wxAppId") as String
                // This object is sent as the request header, carrying the user agent that
                // globalStore provides.
                val requestData = object : UTSJSONObject() {
                    var User_Agent = globalStore.getUserAgent()
                }
                val apiUrl = "https://chat-service.example/chat/v1/user/setPassword"
                // Body of the POST: openid identifies the user, password carries the new PIN or ""
                // to clear, and wxAppId comes from storage.
                val params = _uO(
                    "openid" to user.openid,
                    "password" to newPassword,
                    "wxAppId" to wxAppId
                );
                val setPasswordOptions: RequestOptions<Any> = RequestOptions(
                    url = apiUrl,
                    data = params,
                    header = requestData,
                    method = "POST",
                    success = fun(res: RequestSuccess<Any>){
                        // The response body must be a JSON object with a numeric code and a text
                        // msg; these casts throw otherwise, and the throw escapes the success
                        // callback before any toast or store update.
                        val response_data = res.data as UTSJSONObject
                        val code = response_data["code"] as Number
                        val msg = response_data["msg"] as String
                        // Only code 0 counts as success. Any other code leaves the local user info
                        // and the page unchanged and shows the server message.
                        if (numberEquals(code, 0)) {
                                    // The same string that went into params decides the branch, so
                                    // an empty PIN always means "lock turned off".
                                    if (newPassword === "") {
                                    // 关闭密码锁
                                    uni_showToast(ShowToastOptions(title = "密码锁已关闭", icon = "success"))
                                    // 更新用户信息中的密码
                                    if (user != null) {
                                        // Rebuilds UserInfo from the user captured before the
                                        // request with an empty password, so hasPassword reads
                                        // false afterwards.
                                        val updatedUser = UserInfo(user.openid, user.nickname, user.avatar, user.gender, user.isNewUser, "")
                                        globalStore.setUserInfo(updatedUser)
                                    }
                                } else {
                                    // 设置密码
                                    uni_showToast(ShowToastOptions(title = "密码锁已开启", icon = "success"))
                                    // 更新用户信息中的密码
                                    if (user != null) {
                                        // Stores the new PIN in the user info. This is the value
                                        // verifyInputPassword later compares typed digits against,
                                        // and it makes hasPassword true.
                                        val updatedUser = UserInfo(user.openid, user.nickname, user.avatar, user.gender, user.isNewUser, newPassword)
                                        globalStore.setUserInfo(updatedUser)
                                    }
                                }
                                // The 1500 ms delay keeps the success toast visible before leaving
                                // the page; navigateBack receives null options.
                                setTimeout(fun(){
                                    uni_navigateBack(null)
                                }, 1500)
                        } else {
                            // An empty msg falls back to a generic failure text, so the toast
                            // never shows a blank title.
                            uni_showToast(ShowToastOptions(title = if (msg == "") "操作失败" else msg, icon = "none"))
                        }
                    },
                    fail = fun(err: RequestFail){
                        // Covers transport failure only. No state is reset, so password still
                        // holds 4 digits and onKeyPress ignores further digits until the user
                        // deletes one.
                        console.error("设置密码失败:", err)
                        uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    }
                )
                uni_request(setPasswordOptions)
            }
            // Disabling is simply a set-password call with "", which the success branch
            // recognises.
            val handleDisablePassword = fun(){
                // 关闭密码锁，设置密码为空字符串
                callSetPasswordApi("");
            }
            // Called only from onKeyPress once 4 digits are in and a PIN already exists.
            val verifyInputPassword = fun(){
                val user = userInfo.value
                if (user == null) {
                    uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"))
                    return
                }
                // Plain string equality with the stored PIN. For example, stored "1234" with typed
                // "1234" sends the disable request, while typed "1243" shows the error.
                if (password.value == user.password) {
                    // 密码正确
                    handleDisablePassword();
                } else {
                    // 密码错误
                    showErrorFn("密码错误，请重新输入");
                    // The 300 ms delay leaves the four filled dots visible in the error style
                    // before they empty. The message stays until the next accepted key calls
                    // resetError.
                    setTimeout(fun(){
                        password.value = ""
                    }, 300);
                }
            }
            // Handles three cases: "delete" removes the last digit, "empty" is ignored, and any
            // other key is appended while fewer than 4 digits are present. A fifth digit is
            // dropped silently.
            val onKeyPress = fun(key: String){
                if (key === "delete") {
                    // Delete on an empty entry does nothing and keeps any error on screen, because
                    // resetError runs only when a digit is actually removed.
                    if (password.value.length > 0) {
                        password.value = password.value.substring(0, password.value.length - 1)
                        resetError();
                    }
                } else if (key !== "empty" && (password.value.length < 4)) {
                    // Typing a digit clears the previous error at once, so a wrong-PIN message
                    // disappears on the first new keystroke.
                    password.value = password.value + key;
                    resetError();
                    // 如果输入完4位
                    if (password.value.length == 4) {
                        // hasPassword is read at the moment the fourth digit lands, choosing
                        // between verifying and moving on to confirmation.
                        if (hasPassword.value) {
                            // 已设置密码的情况：验证当前密码
                            verifyInputPassword();
                        } else {
                            // 未设置密码的情况：进入确认密码界面
                            resetConfirmError();
                            // The 100 ms delay lets the fourth filled dot render before the
                            // confirm section replaces the input section. password keeps its 4
                            // digits for the comparison there.
                            setTimeout(fun(){
                                currentStage.value = "confirm"
                            }, 100);
                        }
                    }
                }
            }
            // Repeats the user check that callSetPasswordApi also makes, then sends password (the
            // first entry) as the new PIN.
            val submitNewPassword = fun(){
                val user = userInfo.value
                if (user == null) {
                    uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"))
                    return
                }
                // 输入完4位，开启密码锁
                callSetPasswordApi(password.value);
            // 注意：这里不需要延迟，因为等待API响应后会自动导航回去
            }
            // Mirrors onKeyPress for the confirm stage. At 4 digits it compares the two entries
            // instead of checking for an existing PIN.
            val onConfirmKeyPress = fun(key: String){
                if (key === "delete") {
                    if (confirmPassword.value.length > 0) {
                        confirmPassword.value = confirmPassword.value.substring(0, confirmPassword.value.length - 1)
                        resetConfirmError();
                    }
                } else if (key !== "empty" && (confirmPassword.value.length < 4)) {
                    // As on the input stage, a fifth digit never gets here because of the length
                    // check above.
                    confirmPassword.value = confirmPassword.value + key;
                    resetConfirmError();
                    // 如果输入完4位
                    if (confirmPassword.value.length == 4) {
                        // 检查两次密码是否一致
                        if (password.value == confirmPassword.value) {
                            // 密码一致，直接开启密码锁
                            submitNewPassword();
                        } else {
                            // 密码不一致，返回重新设置
                            currentStage.value = "input";
                            // The stage switches back to input first, so the mismatch message
                            // appears in the input section through showError, not in the confirm
                            // error line.
                            showErrorFn("两次输入的密码不一致，请重新设置");
                            // Both entries are cleared after 300 ms, so the user starts over from
                            // the first entry. For example, "1234" then "1235" returns to input
                            // with four dots in the error style, and they empty 300 ms later.
                            setTimeout(fun(){
                                password.value = ""
                                confirmPassword.value = ""
                            }, 300);
                        }
                    }
                }
            }
            // Re-runs whenever a reactive value read here changes (stage, digits, error flags,
            // hasPassword, theme), so handlers only need to write refs.
            return fun(): Any? {
                // The navbar is resolved by name at render time rather than listed in components.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // The theme class on the root defines the CSS variables (--bg-color, --key-bg and
                // so on) that every descendant style reads through var().
                return _cE("view", _uM("class" to _nC(_uA(getThemeClass(), "container"))), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "密码锁", "background-color" to navBarStyle.value["backgroundColor"], "color" to navBarStyle.value["color"], "border" to false, "is-dark" to (currentTheme.value == "dark")), null, 8, _uA(
                        "background-color",
                        "color",
                        "is-dark"
                    )),
                    _cE("view", _uM("class" to "content"), _uA(
                        if (currentStage.value === "intro") {
                            // Keys 0, 1 and 2 on the three stage sections make the renderer treat
                            // a stage change as a replacement of the whole section.
                            _cE("view", _uM("key" to 0, "class" to "intro-section"), _uA(
                                _cE("text", _uM("class" to "main-title"), _tD(title.value), 1),
                                _cE("view", _uM("class" to "intro-text"), _uA(
                                    if (isTrue(!hasPassword.value)) {
                                        // The three no-PIN items use keys 0–2 and the two with-PIN
                                        // items keys 3–4. Each hidden item renders a v-if
                                        // placeholder, so the five positions stay stable when
                                        // hasPassword flips.
                                        _cE("view", _uM("key" to 0, "class" to "text-item"), _uA(
                                            _cE("text", _uM("class" to "text-emoji"), "🔒"),
                                            _cE("view", _uM("class" to "text-content-wrapper"), _uA(
                                                _cE("text", _uM("class" to "text-title"), "保护隐私"),
                                                _cE("text", _uM("class" to "text-content"), "每次打开本应用都要输入密码，防止别人偷看")
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(!hasPassword.value)) {
                                        _cE("view", _uM("key" to 1, "class" to "text-item"), _uA(
                                            _cE("text", _uM("class" to "text-emoji"), "💥"),
                                            _cE("view", _uM("class" to "text-content-wrapper"), _uA(
                                                _cE("text", _uM("class" to "text-title"), "自毁措施"),
                                                _cE("text", _uM("class" to "text-content"), _uA(
                                                    "连续输错5次密码自动重置密码并",
                                                    _cE("text", _uM("class" to "danger-text"), "清空账号数据")
                                                ))
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(!hasPassword.value)) {
                                        _cE("view", _uM("key" to 2, "class" to "text-item"), _uA(
                                            _cE("text", _uM("class" to "text-emoji"), "⚠️"),
                                            _cE("view", _uM("class" to "text-content-wrapper"), _uA(
                                                _cE("text", _uM("class" to "text-title"), "注意"),
                                                _cE("text", _uM("class" to "text-content"), "不建议使用生日作为密码，太容易被猜到了~")
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(hasPassword.value)) {
                                        _cE("view", _uM("key" to 3, "class" to "text-item"), _uA(
                                            _cE("text", _uM("class" to "text-emoji"), "🛡️"),
                                            _cE("view", _uM("class" to "text-content-wrapper"), _uA(
                                                _cE("text", _uM("class" to "text-title"), "密码保护中"),
                                                _cE("text", _uM("class" to "text-content"), "您的账号数据已受到密码保护，每次打开本应用都需要输入密码")
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(hasPassword.value)) {
                                        _cE("view", _uM("key" to 4, "class" to "text-item"), _uA(
                                            _cE("text", _uM("class" to "text-emoji"), "🔐"),
                                            _cE("view", _uM("class" to "text-content-wrapper"), _uA(
                                                _cE("text", _uM("class" to "text-title"), "注意事项"),
                                                _cE("text", _uM("class" to "text-content"), "关闭密码锁需要先验证当前密码")
                                            ))
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "action-btn", "onClick" to handleToggleAction), _uA(
                                    _cE("text", _uM("class" to "action-btn-text"), _tD(actionText.value), 1)
                                ))
                            ))
                        } else {
                            if (currentStage.value === "input") {
                                // The input section serves both verifying an existing PIN and
                                // entering a new one; only the title and tip text change, through
                                // inputTitle and inputTip.
                                _cE("view", _uM("key" to 1, "class" to "input-section"), _uA(
                                    _cE("text", _uM("class" to "input-title"), _tD(inputTitle.value), 1),
                                    _cE("view", _uM("class" to "password-display"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(passwordDigits.value, fun(digit, index, __index, _cached): Any {
                                            // Each slot gets the filled class when its digit is
                                            // non-empty, and the error class on all four while
                                            // showError is set.
                                            return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                "password-digit",
                                                _uM("filled" to (digit != ""), "error" to showError.value)
                                            ))), _uA(
                                                if (digit != "") {
                                                    // Only a filled or hollow circle is drawn, never the
                                                    // digit itself.
                                                    _cE("text", _uM("key" to 0, "class" to "digit-text digit-text-filled"), "●")
                                                } else {
                                                    _cE("text", _uM("key" to 1, "class" to "digit-text"), "○")
                                                }
                                            ), 2)
                                        }), 128)
                                    )),
                                    _cE("view", _uM("class" to "error-container"), _uA(
                                        if (isTrue(showError.value)) {
                                            // One text always occupies the error line; the
                                            // placeholder has transparent colour in a fixed
                                            // 20-pixel-high container, so showing an error does
                                            // not shift the keypad.
                                            _cE("text", _uM("key" to 0, "class" to "error-text"), _tD(errorMessage.value), 1)
                                        } else {
                                            _cE("text", _uM("key" to 1, "class" to "error-placeholder"))
                                        }
                                    )),
                                    _cE("text", _uM("class" to "input-tip"), _tD(inputTip.value), 1),
                                    _cE("view", _uM("class" to "keyboard"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(keyboardNumbers, fun(row, rowIndex, __index, _cached): Any {
                                            // Rows are keyed by index, which is stable because
                                            // keyboardNumbers is a constant built once in setup.
                                            return _cE("view", _uM("class" to "keyboard-row", "key" to rowIndex), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(row, fun(key, keyIndex, __index, _cached): Any {
                                                    return _cE("view", _uM("key" to keyIndex, "class" to _nC(_uA(
                                                        "key-btn",
                                                        _uM("delete-btn" to (key === "delete"), "empty-key" to (key === "empty"))
                                                    )), "onClick" to fun(){
                                                        // The handler receives the key's text unchanged,
                                                        // including the markers "empty" and "delete", which
                                                        // onKeyPress filters.
                                                        onKeyPress(key)
                                                    }), _uA(
                                                        if (key === "delete") {
                                                            // The delete key shows a symbol instead of its
                                                            // marker text.
                                                            _cE("text", _uM("key" to 0, "class" to "key-text"), "⌫")
                                                        } else {
                                                            // The empty key renders no text; its style also
                                                            // makes it transparent and disables pointer events.
                                                            if (key !== "empty") {
                                                                _cE("text", _uM("key" to 1, "class" to "key-text"), _tD(key), 1)
                                                            } else {
                                                                _cC("v-if", true)
                                                            }
                                                        }
                                                    ), 10, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        }), 64)
                                    ))
                                ))
                            } else {
                                if (currentStage.value === "confirm") {
                                    // Title and tip are written inline here rather than read from
                                    // inputTitle and inputTip.
                                    _cE("view", _uM("key" to 2, "class" to "confirm-section"), _uA(
                                        _cE("text", _uM("class" to "input-title"), "请再次输入密码"),
                                        _cE("view", _uM("class" to "password-display"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(confirmPasswordDigits.value, fun(digit, index, __index, _cached): Any {
                                                // Same slot logic as the input stage, but driven by
                                                // confirmPasswordDigits and the confirm error flag.
                                                return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                                    "password-digit",
                                                    _uM("filled" to (digit != ""), "error" to showConfirmError.value)
                                                ))), _uA(
                                                    if (digit != "") {
                                                        _cE("text", _uM("key" to 0, "class" to "digit-text digit-text-filled"), "●")
                                                    } else {
                                                        _cE("text", _uM("key" to 1, "class" to "digit-text"), "○")
                                                    }
                                                ), 2)
                                            }), 128)
                                        )),
                                        _cE("view", _uM("class" to "error-container"), _uA(
                                            if (isTrue(showConfirmError.value)) {
                                                // Same fixed-height error line as the input stage,
                                                // driven by the confirm pair.
                                                _cE("text", _uM("key" to 0, "class" to "error-text"), _tD(confirmErrorMessage.value), 1)
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "error-placeholder"))
                                            }
                                        )),
                                        _cE("text", _uM("class" to "input-tip"), "请再次输入相同的密码"),
                                        _cE("view", _uM("class" to "keyboard"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(keyboardNumbers, fun(row, rowIndex, __index, _cached): Any {
                                                return _cE("view", _uM("class" to "keyboard-row", "key" to rowIndex), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(row, fun(key, keyIndex, __index, _cached): Any {
                                                        return _cE("view", _uM("key" to keyIndex, "class" to _nC(_uA(
                                                            "key-btn",
                                                            _uM("delete-btn" to (key === "delete"), "empty-key" to (key === "empty"))
                                                        )), "onClick" to fun(){
                                                            // Confirm-stage keys go to onConfirmKeyPress, so
                                                            // digits land in confirmPassword instead of
                                                            // password.
                                                            onConfirmKeyPress(key)
                                                        }), _uA(
                                                            if (key === "delete") {
                                                                _cE("text", _uM("key" to 0, "class" to "key-text"), "⌫")
                                                            } else {
                                                                if (key !== "empty") {
                                                                    _cE("text", _uM("key" to 1, "class" to "key-text"), _tD(key), 1)
                                                                } else {
                                                                    _cC("v-if", true)
                                                                }
                                                            }
                                                        ), 10, _uA(
                                                            "onClick"
                                                        ))
                                                    }), 128)
                                                ))
                                            }), 64)
                                        ))
                                    ))
                                } else {
                                    // Reached for any stage value other than the three handled
                                    // ones, leaving the content area empty.
                                    _cC("v-if", true)
                                }
                            }
                        }
                    ))
                ), 2)
            }
        }
        ;
        /**
         * Built on first access and then reused: this page's styles0 is merged with GenApp.styles
         * through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUserSetPassword.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter that builds a new map on each access; styles caches the merged result, so this
         * runs when styles is first built.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The light and dark theme classes define the same set of CSS variables, which the
                // other classes read through var(); "key-btn" also carries nested rules for row
                // spacing, the delete key and the empty key, and "@TRANSITION" repeats the
                // transition settings of three classes.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "var(--bg-color)")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)), "light-theme" to _pS(_uM("--bg-color" to "#ececec", "--text-primary" to "#333333", "--text-secondary" to "#666666", "--text-tertiary" to "#999999", "--border-color" to "#eeeeee", "--btn-primary" to "#07C160", "--btn-primary-text" to "#ffffff", "--btn-secondary" to "#f5f5f5", "--btn-secondary-text" to "#333333", "--digit-bg" to "#f8f8f8", "--digit-filled" to "#07C160", "--emoji-bg" to "#e8f5e8", "--key-bg" to "#f8f9fa", "--delete-bg" to "#fff5f5", "--error-color" to "#ff3b30", "--danger-color" to "#ff3b30")), "dark-theme" to _pS(_uM("--bg-color" to "#1a1a1a", "--text-primary" to "#ffffff", "--text-secondary" to "#cccccc", "--text-tertiary" to "#999999", "--border-color" to "#333333", "--btn-primary" to "#07C160", "--btn-primary-text" to "#ffffff", "--btn-secondary" to "#333333", "--btn-secondary-text" to "#ffffff", "--digit-bg" to "#2a2a2a", "--digit-filled" to "#07C160", "--emoji-bg" to "#1a3d1a", "--key-bg" to "#3a3a3a", "--delete-bg" to "rgb(66, 53, 53)", "--error-color" to "#ff453a", "--danger-color" to "#ff453a")), "intro-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "icon-container" to _pS(_uM("marginBottom" to 40)), "lock-icon" to _pS(_uM("width" to 120, "height" to 120)), "main-title" to _pS(_uM("fontSize" to 25, "fontWeight" to "bold", "color" to "var(--text-primary)", "marginBottom" to 60, "textAlign" to "center")), "intro-text" to _pS(_uM("marginBottom" to 60, "width" to "100%")), "text-item" to _pS(_uM("marginBottom" to 30, "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "width" to "100%")), "text-emoji" to _pS(_uM("fontSize" to 22, "marginRight" to 20, "marginTop" to 0, "flexShrink" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "width" to 48, "height" to 48, "backgroundColor" to "var(--emoji-bg)", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "lineHeight" to "48px", "textAlign" to "center", "verticalAlign" to "middle", "position" to "relative", "boxSizing" to "border-box", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginLeft" to 0, "marginBottom" to 0, "overflow" to "hidden", "writingMode" to "horizontal-tb", "textOrientation" to "mixed")), "text-content-wrapper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "text-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "var(--text-primary)", "marginBottom" to 10)), "text-content" to _pS(_uM("fontSize" to 16, "color" to "var(--text-secondary)", "lineHeight" to 1.5, "wordWrap" to "break-word", "overflowWrap" to "break-word")), "danger-text" to _pS(_uM("color" to "var(--danger-color)", "fontWeight" to "bold", "fontSize" to 16, "textDecoration" to "underline", "textDecorationColor" to "var(--danger-color)", "textDecorationThickness" to "2px")), "action-btn" to _pS(_uM("width" to 300, "height" to 50, "backgroundColor" to "var(--btn-primary)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "cursor" to "pointer", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "action-btn-text" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "var(--btn-primary-text)")), "input-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "confirm-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "input-title" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "var(--text-primary)", "marginBottom" to 20, "textAlign" to "center")), "password-display" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to 16)), "password-digit" to _pS(_uM("width" to 39, "height" to 60, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0)", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "digit-text" to _pS(_uM("fontSize" to 20, "color" to "var(--text-primary)")), "digit-text-filled" to _pS(_uM("color" to "#07C160")), "error-container" to _pS(_uM("height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 20)), "error-text" to _pS(_uM("fontSize" to 14, "color" to "var(--error-color)", "textAlign" to "center")), "error-placeholder" to _pS(_uM("fontSize" to 14, "color" to "rgba(0,0,0,0)", "textAlign" to "center")), "input-tip" to _pS(_uM("fontSize" to 16, "color" to "var(--text-secondary)", "marginBottom" to 60, "textAlign" to "center")), "keyboard" to _pS(_uM("marginBottom" to 10)), "keyboard-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginBottom" to 8)), "key-btn" to _uM(".keyboard-row " to _uM("marginRight" to 12, "marginRight:last-child" to 0), "" to _uM("width" to 80, "height" to 80, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "backgroundColor" to "var(--key-bg)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000"), ".delete-btn" to _uM("backgroundColor" to "var(--delete-bg)"), ".empty-key" to _uM("backgroundColor" to "rgba(0,0,0,0)", "pointerEvents" to "none")), "key-text" to _pS(_uM("fontSize" to 24, "fontWeight" to "bold", "color" to "var(--text-primary)")), "@TRANSITION" to _uM("action-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "password-digit" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "key-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        /**
         * Component options: this page declares no props, emits, injections or locally registered
         * child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
