package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFansFollowList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
            this.fetchFollowList(false)
        }
        , __ins)
        onPageShow(fun(){
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
        }
        , __ins)
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        with(this) {
            return _cE("view", utsMapOf("class" to _nC(_uA(
                "follow-list-page",
                getThemeClass
            ))), _uA(
                _cV(_component_uni_navbar_lite, _uM("title" to "我的关注", "is-dark" to (currentTheme == "dark"), "background-color" to (if (currentTheme == "dark") {
                    "#1a1a1a"
                } else {
                    "#ffffff"
                }), "color" to (if (currentTheme == "dark") {
                    "#ffffff"
                } else {
                    "#333333"
                }), "border" to false), null, 8, _uA(
                    "is-dark",
                    "background-color",
                    "color"
                )),
                _cE("scroll-view", utsMapOf("class" to "list-container", "scroll-y" to "true", "style" to _nS(utsMapOf("flex" to "1")), "onScrolltolower" to onScrollToLower, "lower-threshold" to 100), _uA(
                    if (isTrue(numberEquals(list.length, 0) && !isLoading)) {
                        _cE("view", utsMapOf("key" to 0, "class" to "empty-state"), _uA(
                            _cE("text", utsMapOf("class" to "empty-text"), "暂无关注")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(list, fun(item, _, _, _): VNode {
                        return _cE("view", utsMapOf("key" to item.openid, "class" to "list-item", "onClick" to fun(){
                            handleItemTap(item)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "avatar-wrapper"), _uA(
                                _cE("image", _uM("src" to (if ((item.avatarUrl != null && item.avatarUrl !== "")) {
                                    item.avatarUrl
                                } else {
                                    "/static/default_avatar.png"
                                }), "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("text", _uM("class" to "nickname"), _tD((if ((item.nickname != null && item.nickname !== "")) {
                                    item.nickname
                                } else {
                                    "未设置昵称"
                                })), 1)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128),
                    if (isTrue(isLoadingMore)) {
                        _cE("view", utsMapOf("key" to 1, "class" to "loading-more"), _uA(
                            _cE("text", utsMapOf("class" to "loading-text"), "加载中...")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!this.hasMore && list.length > 0)) {
                        _cE("view", utsMapOf("key" to 2, "class" to "no-more"), _uA(
                            _cE("text", utsMapOf("class" to "no-more-text"), "没有更多了")
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 44, _uA(
                    "onScrolltolower"
                ))
            ), 2)
        }
    }
    open var list: UTSArray<FollowItem> by `$data`
    open var currentTheme: String by `$data`
    open var pageNo: Number by `$data`
    open var pageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var getThemeClass: String by `$data`
    override fun data(): Map<String, Any> {
        return utsMapOf("list" to utsArrayOf<FollowItem>(), "currentTheme" to "light", "pageNo" to 1, "pageSize" to 20, "hasMore" to true, "isLoading" to false, "isLoadingMore" to false, "getThemeClass" to computed(fun(): String {
            if (this.currentTheme == "dark") {
                return "dark-theme"
            }
            return "light-theme"
        }
        ))
    }
    open var fetchFollowList = ::gen_fetchFollowList_fn
    open fun gen_fetchFollowList_fn(isLoadMore: Boolean) {
        if ((this.isLoading || this.isLoadingMore)) {
            return
        }
        if (isLoadMore && !this.hasMore) {
            return
        }
        if (isLoadMore) {
            this.isLoadingMore = true
        } else {
            this.isLoading = true
            this.pageNo = 1
            this.hasMore = true
        }
        val wxAppId = uni_getStorageSync("wxAppId") as String
        val openidFromCache = uni_getStorageSync("openid") as String
        // Request headers carry the app's user agent
        uni_request<Any>(RequestOptions(url = "https://app-backend.example/chat/v1/followPageList", method = "GET", data = _uO("wxAppId" to wxAppId, "openid" to openidFromCache, "pageNo" to this.pageNo, "pageSize" to this.pageSize), header = object : UTSJSONObject() {
            var User_Agent: String = globalStore.getUserAgent()
        }
        , success = fun(res){
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data as UTSJSONObject
                val codeRaw = data["code"]
                // The server may send the code as a number or as a string
                val code: Number = if (UTSAndroid.`typeof`(codeRaw) === "number") {
                    codeRaw as Number
                } else if (UTSAndroid.`typeof`(codeRaw) === "string") {
                    parseInt(codeRaw as String)
                } else {
                    0
                }
                if (numberEquals(code, 0)) {
                    val resultData = data["data"] as UTSJSONObject
                    val responsePageNo = resultData["pageNo"] as String?
                    val responsePageSize = resultData["pageSize"] as String?
                    val pages = resultData["pages"] as String?
                    val total = resultData["total"] as String?
                    val listData = resultData["list"] as UTSArray<Any?>
                    val formattedList = UTSArray<FollowItem>()
                    var i: Number = 0
                    while(i < listData.length){
                        val item = listData[i] as UTSJSONObject
                        formattedList.push(FollowItem(avatarUrl = item["avatarUrl"] as String? ?: "", nickname = item["nickname"] as String? ?: "", openid = item["openid"] as String? ?: ""))
                        i++
                    }
                    val currentPageNo = if ((responsePageNo != null)) {
                        parseInt(responsePageNo)
                    } else {
                        1
                    }
                    val totalPages = if ((pages != null)) {
                        parseInt(pages)
                    } else {
                        1
                    }
                    if (isLoadMore) {
                        this.list = this.list.concat(formattedList)
                    } else {
                        this.list = formattedList
                    }
                    this.hasMore = currentPageNo < totalPages
                    if (this.hasMore) {
                        this.pageNo = currentPageNo + 1
                    }
                } else {
                    uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "加载失败，请重试", icon = "none", image = null, duration = 2000, mask = null, success = null, fail = null, complete = null))
                }
            } else {
                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", image = null, duration = 2000, mask = null, success = null, fail = null, complete = null))
            }
        }
        , fail = fun(err){
            console.error("网络请求失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", image = null, duration = 2000, mask = null, success = null, fail = null, complete = null))
        }
        , complete = fun(_){
            this.isLoading = false
            this.isLoadingMore = false
        }
        ))
    }
    open var onScrollToLower = ::gen_onScrollToLower_fn
    open fun gen_onScrollToLower_fn() {
        console.log("滚动到底部，触发加载更多")
        if (this.hasMore && !this.isLoadingMore && !this.isLoading) {
            this.fetchFollowList(true)
        }
    }
    open var handleItemTap = ::gen_handleItemTap_fn
    open fun gen_handleItemTap_fn(item: FollowItem) {
        console.log("点击关注项:", item)
        if ((item.openid != null && item.openid !== "")) {
            navigateTo(NavigateToOptions(url = "/pages/user/author?authorOpenid=" + item.openid, events = null, success = null, fail = fun(err){
                console.error("页面跳转失败:", err)
                uni_showToast(ShowToastOptions(title = "页面跳转失败", icon = "none", image = null, duration = null, mask = null, success = null, fail = null, complete = null))
            }
            , complete = null))
        }
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props: Map<String, Map<String, Any>> = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("follow-list-page" to _pS(utsMapOf("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--bg-color-page, #EDEDED)")), "list-container" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "var(--bg-color-page, #EDEDED)", "marginTop" to 10)), "empty-state" to _pS(utsMapOf("width" to "100%", "paddingTop" to 100, "paddingRight" to 0, "paddingBottom" to 100, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _pS(utsMapOf("fontSize" to 16, "color" to "var(--text-color-secondary, #999999)")), "list-item" to _pS(utsMapOf("width" to "100%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "var(--bg-color-item, #ffffff)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e5e5e5)")), "avatar-wrapper" to _pS(utsMapOf("width" to 48, "height" to 48, "marginRight" to 12, "flexShrink" to 0, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "overflow" to "hidden")), "avatar" to _pS(utsMapOf("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "backgroundColor" to "#f0f0f0")), "content" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "nickname" to _pS(utsMapOf("fontSize" to 16, "color" to "var(--text-color-primary, #333333)")), "loading-more" to _pS(utsMapOf("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(utsMapOf("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "no-more" to _pS(utsMapOf("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "no-more-text" to _pS(utsMapOf("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "light-theme" to _pS(utsMapOf("--bg-color-page" to "#f7f7f7", "--bg-color-item" to "#ffffff", "--text-color-primary" to "#333333", "--text-color-secondary" to "#666666", "--border-color" to "#e5e5e5")), "dark-theme" to _pS(utsMapOf("--bg-color-page" to "#1a1a1a", "--bg-color-item" to "#2d2d2d", "--text-color-primary" to "#ffffff", "--text-color-secondary" to "#999999", "--border-color" to "#333333")))
            }
    }
}
