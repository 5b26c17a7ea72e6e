package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesFansFansList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
            this.fetchFansList(false)
        }
        , __ins)
        onPageShow(fun() {
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        with (this) {
            return _cE("view", _uM("class" to _nC(_uA(
                "fans-list-page",
                this.getThemeClass
            ))), _uA(
                _cV(_component_uni_navbar_lite, _uM("title" to "我的粉丝", "is-dark" to (this.currentTheme == "dark"), "background-color" to if (this.currentTheme == "dark") {
                    "#1a1a1a"
                } else {
                    "#ffffff"
                }
                , "color" to if (this.currentTheme != "dark") {
                    "#333333"
                } else {
                    "#ffffff"
                }
                , "border" to false), null, 8, _uA(
                    "is-dark",
                    "background-color",
                    "color"
                )),
                _cE("scroll-view", _uM("class" to "list-container", "scroll-y" to "true", "style" to _nS(_uM("flex" to "1")), "onScrolltolower" to this.onScrollToLower, "lower-threshold" to 100), _uA(
                    if (isTrue(numberEquals(this.list.length, 0) && !this.isLoading)) {
                        _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                            _cE("text", _uM("class" to "empty-text"), "暂无粉丝", 0)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cE(Fragment, null, RenderHelpers.renderList(this.list, fun(item: FansItem, _, _, _): Any {
                        return _cE("view", _uM("key" to item.openid, "class" to "list-item", "onClick" to fun() {
                            this.handleItemTap(item)
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "avatar-wrapper"), _uA(
                                _cE("image", _uM("src" to if (item.avatarUrl != null && item.avatarUrl != "") {
                                    item.avatarUrl
                                } else {
                                    "/static/default_avatar.png"
                                }
                                , "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("text", _uM("class" to "nickname"), _tD(if (item.nickname != null && item.nickname != "") {
                                    item.nickname
                                } else {
                                    "未设置昵称"
                                }
                                ), 1)
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                    ), 128),
                    if (isTrue(this.isLoadingMore)) {
                        _cE("view", _uM("key" to 1, "class" to "loading-more"), _uA(
                            _cE("text", _uM("class" to "loading-text"), "加载中...", 0)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (isTrue(!this.hasMore && this.list.length > 0)) {
                        _cE("view", _uM("key" to 2, "class" to "no-more"), _uA(
                            _cE("text", _uM("class" to "no-more-text"), "没有更多了", 0)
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
    open var list: UTSArray<FansItem> by `$data`
    open var currentTheme: String by `$data`
    open var pageNo: Number by `$data`
    open var pageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var getThemeClass: String by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("list" to UTSArray<FansItem>(), "currentTheme" to "light", "pageNo" to 1, "pageSize" to 20, "hasMore" to true, "isLoading" to false, "isLoadingMore" to false, "getThemeClass" to computed(fun(): String {
            return if (this.currentTheme == "dark") {
                "dark-theme"
            } else {
                "light-theme"
            }
        }
        ))
    }
    open var fetchFansList = ::gen_fetchFansList_fn
    open fun gen_fetchFansList_fn(isLoadMore: Boolean) {
        if (this.isLoading || this.isLoadingMore) {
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
        val openid = uni_getStorageSync("openid") as String
        val options = RequestOptions<Any>(url = "https://api.example/chat/v1/fansPageList", data = _uO("wxAppId" to wxAppId, "openid" to openid, "pageNo" to this.pageNo, "pageSize" to this.pageSize), header = object : UTSJSONObject() {
            var User_Agent = globalStore.getUserAgent()
        }
        , method = "GET", success = fun(res: RequestSuccess<Any>){
            if (numberEquals(res.statusCode, 200)) {
                val responseData = res.data as UTSJSONObject
                val code = responseData["code"]
                // code may arrive as a number or as a numeric string
                val codeVal = if (UTSAndroid.`typeof`(code) == "number") {
                    code as Number
                } else if (UTSAndroid.`typeof`(code) == "string") {
                    parseInt(code as String)
                } else 0
                if (numberEquals(codeVal, 0)) {
                    val resultData = responseData["data"] as UTSJSONObject
                    val pageNoStr = resultData["pageNo"] as String?
                    val pageSizeStr = resultData["pageSize"] as String?
                    val pagesStr = resultData["pages"] as String?
                    val totalStr = resultData["total"] as String?
                    val resultList = resultData["list"] as UTSArray<Any>
                    val newItems = UTSArray<FansItem>()
                    var i: Number = 0
                    while (i < resultList.length) {
                        val itemData = resultList[i] as UTSJSONObject
                        val item = FansItem(avatarUrl = itemData["avatarUrl"] as String? ?: "", nickname = itemData["nickname"] as String? ?: "", openid = itemData["openid"] as String? ?: "")
                        newItems.push(item)
                        i++
                    }
                    val totalPages = if (pagesStr != null) parseInt(pagesStr) else 1
                    val pageNumInt = if (pageNoStr != null) parseInt(pageNoStr) else 1
                    if (isLoadMore) {
                        this.list = this.list.concat(newItems)
                    } else {
                        this.list = newItems
                    }
                    this.hasMore = pageNumInt < totalPages
                    if (this.hasMore) {
                        this.pageNo = pageNumInt + 1
                    }
                } else {
                    val msg = responseData["msg"] as String? ?: "加载失败，请重试"
                    uni_showToast(ShowToastOptions(title = msg, icon = "none", duration = 2000))
                }
            } else {
                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
            }
        }
        , fail = fun(error: RequestFail){
            console.error("网络请求失败:", error)
            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
        }
        , complete = fun(_){
            this.isLoading = false
            this.isLoadingMore = false
        }
        )
        // Response type information for the network listener
        val type: Type = object : TypeToken<Any>() {}.type
        val clzName = object : TypeToken<Any>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
    }
    open var onScrollToLower = ::gen_onScrollToLower_fn
    open fun gen_onScrollToLower_fn() {
        console.log("滚动到底部，触发加载更多")
        if (this.hasMore && !this.isLoadingMore && !this.isLoading) {
            this.fetchFansList(true)
        }
    }
    open var handleItemTap = ::gen_handleItemTap_fn
    open fun gen_handleItemTap_fn(item: FansItem) {
        console.log("点击粉丝项:", item)
        if (item.openid == null || item.openid == "") {
            return
        }
        val authorUrl = "/pages/user/author?authorOpenid=" + item.openid
        uni_navigateTo(NavigateToOptions(url = authorUrl, fail = fun(error: NavigateToFail){
            console.error("页面跳转失败:", error)
            uni_showToast(ShowToastOptions(title = "页面跳转失败", icon = "none"))
        }
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fans-list-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--bg-color-page, #EDEDED)")), "list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "var(--bg-color-page, #EDEDED)", "marginTop" to 10)), "empty-state" to _pS(_uM("width" to "100%", "paddingTop" to 100, "paddingRight" to 0, "paddingBottom" to 100, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color-secondary, #999999)")), "list-item" to _pS(_uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "var(--bg-color-item, #ffffff)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e5e5e5)")), "avatar-wrapper" to _pS(_uM("width" to 48, "height" to 48, "marginRight" to 12, "flexShrink" to 0, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "overflow" to "hidden")), "avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "backgroundColor" to "#f0f0f0")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "nickname" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color-primary, #333333)")), "loading-more" to _pS(_uM("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "no-more" to _pS(_uM("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "no-more-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "light-theme" to _pS(_uM("--bg-color-page" to "#f7f7f7", "--bg-color-item" to "#ffffff", "--text-color-primary" to "#333333", "--text-color-secondary" to "#666666", "--border-color" to "#e5e5e5")), "dark-theme" to _pS(_uM("--bg-color-page" to "#1a1a1a", "--bg-color-item" to "#2d2d2d", "--text-color-primary" to "#ffffff", "--text-color-secondary" to "#999999", "--border-color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(
            _uM()
        )
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
