/*
 * Builds a search page that sends the typed keyword to a role-list endpoint, turns each returned
 * role into a SearchResultItem, and shows the results as a tappable, pull-to-refresh list. All
 * state lives in refs created once in setup: the keyword, the results, and three flags
 * (hasSearched, isLoading and isRefreshing) that decide which tip, empty or loading block the
 * render function shows. A search can start from the keyboard confirm, the inline button or a
 * pull-down refresh, and all three go through searchRoles, which uses isLoading to keep requests
 * from overlapping. The theme is read again on load and on every show, and it drives the computed
 * nav-bar colours and the root class that selects the CSS variables in styles0.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideKeyboard as uni_hideKeyboard
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The constructor only forwards to Page; the page's behaviour comes from the setup closure and the
 * styles held in the companion object.
 */
open class GenPagesSearchSearch : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSearchSearch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchSearch
            val _cache = __ins.renderCache
            // Starts as "light" until onLoad reads the actual theme, so the first frame can use
            // light colours.
            val theme = ref("light")
            val searchKeyword = ref("")
            // Replaced as a whole array on every outcome and never changed in place, so each
            // assignment produces a single re-render of the list.
            val searchResults = ref(UTSArray<SearchResultItem>())
            // Set to true on the first search attempt and never reset, which is what separates the
            // initial tip from the "no results" message.
            val hasSearched = ref(false)
            // Stays true from the start of a request until the complete callback or the catch
            // block clears it.
            val isLoading = ref(false)
            // Bound to refresher-triggered on the scroll-view, so it controls whether the
            // pull-down spinner stays visible.
            val isRefreshing = ref(false)
            // 搜索角色
            val searchRoles = fun(): UTSPromise<Unit> {
                // Resolves only on an HTTP 200 response whose code is 0. Every other outcome shows
                // a toast, clears the results and rejects. A call made while another is in flight
                // resolves at once and sends nothing.
                return UTSPromise(fun(resolve, reject) {
                    // isLoading is set synchronously before the request goes out, so a second tap
                    // before the response arrives always ends up in this branch.
                    if (isLoading.value) {
                        console.log("正在搜索中，跳过")
                        resolve(Unit)
                        return
                    }
                    try {
                        // hasSearched is set before the response arrives, so once any search has
                        // been attempted the initial tip is never shown again.
                        isLoading.value = true
                        hasSearched.value = true
                        // As a GET request, the data object is sent as query parameters: the
                        // stored wxAppId and openid, the trimmed keyword and a fixed version of
                        // 30. If either stored value is not a String, its cast throws here and the
                        // catch block below handles it.
                        uni_request<Any>(RequestOptions(url = "https://api.chatapp.example/chat/v1/role/list", data = object : UTSJSONObject() {
                            var wxAppId: String = uni_getStorageSync("wxAppId") as String
                            var openid: String = uni_getStorageSync("openid") as String
                            var keyword: String = searchKeyword.value.trim()
                            var version: Number = 30
                        }
                        , header = object : UTSJSONObject() {
                            var User_Agent: String = globalStore.getUserAgent()
                        }
                        , method = "GET", success = fun(res: RequestSuccess<Any>){
                            console.log("搜索请求成功，响应数据：", res)
                            // Any status other than 200 takes the server-error branch, even though
                            // the request itself reached the server.
                            if (numberEquals(res.statusCode, 200)) {
                                val data = res.data as UTSJSONObject
                                // code 可能以数字或字符串返回
                                val code: Number = if (UTSAndroid.`typeof`(data["code"]) == "number") {
                                    data["code"] as Number
                                } else if (UTSAndroid.`typeof`(data["code"]) == "string") {
                                    parseInt(data["code"] as String)
                                } else {
                                    0
                                }
                                if (numberEquals(code, 0)) {
                                    val dataObj = data["data"] as UTSJSONObject
                                    val version = dataObj["version"] as Number?
                                    val roleList = dataObj["roleList"] as UTSArray<Any>
                                    // 转换数据结构
                                    val formattedResults = UTSArray<SearchResultItem>()
                                    // The index is a Number because UTSArray length and indexing
                                    // use Number.
                                    var ri: Number = 0
                                    while(ri < roleList.length){
                                        val role = roleList[ri] as UTSJSONObject
                                        val roleId = role["roleId"]
                                        val avatarUrl = role["avatarUrl"] as String?
                                        val nickname = role["nickname"] as String?
                                        val sex = role["sex"]
                                        val description = role["description"] as String?
                                        val isSelf = role["isSelf"] as Boolean?
                                        val type = role["type"] as String?
                                        val voiceId = role["voiceId"] as String?

                                        formattedResults.push(SearchResultItem(
                                            roleId = if (UTSAndroid.`typeof`(roleId) == "number") {
                                                roleId as Number
                                            } else {
                                                0
                                            },
                                            avatarUrl = avatarUrl ?: "/static/default_avatar.png",
                                            nickname = nickname ?: "",
                                            sex = if (UTSAndroid.`typeof`(sex) == "number") {
                                                sex as Number
                                            } else {
                                                0
                                            },
                                            description = description ?: "",
                                            isSelf = isSelf ?: false,
                                            type = type ?: "role",
                                            voiceId = voiceId ?: ""
                                        ))
                                        ri++
                                    }

                                    searchResults.value = formattedResults
                                    resolve(Unit)
                                } else {
                                    // The server's msg, if present, is used for both the toast and
                                    // the rejection message; otherwise the generic retry text is
                                    // used.
                                    val errorMsg = data["msg"] as String?
                                    console.error("业务逻辑错误：", errorMsg)
                                    uni_showToast(ShowToastOptions(title = errorMsg ?: "搜索失败，请重试", icon = "none", duration = 2000))
                                    // Clearing the results means the render shows "no results"
                                    // rather than the list from an earlier keyword.
                                    searchResults.value = UTSArray()
                                    reject(UTSError(errorMsg ?: "搜索失败，请重试"))
                                }
                            } else {
                                // 服务器错误
                                console.error("HTTP状态码错误：", res.statusCode)
                                // An HTTP-level failure is handled the same way as a business
                                // error: toast, empty results and rejection.
                                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                                searchResults.value = UTSArray()
                                reject(UTSError("服务器错误，请稍后重试"))
                            }
                        }
                        , fail = fun(err: RequestFail){
                            // Reached when the request gets no HTTP response at all, so no status
                            // code is available here.
                            console.error("网络请求失败：", err)
                            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
                            searchResults.value = UTSArray()
                            reject(UTSError("网络请求失败，请检查网络连接"))
                        }
                        , complete = fun(_: Any?){
                            // complete runs after either success or fail, so both paths reset
                            // isLoading here. If it stayed true, every later search would take the
                            // early-return branch.
                            isLoading.value = false
                        }
                        ))
                    } catch (e: Throwable) {
                        // Only catches errors thrown while the request is being built or issued
                        // synchronously. The success and fail callbacks run later, outside this
                        // try.
                        console.error("搜索失败:", e)
                        uni_showToast(ShowToastOptions(title = "搜索失败，请重试", icon = "none", duration = 2000))
                        // When the throw happens before uni_request is reached, for example from a
                        // failing cast in the data object, no complete callback exists to reset
                        // the flag, so it is reset here.
                        isLoading.value = false
                        searchResults.value = UTSArray()
                        reject(UTSError("搜索失败，请重试"))
                    }
                })
            }
            val onSearchClick = fun() {
                // A keyword made only of whitespace is rejected here, even though the inline
                // button appears for it because that check uses the untrimmed length.
                if (searchKeyword.value.trim().length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入搜索关键词", icon = "none", duration = 2000))
                    return
                }
                // The returned promise is not awaited; errors reach the user through the toasts
                // inside searchRoles.
                searchRoles()
            }
            // 跳转到联系人详情页
            val openContactPage = fun(type: String, id: Number) {
                // Uses a substring test on the trimmed type. For example, "role" with id 12 opens
                // "/pages/role/info?roleId=12", while "group" with id 12 opens the group-info page
                // with groupId=12.
                val isRole = type.trim().includes("role")
                val targetUrl = if (isRole) {
                    "/pages/role/info?roleId=" + id.toString(10)
                } else {
                    "/pages/chat/group-info?groupId=" + id.toString(10)
                }
                console.log("跳转目标URL:", targetUrl)
                // If navigation fails, the handler only logs the error and shows a toast; the user
                // stays on the search page.
                val options_1 = NavigateToOptions(url = targetUrl, fail = fun(err: NavigateToFail){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                )
                uni_navigateTo(options_1)
            }
            // Copies getCurrentTheme() into the theme ref, which makes navBarStyle, themeClass and
            // the inline colours re-evaluate.
            val updateTheme = fun() {
                theme.value = getCurrentTheme()
            }
            onLoad(fun(_: Any?) {
                updateTheme()
            }
            )
            // Reading the theme again on every show picks up a change made while another page was
            // open. The two colours passed along match the light and dark --bg-color values in
            // styles0.
            onShow(fun() {
                updateTheme()
                setTouchBarColor(theme.value, "#f7f7f7", "#1a1a1a")
            }
            )
            // In dark mode the nav bar gets a translucent dark-grey background with white text;
            // otherwise it gets a translucent white background with black text.
            val navBarStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val isDark = theme.value == "dark"
                return object : UTSJSONObject() {
                    var backgroundColor: String = if (isDark) {
                        "rgba(40, 40, 40, 0.8)"
                    } else {
                        "rgba(255, 255, 255, 0.8)"
                    }
                    var color: String = if (isDark) {
                        "#ffffff"
                    } else {
                        "#000000"
                    }
                }
            }
            )
            // This class is added to the root view so that the matching .light-theme or
            // .dark-theme variable set in styles0 applies to the whole page.
            val themeClass = computed<String>(fun(): String {
                return if (theme.value == "dark") {
                    "dark-theme"
                } else {
                    "light-theme"
                }
            }
            )
            // During an active search the spinner is dropped at once and no second request starts.
            // With an empty keyword the spinner simply closes. Otherwise finally clears it whether
            // the search resolves or rejects.
            val onRefresh = fun() {
                if (isLoading.value == true) {
                    isRefreshing.value = false
                    return
                }
                isRefreshing.value = true
                if (searchKeyword.value.trim().length > 0) {
                    searchRoles().`finally`(fun(){
                        isRefreshing.value = false
                    }
                    )
                } else {
                    isRefreshing.value = false
                }
            }
            // Bound to taps on the root view. The search bar, its wrapper and the input all stop
            // click propagation, so tapping them does not dismiss the keyboard.
            val hideKeyboard = fun() {
                uni_hideKeyboard(null)
            }
            return fun(): Any? {
                // The render closure runs on every reactive change. uni-navbar-lite is resolved
                // here rather than listed in components.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                return _cE("view", _uM("class" to _nC(_uA("search-page", themeClass.value)), "onClick" to hideKeyboard), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "搜索", "background-color" to navBarStyle.value["backgroundColor"], "color" to navBarStyle.value["color"], "border" to false, "is-dark" to (theme.value == "dark"), "show-back" to true), null, 8, _uA("background-color", "color", "is-dark")),
                    _cE("view", _uM("class" to "search-bar", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "search-input-wrapper", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cE("image", _uM("src" to "/static/search-icon.png", "class" to "search-icon", "mode" to "aspectFit", "lazy-load" to "")),
                            _cE("input", _uM("modelValue" to searchKeyword.value, "onInput" to fun(`$event`: UniInputEvent){
                                searchKeyword.value = `$event`.detail.value
                            }
                            , "class" to "search-input", "placeholder" to "搜索角色或群聊", "placeholder-style" to object : UTSJSONObject() {
                                var color: String = if (theme.value == "dark") {
                                    "#999999"
                                } else {
                                    "#cccccc"
                                }
                            }
                            , "style" to _nS(_uM("color" to if (theme.value == "dark") {
                                "#FFFFFF"
                            } else {
                                "#000000"
                            }
                            , "backgroundColor" to "transparent")), "cursor-color" to "#07C160", "onConfirm" to onSearchClick, "onClick" to withModifiers(fun(){}, _uA("stop"))), null, 44, _uA("modelValue", "onInput", "placeholder-style", "onClick")),
                            if (searchKeyword.value.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "search-inline-button", "onClick" to withModifiers(onSearchClick, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "search-inline-text"), "搜索")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA("onClick"))
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "list-container"), _uA(
                        _cE("scroll-view", _uM("class" to "search-result-list", "scroll-y" to true, "enable-flex" to true, "bounces" to true, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(searchResults.value, fun(item, index, __index, _cached): Any {
                                // The key combines type, id and current keyword, for example
                                // "role-12-cat", so the same role found under a new keyword gets a
                                // fresh row node.
                                return _cE("view", _uM("key" to item.type + "-" + item.roleId.toString(10) + "-" + searchKeyword.value, "class" to "contact-item", "onClick" to fun(){
                                    openContactPage(item.type, item.roleId)
                                }
                                ), _uA(
                                    _cE("image", _uM("src" to item.avatarUrl, "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA("src")),
                                    _cE("view", _uM("class" to "contact-info"), _uA(
                                        _cE("view", _uM("class" to "contact-header"), _uA(
                                            _cE("text", _uM("class" to "nickname"), _tD(item.nickname), 1),
                                            if (item.sex > 0) {
                                                _cE("image", _uM("key" to 0, "src" to if (numberEquals(item.sex, 1)) {
                                                    "/static/icon-boy3.png"
                                                } else {
                                                    "/static/icon-girl3.png"
                                                }
                                                , "class" to "gender-icon", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA("src"))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                            ,
                                            if (isTrue(item.isSelf)) {
                                                _cE("text", _uM("key" to 1, "class" to "self-tag"), "自建")
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("view", _uM("class" to "contact-desc"), _uA(
                                            _cE("text", _uM("class" to "desc-text"), _tD(item.description), 1)
                                        ))
                                    ))
                                ), 8, _uA("onClick"))
                            }
                            ), 128)
                            ,
                            if (isTrue(numberEquals(searchResults.value.length, 0) && hasSearched.value && !isLoading.value)) {
                                _cE("view", _uM("key" to 0, "class" to "empty-item"), _uA(
                                    _cE("view", _uM("class" to "empty-list"), _uA(
                                        _cE("text", _uM("class" to "empty-text"), "未找到相关结果")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(numberEquals(searchResults.value.length, 0) && !hasSearched.value)) {
                                _cE("view", _uM("key" to 1, "class" to "initial-tip"), _uA(
                                    _cE("view", _uM("class" to "tip-content"), _uA(
                                        _cE("text", _uM("class" to "tip-text"), "输入关键词搜索角色或群聊")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(isLoading.value)) {
                                _cE("view", _uM("key" to 2, "class" to "loading-item"), _uA(
                                    _cE("view", _uM("class" to "loading-content"), _uA(
                                        _cE("text", _uM("class" to "loading-text"), "搜索中...")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 40, _uA("refresher-triggered"))
                    ))
                ), 2)
            }
        }
        /**
         * Evaluated once on first access; it merges this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Builds a new map on each access. The search-page entry holds the theme CSS variables
         * under .light-theme and .dark-theme, and other rules read them through var() with a
         * light-mode fallback.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("search-page" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#FFFFFF", "--text-color" to "#333333", "--text-secondary-color" to "#666666", "--active-bg-color" to "#f0f9ff", "--border-color" to "#e0e0e0", "--dropdown-border-color" to "#f0f0f0"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc", "--active-bg-color" to "#3d3d3d", "--border-color" to "#404040", "--dropdown-border-color" to "#404040")), "search-bar" to _pS(_uM("flexShrink" to 0, "paddingTop" to 8, "paddingRight" to 10, "paddingBottom" to 8, "paddingLeft" to 10, "backgroundColor" to "var(--bg-color, #f7f7f7)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "zIndex" to 9998)), "search-input-wrapper" to _pS(_uM("height" to 36, "backgroundColor" to "var(--card-bg-color, #FFFFFF)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 12, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "search-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 8, "flexShrink" to 0)), "search-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "fontSize" to 14, "color" to "var(--text-color, #333)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "outline" to "none")), "search-placeholder" to _pS(_uM("color" to "var(--text-secondary-color, #999999)", "fontSize" to 14)), "search-inline-button" to _pS(_uM("height" to 24, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "search-inline-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 12, "fontWeight" to "bold")), "list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "width" to "100%")), "search-result-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "boxSizing" to "border-box", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "empty-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "initial-tip" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "loading-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "empty-list" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "tip-content" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "loading-content" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "paddingRight" to 0, "paddingBottom" to 40, "paddingLeft" to 0)), "empty-text" to _pS(_uM("color" to "var(--text-secondary-color, #999)", "fontSize" to 14)), "tip-text" to _pS(_uM("color" to "var(--text-secondary-color, #999)", "fontSize" to 14)), "loading-text" to _pS(_uM("color" to "var(--text-secondary-color, #999)", "fontSize" to 14)), "contact-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)), "avatar" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 12, "flexShrink" to 0)), "contact-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")), "contact-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "marginBottom" to 8, "position" to "relative", "paddingRight" to 50)), "self-tag" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "fontSize" to 12, "color" to "#07c160", "backgroundColor" to "rgba(7,193,96,0.1)", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "nickname" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "var(--text-color, #333)", "marginRight" to 8, "flexShrink" to 0)), "gender-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "contact-desc" to _pS(_uM("overflow" to "hidden", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "desc-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #666)", "lineHeight" to 1.4, "overflow" to "hidden", "maxHeight" to 58, "textOverflow" to "ellipsis", "display" to "flex", "flexDirection" to "column")))
            }
        /**
         * The page declares no props, emits, injections or locally registered components, so the
         * maps that follow are empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
