/*
 * Renders a custom navigation bar with a back icon on the left, a title and optional subtitle (or
 * a caller's default slot) in the middle, and an optional "more" icon plus a "right" slot on the
 * right. All appearance is driven by props. Setup keeps one reactive value, the status bar height,
 * and derives the icon paths and an inline style string from it and the props. On mount it reads
 * the height from system info and schedules a call that sets the native navigation bar colours.
 * Callers can read the bar's total height through the exposed getNavbarHeight.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.setNavigationBarColor as uni_setNavigationBarColor
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorFail
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

/**
 * Props are read through the `$props` delegates below; the component's logic and render tree are
 * built once per instance by the companion's setup function.
 */
open class GenComponentsUniNavbarLiteUniNavbarLite : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    open var subtitle: String by `$props`
    open var isLeft: Boolean by `$props`
    open var showBack: Boolean by `$props`
    open var backgroundColor: String by `$props`
    open var color: String by `$props`
    open var border: Boolean by `$props`
    open var isDark: Boolean by `$props`
    open var showMore: Boolean by `$props`
    @Suppress("UNCHECKED_CAST")
    open var getNavbarHeight: () -> Number
        get() {
            return unref(this.`$exposed`["getNavbarHeight"]) as () -> Number
        }
        set(value) {
            setRefValue(this.`$exposed`, "getNavbarHeight", value)
        }
    companion object {
        var setup: (__props: GenComponentsUniNavbarLiteUniNavbarLite, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            // The proxy is the render-side view of this instance, so template bindings such as
            // showBack and title read live prop values through it.
            val _ctx = __instance.proxy as GenComponentsUniNavbarLiteUniNavbarLite
            val _cache = __instance.renderCache
            val `$props` = __props
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __instance.emit(event, *do_not_transform_spread)
            }
            // Starts at 0, so before mount the top padding is 0px and the reported height is 45.
            val statusBarHeight = ref<Number>(0)
            // Both icon paths switch only on isDark: white artwork for dark backgrounds, black
            // otherwise; the color prop plays no part.
            val backIcon = computed<String>(fun(): String {
                return if ((`$props`.isDark)) {
                    "/static/back-white.png"
                } else {
                    "/static/back-black.png"
                }
            })
            val moreIcon = computed<String>(fun(): String {
                return if ((`$props`.isDark)) {
                    "/static/more-white.png"
                } else {
                    "/static/more-black.png"
                }
            })
            // With the defaults, border on and a 24 status bar height, this yields
            // "background-color: #ffffff; --navbar-text-color: #333333; border-bottom: 1px solid
            // #eee; padding-top: 24px".
            val navbarStyle = computed<String>(fun(): String {
                val styles = UTSArray<String>()
                styles.push("background-color: ${`$props`.backgroundColor}")
                // This custom property feeds navbar-title and navbar-subtitle in styles0, which
                // fall back to #333333 when it is not set.
                styles.push("--navbar-text-color: ${`$props`.color}")
                if ((`$props`.border)) {
                    styles.push("border-bottom: 1px solid #eee")
                }
                styles.push("padding-top: ${statusBarHeight.value.toString(10)}px")
                return styles.join("; ")
            }
            )
            // Any failure, such as having no page to return to, is only logged; no event reaches
            // the parent.
            fun goBack() {
                uni_navigateBack(NavigateBackOptions(fail = fun(err: NavigateBackFail){
                    console.error("返回失败:", err)
                }
                ))
            }
            // The left area stays tappable when showBack is false, but it then does nothing and
            // loses the clickable class, so there is no press-opacity effect.
            fun onLeftClick() {
                if ((`$props`.showBack)) {
                    goBack()
                }
            }
            // "more" is the only event declared in emits, and it carries no payload.
            fun onMoreClick() {
                emit("more")
            }
            // If system info throws, the height is reset to 0, so the bar has no top inset and
            // getNavbarHeight reports 45.
            fun loadStatusBarHeight() {
                try {
                    val sysInfo = getSystemInfoSync()
                    statusBarHeight.value = sysInfo.statusBarHeight
                } catch (e: Throwable) {
                    console.error("获取系统信息失败:", e)
                    statusBarHeight.value = 0
                }
            }
            fun applyNavBarColor() {
                // Only the exact strings "#ffffff" and "white" give a white front colour. "#fff",
                // "#FFFFFF" or the default "#333333" all give "#000000".
                val textColor = if (((`$props`.color == "#ffffff") || (`$props`.color == "white"))) {
                    "#ffffff"
                } else {
                    "#000000"
                }
                // The native call runs 10 ms after the mount hook. textColor is fixed now, while
                // backgroundColor is read from the props when the timer fires.
                setTimeout(fun(){
                    uni_setNavigationBarColor(SetNavigationBarColorOptions(frontColor = textColor, backgroundColor = `$props`.backgroundColor, fail = fun(err: SetNavigationBarColorFail){
                        console.error("设置导航栏颜色失败:", err)
                    }))
                }
                , 10)
            }
            // Both steps run once per mount; later prop changes restyle the custom bar through
            // navbarStyle but do not reapply the native colours.
            onMounted(fun(){
                loadStatusBarHeight()
                applyNavBarColor()
            }
            )
            // Returns the status bar inset plus the 45-unit inner row. The inset is 0 before
            // mount.
            expose(_uM("getNavbarHeight" to (fun(): Number {
                return statusBarHeight.value + 45
            }
            )))
            return fun(): Any? {
                // The root's inline style comes from navbarStyle, and patch flag 4 marks the style
                // as its dynamic part.
                return _cE("view", _uM("class" to "uni-navbar", "style" to _nS(navbarStyle.value)), _uA(
                    _cE("view", _uM("class" to "uni-navbar-inner"), _uA(
                        _cE("view", _uM("class" to _nC(_uA("left-content", _uM("clickable" to _ctx.showBack))), "onClick" to ::onLeftClick), _uA(
                            if (isTrue(_ctx.showBack)) {
                                // key 0 and the "v-if" comment placeholder in the else branch keep
                                // this child slot's position stable when showBack toggles; flag 8
                                // with ["src"] means only the src attribute is patched.
                                _cE("image", _uM("key" to 0, "class" to "back-icon", "src" to backIcon.value, "mode" to "aspectFit", "lazy-load" to ""), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 2),
                        _cE("view", _uM("class" to _nC(_uA("uni-navbar-content", _uM("is-left" to _ctx.isLeft, "has-subtitle" to _ctx.subtitle)))), _uA(
                            renderSlot(_ctx.`$slots`, "default", UTSJSONObject(), fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "title-container"), _uA(
                                        _cE("text", _uM("class" to "navbar-title"), _tD(_ctx.title), 1),
                                        if (isTrue(_ctx.subtitle)) {
                                            _cE("text", _uM("key" to 0, "class" to "navbar-subtitle"), _tD(_ctx.subtitle), 1)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ))
                                )
                            })
                        ), 2),
                        _cE("view", _uM("class" to "right-content"), _uA(
                            if (isTrue(_ctx.showMore)) {
                                // Only the icon itself handles the tap, not the surrounding
                                // right-content box; the "right" slot is rendered after it in
                                // either case.
                                _cE("image", _uM("key" to 0, "class" to "more-icon", "src" to moreIcon.value, "mode" to "aspectFit", "lazy-load" to "", "onClick" to ::onMoreClick), null, 8, _uA("src"))
                            } else {
                                _cC("v-if", true)
                            },
                            renderSlot(_ctx.`$slots`, "right")
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * Built once on first access from styles0 and shared by every instance of the component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The inner row's height of 45 is the constant that getNavbarHeight adds, and the
                // 45-wide side boxes keep the title centred. The left box's press opacity applies
                // only together with the clickable class, and the @TRANSITION entry animates that
                // change.
                return _uM("uni-navbar" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "position" to "relative", "zIndex" to 998)), "uni-navbar-inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 45, "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4, "position" to "relative")), "left-content" to _uM("" to _uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 45, "height" to "100%", "flexShrink" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease"), ".clickable:active" to _uM("opacity" to 0.6)), "right-content" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to 45, "height" to "100%", "flexShrink" to 0)), "uni-navbar-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to "100%", "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "overflow" to "hidden")), "is-left" to _pS(_uM("justifyContent" to "flex-start")), "title-container" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "width" to "100%", "height" to "100%"), ".has-subtitle " to _uM("justifyContent" to "flex-start", "paddingTop" to 2)), "navbar-title" to _pS(_uM("fontSize" to 16, "color" to "var(--navbar-text-color, #333333)", "textAlign" to "center", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lineHeight" to 1.2)), "navbar-subtitle" to _pS(_uM("fontSize" to 11, "color" to "var(--navbar-text-color, #333333)", "textAlign" to "center", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "opacity" to 0.7, "marginTop" to 1, "lineHeight" to 1.2)), "back-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "more-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "@TRANSITION" to _uM("left-content" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease")));
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "more" as the component's only event, matching onMoreClick.
         */
        var emits: Map<String, Any?> = _uM("more" to null)
        /**
         * None of the nine props is required. showBack and border default to true; backgroundColor
         * defaults to white and color to #333333.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "subtitle" to _uM("type" to "String", "required" to false, "default" to ""), "isLeft" to _uM("type" to "Boolean", "required" to false, "default" to false), "showBack" to _uM("type" to "Boolean", "required" to false, "default" to true), "backgroundColor" to _uM("type" to "String", "required" to false, "default" to "#ffffff"), "color" to _uM("type" to "String", "required" to false, "default" to "#333333"), "border" to _uM("type" to "Boolean", "required" to false, "default" to true), "isDark" to _uM("type" to "Boolean", "required" to false, "default" to false), "showMore" to _uM("type" to "Boolean", "required" to false, "default" to false)))
        /**
         * Lists all nine declared props, so each one gets its incoming value cast to the declared
         * type.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "subtitle",
            "isLeft",
            "showBack",
            "backgroundColor",
            "color",
            "border",
            "isDark",
            "showMore"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
