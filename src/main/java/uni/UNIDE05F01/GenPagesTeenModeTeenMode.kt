/*
 * Shows a page for turning on a teen mode and saves that choice in local storage as the string
 * "true" under the key "teenModeEnabled". The companion's setup creates two reactive flags, loads
 * the saved flag and sets the touch bar colors when the page mounts, and returns a render function
 * that rebuilds the view tree from those flags. A tap while the mode is off shows "开启中..." for
 * 2000 ms, then saves the flag and shows a toast. A tap while it is on only shows a toast, so this
 * page has no path that turns the mode off.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page has no logic of its own; everything runs in the companion's setup function and the
 * style maps.
 */
open class GenPagesTeenModeTeenMode : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTeenModeTeenMode) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if no current component instance is available when
            // setup runs.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTeenModeTeenMode
            val _cache = __ins.renderCache
            // Starts false and holds that value until the mount hook reads storage, so the first
            // render always shows the button in the off state.
            val isTeenModeEnabled = ref(false)
            // True only during the 2000 ms delay in handleToggle; it blocks repeat taps and
            // switches the button label to "开启中...".
            val isChecking = ref(false)
            // The render reads this value to choose the navbar's dark flag and its background and
            // text colors.
            val currentTheme = computed(fun(): String {
                return getCurrentTheme()
            }
            )
            // A plain function rather than a computed, so it calls getCurrentTheme on every
            // render: "dark" gives "dark-theme" and any other value gives "light-theme".
            val themeClass = fun(): String {
                return if (getCurrentTheme() == "dark") {
                    "dark-theme"
                } else {
                    "light-theme"
                }
            }
            val loadTeenModeStatus = fun(){
                try {
                    // Only the exact string "true" enables the mode; "false" or any other string
                    // gives false, and a non-String value makes the cast throw, which the catch
                    // below also turns into false.
                    val enabled = uni_getStorageSync("teenModeEnabled") as String
                    isTeenModeEnabled.value = enabled == "true"
                } catch (error: Throwable) {
                    console.error("读取青少年模式状态失败:", error)
                    isTeenModeEnabled.value = false
                }
            }
            val handleToggle = fun(){
                // Ignores taps during the delay, so a second tap cannot schedule a second save
                // timer.
                if (isChecking.value) {
                    return
                }
                try {
                    // The enabled state is one-way here: tapping again only shows a 3000 ms toast.
                    if (isTeenModeEnabled.value) {
                        uni_showToast(ShowToastOptions(title = "您已经开启青少年模式，如需关闭请联系在线客服", icon = "none", duration = 3000))
                    } else {
                        // Set before the timer so the next render shows the in-progress label for
                        // the whole delay.
                        isChecking.value = true
                        // Save the setting after a short delay while the button shows the in-progress text
                        setTimeout(fun(){
                            try {
                                // Storage is written before the flag flips; if the write throws,
                                // isTeenModeEnabled stays false and the button returns to its off
                                // state.
                                uni_setStorageSync("teenModeEnabled", "true")
                                isTeenModeEnabled.value = true
                                isChecking.value = false
                                uni_showToast(ShowToastOptions(title = "开启成功", icon = "success"))
                            } catch (error: Throwable) {
                                console.error("保存青少年模式状态失败:", error)
                                // Clearing the flag here lets the user retry; otherwise the guard
                                // at the top of handleToggle would block every later tap.
                                isChecking.value = false
                                uni_showToast(ShowToastOptions(title = "操作失败", icon = "error"))
                            }
                        }, 2000)
                    }
                } catch (error: Throwable) {
                    // This catch covers errors from showToast or from scheduling the timer; errors
                    // inside the timer callback happen after this try has returned and are handled
                    // by the inner catch.
                    console.error("操作失败:", error)
                    isChecking.value = false
                    uni_showToast(ShowToastOptions(title = "操作失败", icon = "error"))
                }
            }
            // Loads the stored flag, then passes the theme with "#FFFFFF" and "#1C1C1E", which
            // match the light-theme and dark-theme backgrounds in styles0.
            onMounted(fun(){
                loadTeenModeStatus()
                setTouchBarColor(getCurrentTheme(), "#FFFFFF", "#1C1C1E")
            }
            )
            // Re-run whenever a ref it reads changes; the button's class, label and the navbar
            // colors all depend on isTeenModeEnabled, isChecking and currentTheme.
            return fun(): Any? {
                // Looks up the navbar component by tag, passing the class to use for it, because
                // the components map below is empty.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // The root carries the theme class, and the ".light-theme " and ".dark-theme "
                // keys in styles0 style the title, descriptions and footer through that ancestor
                // class.
                return _cE("view", _uM("class" to _nC(_uA(
                    "container",
                    themeClass()
                ))), _uA(
                    _cE("scroll-view", _uM("class" to "scroll-container", "scroll-y" to "true"), _uA(
                        _cV(_component_uni_navbar_lite, _uM("title" to "青少年模式", "show-back" to true, "is-dark" to (currentTheme.value == "dark"), "background-color" to (if (currentTheme.value == "dark") {
                            "#1a1a1a"
                        } else {
                            "#ffffff"
                        }
                        ), "color" to (if (currentTheme.value == "dark") {
                            "#ffffff"
                        } else {
                            "#333333"
                        }
                        ), "border" to false), null, 8, _uA(
                            "is-dark",
                            "background-color",
                            "color"
                        )),
                        _cE("view", _uM("class" to "content-wrapper"), _uA(
                            _cE("view", _uM("class" to "icon-wrapper"), _uA(
                                _cE("image", _uM("src" to "/static/teen-green.png", "class" to "teen-icon", "mode" to "aspectFit", "lazy-load" to ""))
                            )),
                            _cE("view", _uM("class" to "text-wrapper"), _uA(
                                _cE("text", _uM("class" to "text-title"), "青少年模式"),
                                _cE("view", _uM("class" to "desc-item"), _uA(
                                    _cE("view", _uM("class" to "dot")),
                                    _cE("text", _uM("class" to "text-desc"), "晚上22:00至次日早8:00无法使用APP")
                                )),
                                _cE("view", _uM("class" to "desc-item"), _uA(
                                    _cE("view", _uM("class" to "dot")),
                                    _cE("text", _uM("class" to "text-desc"), "仅展示更符合未成年人使用的AI智能体")
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "footer-wrapper"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "action-btn",
                            if (isTeenModeEnabled.value) {
                                "enabled"
                            } else {
                                ""
                            }
                        )), "onClick" to handleToggle), _uA(
                            _cE("text", _uM("class" to "btn-text"), _tD(if (isChecking.value) {
                                "开启中..."
                            } else if (isTeenModeEnabled.value) {
                                "已开启青少年模式"
                            } else {
                                "开启青少年模式"
                            }), 1)
                        ), 2)
                    ))
                ), 2)
            }
        }
        /**
         * Built on first access and then reused; the merge combines this page's rules with the
         * app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter that builds a new map on every read; the lazy styles property reads it only
         * once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Entries keyed by "" are base rules, and the other keys apply the same class
                // under a matching ancestor or added class, e.g. "action-btn" turns from "#07C160"
                // to "#888888" once "enabled" is added.
                return _uM("light-theme" to _pS(_uM("backgroundColor" to "#FFFFFF", "color" to "#333333")), "dark-theme" to _pS(_uM("backgroundColor" to "#1C1C1E", "color" to "#FFFFFF")), "container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "height" to "100%")), "scroll-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "width" to "100%")), "content-wrapper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to 50, "paddingRight" to 25, "paddingBottom" to 50, "paddingLeft" to 25)), "icon-wrapper" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 25)), "teen-icon" to _pS(_uM("width" to 80, "height" to 80)), "text-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "gap" to "12px", "width" to "100%", "maxWidth" to 500)), "text-title" to _uM("" to _uM("fontSize" to 20, "marginBottom" to 10, "alignSelf" to "center"), ".light-theme " to _uM("color" to "#333333"), ".dark-theme " to _uM("color" to "#FFFFFF")), "desc-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "gap" to "8px", "width" to "100%")), "dot" to _pS(_uM("width" to 6, "height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#07C160", "flexShrink" to 0, "marginRight" to 10)), "text-desc" to _uM("" to _uM("fontSize" to 14, "textAlign" to "left", "lineHeight" to "22px"), ".light-theme " to _uM("color" to "#666666"), ".dark-theme " to _uM("color" to "#999999")), "footer-wrapper" to _uM("" to _uM("paddingTop" to 20, "paddingRight" to 25, "paddingBottom" to 30, "paddingLeft" to 25, "backgroundColor" to "var(--footer-bg-color, transparent)"), ".light-theme " to _uM("backgroundColor" to "#FFFFFF"), ".dark-theme " to _uM("backgroundColor" to "#1C1C1E")), "action-btn" to _uM("" to _uM("width" to "100%", "height" to 48, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "display" to "flex", "justifyContent" to "center", "alignItems" to "center"), ".enabled" to _uM("backgroundColor" to "#888888")), "btn-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so the normalized props map and propsNeedCastKeys stay
         * empty.
         */
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
