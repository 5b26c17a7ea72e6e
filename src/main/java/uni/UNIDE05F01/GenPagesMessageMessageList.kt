package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabFail
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("invisible_member", "UNCHECKED_CAST")
open class GenPagesMessageMessageList : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
            this.fetchMessageList(false)
        }, __ins)
        onPageShow(fun(){
            this.currentTheme = getCurrentTheme()
            setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
        }, __ins)
    }
    open var messageList: UTSArray<MessageItem> by `$data`
    open var currentTheme: String by `$data`
    open var pageNo: Number by `$data`
    open var pageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var getThemeClass: String by `$data`
    open var navbarBgColor: String by `$data`
    open var navbarTextColor: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("messageList" to UTSArray<MessageItem>(), "currentTheme" to "light", "pageNo" to 1 as Number, "pageSize" to 20 as Number, "hasMore" to true, "isLoading" to false, "isLoadingMore" to false, "getThemeClass" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "dark-theme"
            }
            return "light-theme"
        }
        ), "navbarBgColor" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "#2d2d2d"
            }
            return "#ffffff"
        }
        ), "navbarTextColor" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "#ffffff"
            }
            return "#333333"
        }
        ))
    }
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(timeStr: String): String {
        if (timeStr == "") {
            return ""
        }
        try {
            val timeStrWithT = timeStr.replace(" ", "T")
            val date = Date(timeStrWithT)
            if (date.getTime().isNaN()) {
                return timeStr
            }
            val now = Date()
            val todayTimestamp = Date(now.getFullYear(), now.getMonth(), now.getDate()).getTime()
            val dateTimestamp = Date(date.getFullYear(), date.getMonth(), date.getDate()).getTime()
            if (numberEquals(dateTimestamp, todayTimestamp)) {
                val hours = date.getHours().toString(10).padStart(2, "0")
                val minutes = date.getMinutes().toString(10).padStart(2, "0")
                return "$hours:$minutes"
            }
            val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
            val day = date.getDate().toString(10).padStart(2, "0")
            return "$month/$day"
        }
         catch (e: Throwable) {
            console.error("时间格式化失败:", e)
            return timeStr
        }
    }
    open var fetchMessageList = ::gen_fetchMessageList_fn
    open fun gen_fetchMessageList_fn(isLoadMore: Boolean) {
        if (this.isLoading || this.isLoadingMore) {
            return
        }
        if (isLoadMore && !this.hasMore) {
            return
        }
        if (isLoadMore) {
            this.isLoadingMore = true
        }
         else {
            this.isLoading = true
            this.pageNo = 1
            this.hasMore = true
        }
        val wxAppId = uni_getStorageSync("wxAppId") as String
        val openid = uni_getStorageSync("openid") as String
        val requestData = _uO("wxAppId" to wxAppId, "openid" to openid, "pageNo" to this.pageNo, "pageSize" to this.pageSize)
        val requestUrl = "https://api.example/chat/v1/mailPageList"
        uni_request<Any>(RequestOptions(url = requestUrl, data = requestData, header = object : UTSJSONObject() {
            var User_Agent = globalStore.getUserAgent()
        }
        , method = "GET", success = fun(res: RequestSuccess<Any>){
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data as UTSJSONObject
                val code = data.get("code")
                val codeNum = if (UTSAndroid.`typeof`(code) == "number") {
                    code as Number
                }
                 else if (UTSAndroid.`typeof`(code) == "string") {
                    parseInt(code as String)
                }
                 else {
                    0
                }
                if (numberEquals(codeNum, 0)) {
                    val pageData = data.get("data") as UTSJSONObject
                    val pageNoFromServer = pageData.get("pageNo") as String?
                    val pageSizeFromServer = pageData.get("pageSize") as String?
                    val totalPage = pageData.get("pages") as String?
                    val total = pageData.get("total") as String?
                    val list = pageData.get("list") as UTSArray<Any>
                    val newMessageList = UTSArray<MessageItem>()
                    for(index in 0 until list.length.toInt()){
                        val item = list[index] as UTSJSONObject
                        val idValue = item.get("id")
                        val titleValue = item.get("title") as String?
                        val subtitleValue = item.get("subtitle") as String?
                        val avatarUrlValue = item.get("avatarUrl") as String?
                        val createdAtValue = item.get("createdAt") as String?
                        val urlValue = item.get("url") as String?
                        val messageItem = MessageItem(id = (if (UTSAndroid.`typeof`(idValue) == "number") {
                            idValue as Number
                        }
                         else {
                            0
                        }
                        ), title = (titleValue ?: ""), subtitle = (subtitleValue ?: ""), avatarUrl = (avatarUrlValue ?: "/static/default_avatar.png"), createdAt = (createdAtValue ?: ""), url = (urlValue ?: "")
                        )
                        newMessageList.push(messageItem)
                    }
                    val currentPageNo = if (pageNoFromServer != null) {
                        parseInt(pageNoFromServer as String)
                    }
                     else {
                        1
                    }
                    val currentTotalPage = if (totalPage != null) {
                        parseInt(totalPage as String)
                    }
                     else {
                        1
                    }
                    if (isLoadMore) {
                        this@GenPagesMessageMessageList.messageList = this@GenPagesMessageMessageList.messageList.concat(newMessageList)
                    }
                     else {
                        this@GenPagesMessageMessageList.messageList = newMessageList
                    }
                    this@GenPagesMessageMessageList.hasMore = currentPageNo < currentTotalPage
                    if (this@GenPagesMessageMessageList.hasMore) {
                        this@GenPagesMessageMessageList.pageNo = currentPageNo + 1
                    }
                }
                 else {
                    val msg = data.get("msg") as String?
                    uni_showToast(ShowToastOptions(title = (msg ?: "加载失败，请重试"), icon = "none", duration = 2000))
                }
            }
             else {
                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
            }
        }
        , fail = fun(err: RequestFail){
            console.error("网络请求失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
        }
        , complete = fun(res){
            this@GenPagesMessageMessageList.isLoading = false
            this@GenPagesMessageMessageList.isLoadingMore = false
        }
        ))
    }
    open var onScrollToLower = ::gen_onScrollToLower_fn
    open fun gen_onScrollToLower_fn() {
        console.log("滚动到底部，触发加载更多")
        if (this.hasMore && !this.isLoadingMore && !this.isLoading) {
            this.fetchMessageList(true)
        }
    }
    open var handleMessageTap = ::gen_handleMessageTap_fn
    open fun gen_handleMessageTap_fn(item: MessageItem) {
        console.log("点击消息:", item)
        if (item.url == null || item.url == "") {
            return
        }
        val tabBarPages = _uA(
            "/pages/index/index",
            "/pages/contacts/contacts",
            "/pages/circle/circle",
            "/pages/mine/mine"
        )
        val urlPath = item.url.split("?")[0]
        if (tabBarPages.includes(urlPath)) {
            switchTab(SwitchTabOptions(url = urlPath, fail = fun(err: SwitchTabFail){
                console.error("页面跳转失败1:", err)
                uni_showToast(ShowToastOptions(title = "页面跳转失败", icon = "none"))
            }
            ))
        }
         else {
            navigateTo(NavigateToOptions(url = item.url, fail = fun(err: NavigateToFail){
                console.error("页面跳转失败2:", err)
                uni_showToast(ShowToastOptions(title = "页面跳转失败", icon = "none"))
            }
            ))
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
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("message-list-page" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--bg-color-page, #EDEDED)")), "message-list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "backgroundColor" to "var(--bg-color-page, #EDEDED)", "marginTop" to 10)), "empty-state" to _pS(_uM("width" to "100%", "paddingTop" to 100, "paddingRight" to 0, "paddingBottom" to 100, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color-secondary, #999999)")), "message-item" to _pS(_uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "var(--bg-color-item, #ffffff)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e5e5e5)")), "avatar-wrapper" to _pS(_uM("width" to 48, "height" to 48, "marginRight" to 12, "flexShrink" to 0, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "overflow" to "hidden")), "avatar" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "backgroundColor" to "#f0f0f0")), "message-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "message-header" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 4)), "title" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color-primary, #333333)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginRight" to 8)), "time" to _pS(_uM("fontSize" to 12, "color" to "var(--text-color-secondary, #999999)", "flexShrink" to 0)), "message-text-wrapper" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "message-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary, #666666)", "lineHeight" to "20px", "overflow" to "hidden", "textOverflow" to "ellipsis", "WebkitLineClamp" to 2, "WebkitBoxOrient" to "vertical")), "loading-more" to _pS(_uM("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "no-more" to _pS(_uM("width" to "100%", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "no-more-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary, #999999)")), "light-theme" to _pS(_uM("--bg-color-page" to "#f7f7f7", "--bg-color-item" to "#ffffff", "--text-color-primary" to "#333333", "--text-color-secondary" to "#666666", "--border-color" to "#e5e5e5")), "dark-theme" to _pS(_uM("--bg-color-page" to "#1a1a1a", "--bg-color-item" to "#2d2d2d", "--text-color-primary" to "#ffffff", "--text-color-secondary" to "#999999", "--border-color" to "#333333")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to _nC(_uA(
                "message-list-page",
                _ctx.getThemeClass
            ))), _uA(
                _cV(_component_uni_navbar_lite, _uM("title" to "消息列表", "is-dark" to (_ctx.currentTheme == "dark"), "background-color" to if (_ctx.currentTheme == "dark") {
                        "#1a1a1a"
                    } else {
                        "#ffffff"
                    }
                    , "color" to if (_ctx.currentTheme == "dark") {
                        "#ffffff"
                    } else {
                        "#333333"
                    }
                    , "border" to false), null, 8, _uA(
                        "is-dark",
                        "background-color",
                        "color"
                    )),
                _cE("scroll-view", _uM("class" to "message-list-container", "scroll-y" to "true", "style" to _nS(_uM("flex" to "1")), "onScrolltolower" to _ctx.onScrollToLower, "lower-threshold" to 100), _uA(
                        if (isTrue(numberEquals(_ctx.messageList.length, 0) && !_ctx.isLoading)) {
                            _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无消息")
                            ))
                        }
                         else {
                            _cC("v-if", true)
                        }
                        ,
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.messageList, fun(item, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to item.id, "class" to "message-item", "onClick" to fun(){
                                        _ctx.handleMessageTap(item)
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "avatar-wrapper"), _uA(
                                                _cE("image", _uM("src" to (if (item.avatarUrl != null && item.avatarUrl != "") {
                                                            item.avatarUrl
                                                        } else {
                                                            "/static/default_avatar.png"
                                                        }
                                                        ), "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                        "src"
                                                    ))
                                            )),
                                        _cE("view", _uM("class" to "message-content"), _uA(
                                                _cE("view", _uM("class" to "message-header"), _uA(
                                                        _cE("text", _uM("class" to "title"), _tD(item.title), 1),
                                                        _cE("text", _uM("class" to "time"), _tD(_ctx.formatTime(item.createdAt)), 1)
                                                    )),
                                                if (isTrue(item.subtitle != null && item.subtitle != "")) {
                                                    _cE("view", _uM("key" to 0, "class" to "message-text-wrapper"), _uA(
                                                            _cE("text", _uM("class" to "message-text"), _tD(item.subtitle), 1)
                                                        ))
                                                }
                                                 else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                            }
                            ), 128),
                        if (isTrue(_ctx.isLoadingMore)) {
                            _cE("view", _uM("key" to 1, "class" to "loading-more"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "加载中...")
                            ))
                        }
                         else {
                            _cC("v-if", true)
                        }
                        ,
                        if (isTrue(!_ctx.hasMore && _ctx.messageList.length > 0)) {
                            _cE("view", _uM("key" to 2, "class" to "no-more"), _uA(
                                _cE("text", _uM("class" to "no-more-text"), "没有更多了")
                            ))
                        }
                         else {
                            _cC("v-if", true)
                        }
                    ), 44, _uA(
                        "onScrolltolower"
                    ))
            ), 2)
    }
}
