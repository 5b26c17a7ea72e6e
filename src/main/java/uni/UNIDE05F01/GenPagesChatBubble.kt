package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The chat bubble page: pick a bubble theme (from the list or the full list in a modal), set the
 * font size and opacity, see a preview, and save. The saved style goes to the server and to
 * storage "bubbleConf", which both chat rooms read when they open.
 */
open class GenPagesChatBubble : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.initTheme()
            this.getSystemInfo()
            this.getBubbleConfig()
        }
        , __ins)
        onPageShow(fun() {
            this.initTheme()
            setTouchBarColor(this.currentTheme, "#ffffff", "#2a2a2a")
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val isDark = this.currentTheme == "dark"
        val preview = this.previewTheme
        // One role line and one user line; the bracketed part of each shows in the sub colour.
        val previewRow = fun(text: String, isUser: Boolean): Any {
            return _cE("view", _uM("class" to (if (isUser) "preview-row preview-row-user" else "preview-row")), _uA(
                _cE("view", _uM("class" to "preview-bubble", "style" to _nS(this.getThemePreviewStyle(preview, isUser))), _uA(
                    _cE("text", _uM("class" to "preview-text"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this.parsePreviewMessage(text, isUser), fun(segment: TextSegment__3, index: Number, __index: Number, _cached: Any?): Any {
                            val style = this.getThemePreviewTextStyle(preview, isUser)
                            if (segment.isInBrackets) {
                                style["color"] = if (isUser) preview.userSubFontColor else preview.roleSubFontColor
                            }
                            return _cE("text", _uM("key" to index, "style" to _nS(style)), _tD(segment.text))
                        }), 128)
                    ))
                ))
            ))
        }
        val themeCard = fun(theme: BubbleConfig__2, onPick: () -> Unit): Any {
            return _cE("view", _uM("key" to theme.key, "class" to "theme-card", "onClick" to onPick), _uA(
                _cE("view", _uM("class" to "theme-sample", "style" to _nS(this.getThemePreviewStyle(theme, false))), _uA(
                    _cE("text", _uM("style" to _nS(this.getThemePreviewTextStyle(theme, false))), "Aa")
                )),
                _cE("view", _uM("class" to "theme-sample", "style" to _nS(this.getThemePreviewStyle(theme, true))), _uA(
                    _cE("text", _uM("style" to _nS(this.getThemePreviewTextStyle(theme, true))), "Aa")
                )),
                _cE("text", _uM("class" to "theme-name"), (if (theme.key == preview.key) "✓ " else "") + theme.name)
            ))
        }
        return _cE("view", _uM("class" to "bubble-page", "style" to _nS(_uM("backgroundColor" to (if (isDark) "#1a1a1a" else "#f5f5f5")))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "聊天气泡", "background-color" to (if (isDark) "#2a2a2a" else "#ffffff"), "color" to (if (isDark) "#ffffff" else "#333333"), "border" to false, "is-dark" to isDark)),
            _cE("view", _uM("class" to "preview-section"), _uA(
                previewRow("（微笑着看向你）今天想聊点什么？", false),
                previewRow("给我讲个故事吧。（托着下巴）", true)
            )),
            _cE("view", _uM("class" to "section"), _uA(
                _cE("view", _uM("class" to "section-header"), _uA(
                    _cE("text", _uM("class" to "section-title"), "气泡主题"),
                    _cE("text", _uM("class" to "section-more", "onClick" to this.openThemeModal), "全部主题")
                )),
                _cE("view", _uM("class" to "theme-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.themeList.slice(0, 4), fun(theme: BubbleConfig__2, _: Number, __index: Number, _cached: Any?): Any {
                        return themeCard(theme, fun() {
                            this.selectTheme(theme)
                        })
                    }), 128)
                ))
            )),
            _cE("view", _uM("class" to "section"), _uA(
                _cE("text", _uM("class" to "section-title"), "字体大小 " + this.fontSize.toString(10) + "px"),
                _cE("slider", _uM("id" to "fontSizeSlider", "min" to 12, "max" to 24, "step" to 1, "value" to this.fontSize, "activeColor" to "#07C160", "onChange" to this.onFontSizeChange))
            )),
            _cE("view", _uM("class" to "section"), _uA(
                _cE("text", _uM("class" to "section-title"), "透明度 " + Math.round(this.opacity * 100).toString(10) + "%"),
                _cE("slider", _uM("id" to "opacitySlider", "min" to 30, "max" to 100, "step" to 5, "value" to Math.round(this.opacity * 100), "activeColor" to "#07C160", "onChange" to this.onOpacityChange))
            )),
            _cE("view", _uM("class" to "save-btn", "onClick" to this.saveConfig), _uA(
                _cE("text", _uM("class" to "save-text"), if (this.isSaving) "保存中..." else "保存")
            )),
            if (isTrue(this.showThemeModal)) {
                _cE("view", _uM("key" to 0, "class" to "modal-mask", "onClick" to this.hideThemeModal), _uA(
                    _cE("view", _uM("class" to "modal-content", "style" to _nS(_uM("maxHeight" to (this.windowHeight * 0.6).toString(10) + "px")), "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "modal-title"), "全部主题"),
                        _cE("view", _uM("class" to "theme-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.themeList, fun(theme: BubbleConfig__2, index: Number, __index: Number, _cached: Any?): Any {
                                return themeCard(theme, fun() {
                                    this.selectThemeFromModal(theme, index)
                                })
                            }), 128)
                        )),
                        _cE("text", _uM("class" to "modal-close", "onClick" to this.hideThemeModal), "取消")
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var currentTheme: String by `$data`
    open var windowHeight: Number by `$data`
    open var themeList: UTSArray<BubbleConfig__2> by `$data`
    open var selectedTheme: BubbleConfig__2? by `$data`
    open var fontSize: Number by `$data`
    open var opacity: Number by `$data`
    open var showThemeModal: Boolean by `$data`
    open var isSaving: Boolean by `$data`
    open var previewTheme: BubbleConfig__2 by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("currentTheme" to "light", "windowHeight" to 0, "themeList" to UTSArray<BubbleConfig__2>(), "selectedTheme" to null, "fontSize" to 15, "opacity" to 1, "showThemeModal" to false, "isSaving" to false, "previewTheme" to computed<BubbleConfig__2>(fun(): BubbleConfig__2 {
            // The chosen theme's colours with the slider values; before the list loads, the style
            // the rooms start with.
            val t = this.selectedTheme
            return BubbleConfig__2(fontSize = this.fontSize.toString(10) + "px", key = t?.key ?: "default", name = t?.name ?: "默认", opacity = this.opacity, roleBubbleColor = t?.roleBubbleColor ?: "#ffffff", roleMainFontColor = t?.roleMainFontColor ?: "#000000", roleSubFontColor = t?.roleSubFontColor ?: "#888888", userBubbleColor = t?.userBubbleColor ?: "#8bdc63", userMainFontColor = t?.userMainFontColor ?: "#000000", userSubFontColor = t?.userSubFontColor ?: "#39712B")
        }
        ))
    }
    open var initTheme = ::gen_initTheme_fn
    open fun gen_initTheme_fn() {
        this.currentTheme = getCurrentTheme()
    }
    open var getSystemInfo = ::gen_getSystemInfo_fn
    open fun gen_getSystemInfo_fn() {
        val info = uni_getSystemInfoSync()
        this.windowHeight = info.windowHeight
    }
    open var getBubbleConfig = ::gen_getBubbleConfig_fn
    open fun gen_getBubbleConfig_fn() {
        try {
            val options = RequestOptions<Any>(url = BASE_URL + "/chat/v1/getBubbleConfig", method = "GET", header = GetBubbleConfigParams1(), data = GetBubbleConfigParams2(uni_getStorageSync("wxAppId") as String?, uni_getStorageSync("openid") as String?), success = fun(res: RequestSuccess<Any>) {
                val body = res.data as UTSJSONObject
                if (!numberEquals(body["code"] as Number, 0)) {
                    uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                    return
                }
                val data = body["data"] as UTSJSONObject
                this.themeList = (data["bubbleList"] as UTSArray<UTSJSONObject>).map(fun(item: UTSJSONObject): BubbleConfig__2 {
                    return BubbleConfig__2(fontSize = item["fontSize"] as String, key = item["key"] as String, name = item["name"] as String, opacity = item["opacity"] as Number, roleBubbleColor = item["roleBubbleColor"] as String, roleMainFontColor = item["roleMainFontColor"] as String, roleSubFontColor = item["roleSubFontColor"] as String, userBubbleColor = item["userBubbleColor"] as String, userMainFontColor = item["userMainFontColor"] as String, userSubFontColor = item["userSubFontColor"] as String)
                })
                // The style saved on the server, else the one the rooms use now (storage), else
                // the first theme.
                val saved = data["bubbleConf"] as UTSJSONObject?
                val stored = uni_getStorageSync("bubbleConf")
                val conf = if (saved != null && saved["key"] is String && saved["key"] != "") saved else if (stored is UTSJSONObject && stored["key"] is String) stored else null
                val theme = this.themeList.find(fun(t: BubbleConfig__2): Boolean {
                    return conf != null && t.key == conf["key"]
                }) ?: (if (this.themeList.length > 0) this.themeList[0] else null)
                if (theme == null) {
                    return
                }
                this.selectTheme(theme)
                if (conf != null && theme.key == conf["key"]) {
                    val size = parseInt((conf["fontSize"] as String? ?: "").replace("px", ""))
                    if (!isNaN(size) && size > 0) {
                        this.fontSize = size
                    }
                    val opacity = conf["opacity"]
                    if (opacity is Number && opacity > 0) {
                        this.opacity = opacity
                    }
                }
            }, fail = fun(err: RequestFail) {
                console.error("获取气泡配置失败:", err)
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, GetBubbleConfigRequestType1().type, GetBubbleConfigRequestType2().rawType.name))
        } catch (e: Throwable) {
            console.error("获取气泡配置失败:", e)
        }
    }
    open var selectTheme = ::gen_selectTheme_fn
    open fun gen_selectTheme_fn(theme: BubbleConfig__2) {
        this.selectedTheme = theme
        this.fontSize = chatBubbleFontSize(theme.fontSize)
        this.opacity = if (theme.opacity > 0) theme.opacity else 1
    }
    open var openThemeModal = ::gen_openThemeModal_fn
    open fun gen_openThemeModal_fn() {
        this.showThemeModal = true
    }
    open var hideThemeModal = ::gen_hideThemeModal_fn
    open fun gen_hideThemeModal_fn() {
        this.showThemeModal = false
    }
    open var selectThemeFromModal = ::gen_selectThemeFromModal_fn
    open fun gen_selectThemeFromModal_fn(theme: BubbleConfig__2, index: Number) {
        console.log("选择主题:", index, theme.name)
        this.selectTheme(theme)
        this.hideThemeModal()
    }
    open var onFontSizeChange = ::gen_onFontSizeChange_fn
    open fun gen_onFontSizeChange_fn(e: UniSliderChangeEvent) {
        this.fontSize = e.detail.value
    }
    open var onOpacityChange = ::gen_onOpacityChange_fn
    open fun gen_onOpacityChange_fn(e: UniSliderChangeEvent) {
        this.opacity = e.detail.value / 100
    }
    // Splits the text into plain and bracketed parts as the rooms show messages.
    open var parsePreviewMessage = ::gen_parsePreviewMessage_fn
    @Suppress("UNUSED_PARAMETER")
    open fun gen_parsePreviewMessage_fn(text: String, isUser: Boolean): UTSArray<TextSegment__3> {
        return parseChatSegments(text, ::TextSegment__3)
    }
    open var getThemePreviewStyle = ::gen_getThemePreviewStyle_fn
    open fun gen_getThemePreviewStyle_fn(theme: BubbleConfig__2, isUser: Boolean): UTSJSONObject {
        return _uO("backgroundColor" to (if (isUser) theme.userBubbleColor else theme.roleBubbleColor), "opacity" to theme.opacity)
    }
    open var getThemePreviewTextStyle = ::gen_getThemePreviewTextStyle_fn
    open fun gen_getThemePreviewTextStyle_fn(theme: BubbleConfig__2, isUser: Boolean): UTSJSONObject {
        return _uO("color" to (if (isUser) theme.userMainFontColor else theme.roleMainFontColor), "fontSize" to theme.fontSize)
    }
    open var saveConfig = ::gen_saveConfig_fn
    open fun gen_saveConfig_fn() {
        if (this.isSaving) {
            return
        }
        val conf = this.previewTheme
        val json = _uO("fontSize" to conf.fontSize, "opacity" to conf.opacity, "key" to conf.key, "name" to conf.name, "userBubbleColor" to conf.userBubbleColor, "userMainFontColor" to conf.userMainFontColor, "userSubFontColor" to conf.userSubFontColor, "roleBubbleColor" to conf.roleBubbleColor, "roleMainFontColor" to conf.roleMainFontColor, "roleSubFontColor" to conf.roleSubFontColor)
        this.isSaving = true
        try {
            val data = _uO("wxAppId" to (uni_getStorageSync("wxAppId") as String), "openid" to (uni_getStorageSync("openid") as String))
            for (key in json.toMap().keys) {
                data[key] = json[key]
            }
            val options = RequestOptions<Any>(url = BASE_URL + "/chat/v1/saveBubbleConfig", method = "POST", header = SaveConfigParams1(), data = data, success = fun(res: RequestSuccess<Any>) {
                val body = res.data as UTSJSONObject
                if (numberEquals(body["code"] as Number, 0)) {
                    uni_setStorageSync("bubbleConf", json)
                    uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                } else {
                    uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                }
            }, fail = fun(err: RequestFail) {
                console.error("保存气泡配置失败:", err)
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
            }, complete = fun(_: Any) {
                this.isSaving = false
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, SaveConfigRequestType1().type, SaveConfigRequestType2().rawType.name))
        } catch (e: Throwable) {
            console.error("保存气泡配置失败:", e)
            this.isSaving = false
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bubble-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "position" to "relative")), "preview-section" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "preview-row" to _pS(_uM("flexDirection" to "row", "marginBottom" to 12)), "preview-row-user" to _pS(_uM("flexDirection" to "row-reverse")), "preview-bubble" to _pS(_uM("maxWidth" to 240, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "preview-text" to _pS(_uM("lineHeight" to 1.4)), "section" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "section-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "section-title" to _pS(_uM("fontSize" to 15, "color" to "#666666", "marginBottom" to 8)), "section-more" to _pS(_uM("fontSize" to 13, "color" to "#07C160")), "theme-list" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap")), "theme-card" to _pS(_uM("width" to 80, "alignItems" to "center", "marginRight" to 8, "marginBottom" to 8)), "theme-sample" to _pS(_uM("paddingTop" to 4, "paddingRight" to 10, "paddingBottom" to 4, "paddingLeft" to 10, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 4)), "theme-name" to _pS(_uM("fontSize" to 12, "color" to "#333333")), "save-btn" to _pS(_uM("marginTop" to 20, "marginRight" to 16, "marginBottom" to 20, "marginLeft" to 16, "paddingTop" to 12, "paddingBottom" to 12, "alignItems" to "center", "backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "save-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 16)), "modal-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "flex-end", "zIndex" to 100)), "modal-content" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "modal-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 12)), "modal-close" to _pS(_uM("fontSize" to 15, "color" to "#666666", "textAlign" to "center", "paddingTop" to 10)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
