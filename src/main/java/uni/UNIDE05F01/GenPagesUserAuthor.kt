package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The public profile of an author (作者主页), given by the authorOpenid query: profile, stats,
 * titles, album, the author's roles and group chats in two tabs, and follow / unfollow.
 */
open class GenPagesUserAuthor : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.authorOpenid = options.getString("authorOpenid") ?: ""
            this.getSystemInfo()
        }
        , __ins)
        // Loaded on every show, so an edit of the user's own profile shows on return.
        onPageShow(fun() {
            this.initTheme()
            this.loadAuthorData()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_comment_list = resolveEasyComponent("comment-list", GenComponentsCommentListCommentListClass)
        val info = this.authorInfo
        return _cE("view", _uM("class" to _nC(_uA("author-page", this.getThemeClass()))), _uA(
            _cE("view", _uM("class" to "custom-navbar", "style" to _nS("padding-top: " + this.statusBarHeight.toString(10) + "px")), _uA(
                _cE("view", _uM("class" to "navbar-left", "onClick" to this.handleBack), _uA(
                    _cE("image", _uM("class" to "back-icon", "src" to (if (this.currentTheme == "dark") "/static/back-white.png" else "/static/back-black.png")), null, 8, _uA("src"))
                ), 8, _uA("onClick")),
                _cE("text", _uM("class" to "navbar-title"), "作者主页")
            ), 4),
            _cE("scroll-view", _uM("class" to "author-scroll", "scroll-y" to true, "refresher-enabled" to true, "refresher-triggered" to this.isRefreshing, "onRefresherrefresh" to this.onRefresh), _uA(
                if (info == null) {
                    _cE("text", _uM("key" to 0, "class" to "loading-text"), "加载中...")
                } else {
                    _cE("view", _uM("key" to 1, "class" to "author-content"), _uA(
                        _cE("view", _uM("class" to "profile"), _uA(
                            _cE("image", _uM("class" to "author-avatar", "src" to (if (info.avatarUrl != "") info.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
                            _cE("view", _uM("class" to "profile-info"), _uA(
                                _cE("text", _uM("class" to "author-name"), _tD(info.nickname), 1),
                                _cE("text", _uM("class" to "author-signature"), _tD(if (info.signature != "") info.signature else "这个人很懒，什么都没写"), 1)
                            )),
                            if (isTrue(this.isSelf)) {
                                _cE("view", _uM("key" to 0, "class" to "profile-btn", "onClick" to this.goToEdit), _uA(
                                    _cE("text", _uM("class" to "profile-btn-text"), "编辑资料")
                                ), 8, _uA("onClick"))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to _nC(_uA("profile-btn", if (this.isFollow) "followed" else "")), "onClick" to this.handleFollow), _uA(
                                    _cE("text", _uM("class" to "profile-btn-text"), if (this.isFollow) "已关注" else "关注")
                                ), 10, _uA("onClick"))
                            }
                        )),
                        _cE("view", _uM("class" to "stats"), _uA(
                            _cE("view", _uM("class" to "stat-item", "onClick" to fun(){ this.handleStatClick("works") }), _uA(
                                _cE("text", _uM("class" to "stat-value"), _tD(info.worksCount), 1),
                                _cE("text", _uM("class" to "stat-label"), "作品")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "stat-item", "onClick" to fun(){ this.handleStatClick("fans") }), _uA(
                                _cE("text", _uM("class" to "stat-value"), _tD(info.fansCount), 1),
                                _cE("text", _uM("class" to "stat-label"), "粉丝")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "stat-item", "onClick" to fun(){ this.handleStatClick("likes") }), _uA(
                                _cE("text", _uM("class" to "stat-value"), _tD(info.likeCount), 1),
                                _cE("text", _uM("class" to "stat-label"), "获赞")
                            ), 8, _uA("onClick"))
                        )),
                        if (info.titleList.length > 0) {
                            _cE("view", _uM("key" to 2, "class" to "title-section", "onClick" to this.goToTitleList), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(info.titleList, fun(item: TitleItem__1, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("text", _uM("key" to index, "class" to _nC(_uA("title-item", this.getTitleItemClass(item.value)))), _tD(item.title), 3)
                                }
                                ), 128)
                            ), 8, _uA("onClick"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (info.albumList.length > 0) {
                            _cE("view", _uM("key" to 3, "class" to "album"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(info.albumList, fun(url: String, index: Number, __index: Number, _cached: Any?): Any {
                                    return _cE("image", _uM("key" to index, "class" to "album-image", "src" to url, "mode" to "aspectFill", "onClick" to fun(){ this.previewAlbumImage(index) }), null, 8, _uA("src", "onClick"))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "tabs"), _uA(
                            _cE("text", _uM("class" to _nC(_uA("tab", if (numberEquals(this.activeTab, 0)) "tab-active" else "")), "onClick" to fun(){ this.handleTabClick(0, "role") }), "角色", 10, _uA("onClick")),
                            _cE("text", _uM("class" to _nC(_uA("tab", if (numberEquals(this.activeTab, 1)) "tab-active" else "")), "onClick" to fun(){ this.handleTabClick(1, "group") }), "群聊", 10, _uA("onClick"))
                        )),
                        _cE(Fragment, null, RenderHelpers.renderList(this.workList.filter(fun(w: WorkItem): Boolean { return w.type == this.activeType }), fun(work: WorkItem, __key: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("key" to work.type + "-" + work.id.toString(10), "class" to "work-item", "onClick" to fun(){ this.handleWorkClick(work) }), _uA(
                                _cE("image", _uM("class" to "work-avatar", "src" to (if (work.avatarUrl != "") work.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "work-info"), _uA(
                                    _cE("text", _uM("class" to "work-name"), _tD(work.nickname), 1),
                                    _cE("text", _uM("class" to "work-desc"), _tD(work.description), 1),
                                    _cE("view", _uM("class" to "work-meta"), _uA(
                                        _cE("text", _uM("class" to "work-like"), "赞 " + work.likeCount.toString(10), 1),
                                        _cE("text", _uM("class" to "work-comment", "onClick" to withModifiers(fun(){
                                            this.commentType = work.type
                                            this.commentSourceId = work.id
                                            this.isPopupOpen = true
                                        }, _uA("stop"))), "评论", 8, _uA("onClick"))
                                    ))
                                ))
                            ), 8, _uA("onClick"))
                        }
                        ), 128),
                        if (this.workList.filter(fun(w: WorkItem): Boolean { return w.type == this.activeType }).length == 0) {
                            _cE("text", _uM("key" to 4, "class" to "empty-text"), "暂无作品")
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }
            ), 40, _uA("refresher-triggered", "onRefresherrefresh")),
            if (isTrue(this.isPopupOpen)) {
                _cE("view", _uM("key" to 0, "class" to "comment-popup-mask", "onClick" to this.hideCommentPopup), _uA(
                    _cE("view", _uM("class" to "comment-popup", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "comment-popup-close", "onClick" to this.hideCommentPopup), _uA(
                            _cE("text", _uM("class" to "comment-popup-close-icon"), "×")
                        ), 8, _uA("onClick")),
                        _cV(_component_comment_list, _uM("key" to this.commentType + "-" + this.commentSourceId.toString(10), "source" to this.commentType, "sourceId" to this.commentSourceId), null, 8, _uA("source", "sourceId"))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    open var authorOpenid: String by `$data`
    open var authorInfo: AuthorInfo? by `$data`
    open var workList: UTSArray<WorkItem> by `$data`
    open var isFollow: Boolean by `$data`
    open var isSelf: Boolean by `$data`
    open var followLoading: Boolean by `$data`
    open var activeTab: Number by `$data`
    open var activeType: String by `$data`
    open var isRefreshing: Boolean by `$data`
    open var currentTheme: String by `$data`
    open var statusBarHeight: Number by `$data`
    open var isPopupOpen: Boolean by `$data`
    open var commentType: String by `$data`
    open var commentSourceId: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("authorOpenid" to "", "authorInfo" to null, "workList" to UTSArray<WorkItem>(), "isFollow" to false, "isSelf" to false, "followLoading" to false, "activeTab" to 0 as Number, "activeType" to "role", "isRefreshing" to false, "currentTheme" to "light", "statusBarHeight" to 0 as Number, "isPopupOpen" to false, "commentType" to "role", "commentSourceId" to 0 as Number)
    }
    // Numbers may arrive as numbers or numeric strings.
    private fun num(v: Any?): Number {
        return if (UTSAndroid.`typeof`(v) == "string") parseInt(v as String) else (v as Number? ?: 0)
    }
    open var loadAuthorData = ::gen_loadAuthorData_fn
    @Suppress("UNCHECKED_CAST")
    open fun gen_loadAuthorData_fn() {
        if (this.authorOpenid == "") {
            this.isRefreshing = false
            return
        }
        uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/authorInfo", method = "GET", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "authorOpenid" to this.authorOpenid), header = GenLoadAuthorDataFnJsonObject(), success = fun(res: RequestSuccess<Any>){
            if (!numberEquals(res.statusCode, 200)) {
                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none"))
                return
            }
            val data = res.data as UTSJSONObject
            if (!numberEquals(num(data["code"]), 0)) {
                uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "加载失败，请重试", icon = "none"))
                return
            }
            val d = data["data"] as UTSJSONObject
            val a = d["authorInfo"] as UTSJSONObject
            this.authorInfo = AuthorInfo(authorId = num(a["authorId"]), nickname = a["nickname"] as String? ?: "", avatarUrl = a["avatarUrl"] as String? ?: "", worksCount = num(a["worksCount"]), fansCount = num(a["fansCount"]), likeCount = num(a["likeCount"]), titleList = (a["titleList"] as UTSArray<Any>? ?: UTSArray()).map(fun(t: Any): TitleItem__1 {
                val title = t as UTSJSONObject
                return TitleItem__1(title["logo"] as String? ?: "", title["title"] as String? ?: "", num(title["value"]))
            }), signature = a["signature"] as String? ?: "", albumList = (a["albumList"] as UTSArray<Any>? ?: UTSArray()).map(fun(u: Any): String { return u as String }))
            this.workList = (d["workList"] as UTSArray<Any>? ?: UTSArray()).map(fun(w: Any): WorkItem {
                val work = w as UTSJSONObject
                return WorkItem(num(work["id"]), work["avatarUrl"] as String? ?: "", work["nickname"] as String? ?: "", num(work["sex"]), work["description"] as String? ?: "", num(work["likeCount"]), num(work["timestamp"]), work["type"] as String? ?: "role")
            })
            this.isFollow = d["isFollow"] as Boolean? ?: false
            this.isSelf = d["isSelf"] as Boolean? ?: false
        }
        , fail = fun(err: RequestFail){
            console.error("获取作者信息失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none"))
        }
        , complete = fun(_: Any?){
            this.isRefreshing = false
        }
        ))
    }
    open var handleFollow = ::gen_handleFollow_fn
    open fun gen_handleFollow_fn() {
        if (this.followLoading || this.authorInfo == null) {
            return
        }
        this.followLoading = true
        val operate: Number = if (this.isFollow) 2 else 1
        uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/followOperate", method = "POST", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "authorOpenid" to this.authorOpenid, "operate" to operate), header = GenHandleFollowFnJsonObject(), success = fun(res: RequestSuccess<Any>){
            if (!numberEquals(res.statusCode, 200)) {
                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none"))
                return
            }
            val data = res.data as UTSJSONObject
            if (numberEquals(num(data["code"]), 0)) {
                val d = data["data"] as UTSJSONObject
                this.isFollow = d["isFollow"] as Boolean
                this.authorInfo?.fansCount = num(d["fansCount"])
                uni_showToast(ShowToastOptions(title = if (this.isFollow) "关注成功" else "已取消关注", icon = "none"))
            } else {
                uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "操作失败", icon = "none"))
            }
        }
        , fail = fun(err: RequestFail){
            console.error("关注操作失败:", err)
            uni_showToast(ShowToastOptions(title = "操作失败，请重试", icon = "none"))
        }
        , complete = fun(_: Any?){
            this.followLoading = false
        }
        ))
    }
    open var handleTabClick = ::gen_handleTabClick_fn
    open fun gen_handleTabClick_fn(index: Number, type: String) {
        this.activeTab = index
        this.activeType = type
    }
    // A group work opens its group info, any other its role info.
    open var handleWorkClick = ::gen_handleWorkClick_fn
    open fun gen_handleWorkClick_fn(work: WorkItem) {
        val url = if (work.type == "group") "/pages/chat/group-info?groupId=" + work.id.toString(10) else "/pages/role/info?roleId=" + work.id.toString(10)
        uni_navigateTo(NavigateToOptions(url = url))
    }
    // works: the role tab; fans: the user's own fans list; likes: the count as a toast.
    open var handleStatClick = ::gen_handleStatClick_fn
    open fun gen_handleStatClick_fn(type: String) {
        if (type == "works") {
            this.handleTabClick(0, "role")
        } else if (type == "fans" && this.isSelf) {
            uni_navigateTo(NavigateToOptions(url = "/pages/fans/fans-list"))
        } else if (type == "likes" && this.authorInfo != null) {
            uni_showToast(ShowToastOptions(title = "共获得" + this.authorInfo!!.likeCount.toString(10) + "个赞", icon = "none"))
        }
    }
    open var previewAlbumImage = ::gen_previewAlbumImage_fn
    open fun gen_previewAlbumImage_fn(index: Number) {
        val album = this.authorInfo?.albumList ?: return
        if (index < 0 || index >= album.length) {
            return
        }
        uni_previewImage(PreviewImageOptions(current = album[index], urls = album))
    }
    open var goToEdit = ::gen_goToEdit_fn
    open fun gen_goToEdit_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/edit"))
    }
    // No title-list page exists; the titles are listed in a modal.
    open var goToTitleList = ::gen_goToTitleList_fn
    open fun gen_goToTitleList_fn() {
        val titles = this.authorInfo?.titleList ?: return
        uni_showModal(ShowModalOptions(title = "称号", content = titles.map(fun(t: TitleItem__1): String { return t.title + " ×" + t.value.toString(10) }).join("\n"), showCancel = false))
    }
    open var getTitleItemClass = ::gen_getTitleItemClass_fn
    open fun gen_getTitleItemClass_fn(value: Number): String {
        return if (value >= 10) "title-gold" else if (value >= 3) "title-silver" else "title-normal"
    }
    open var onRefresh = ::gen_onRefresh_fn
    open fun gen_onRefresh_fn() {
        this.isRefreshing = true
        this.loadAuthorData()
    }
    open var initTheme = ::gen_initTheme_fn
    open fun gen_initTheme_fn() {
        this.currentTheme = getCurrentTheme()
        setTouchBarColor(this.currentTheme, "#f7f7f7", "#1a1a1a")
    }
    open var handleBack = ::gen_handleBack_fn
    open fun gen_handleBack_fn() {
        uni_navigateBack(NavigateBackOptions(fail = fun(_){
            uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
        }
        ))
    }
    open var getSystemInfo = ::gen_getSystemInfo_fn
    open fun gen_getSystemInfo_fn() {
        this.statusBarHeight = uni_getSystemInfoSync().statusBarHeight
    }
    open var getThemeClass = ::gen_getThemeClass_fn
    open fun gen_getThemeClass_fn(): String {
        return if (this.currentTheme == "dark") "dark-theme" else "light-theme"
    }
    open var hideCommentPopup = ::gen_hideCommentPopup_fn
    open fun gen_hideCommentPopup_fn() {
        this.isPopupOpen = false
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
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("CommentList" to GenComponentsCommentListCommentListClass)
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("author-page" to _uM("" to _uM("flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#666666"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc")), "custom-navbar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to 44, "backgroundColor" to "var(--card-bg-color, #fff)")), "navbar-left" to _pS(_uM("width" to 44, "height" to 44, "alignItems" to "center", "justifyContent" to "center")), "back-icon" to _pS(_uM("width" to 20, "height" to 20)), "navbar-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "author-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "loading-text" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "fontSize" to 14, "color" to "var(--text-secondary-color, #999)")), "profile" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #fff)")), "author-avatar" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "marginRight" to 12)), "profile-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "author-name" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "author-signature" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "var(--text-secondary-color, #666)")), "profile-btn" to _uM("" to _uM("paddingTop" to 6, "paddingRight" to 14, "paddingBottom" to 6, "paddingLeft" to 14, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16), ".followed" to _uM("backgroundColor" to "#cccccc")), "profile-btn-text" to _pS(_uM("fontSize" to 13, "color" to "#ffffff")), "stats" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "paddingBottom" to 12, "backgroundColor" to "var(--card-bg-color, #fff)")), "stat-item" to _pS(_uM("alignItems" to "center")), "stat-value" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "stat-label" to _pS(_uM("fontSize" to 12, "color" to "var(--text-secondary-color, #666)")), "title-section" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "title-item" to _pS(_uM("fontSize" to 12, "marginRight" to 6, "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "title-gold" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#e6a23c")), "title-silver" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#909399")), "title-normal" to _pS(_uM("color" to "#07C160", "backgroundColor" to "rgba(7,193,96,0.1)")), "album" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "album-image" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 6, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "tabs" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16)), "tab" to _uM("" to _uM("fontSize" to 15, "marginRight" to 20, "color" to "var(--text-secondary-color, #666)"), ".tab-active" to _uM("color" to "#07C160", "fontWeight" to "bold")), "work-item" to _pS(_uM("flexDirection" to "row", "marginTop" to 0, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "work-avatar" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 12)), "work-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "work-name" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "work-desc" to _pS(_uM("marginTop" to 4, "fontSize" to 13, "color" to "var(--text-secondary-color, #666)", "maxHeight" to 40, "overflow" to "hidden", "textOverflow" to "ellipsis")), "work-meta" to _pS(_uM("flexDirection" to "row", "marginTop" to 6)), "work-like" to _pS(_uM("fontSize" to 12, "color" to "#999999", "marginRight" to 16)), "work-comment" to _pS(_uM("fontSize" to 12, "color" to "#576b95")), "empty-text" to _pS(_uM("textAlign" to "center", "paddingTop" to 30, "fontSize" to 14, "color" to "var(--text-secondary-color, #999)")), "comment-popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "flex-end", "zIndex" to 100)), "comment-popup" to _pS(_uM("height" to "70%", "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "comment-popup-close" to _pS(_uM("alignItems" to "flex-end", "paddingTop" to 8, "paddingRight" to 12)), "comment-popup-close-icon" to _pS(_uM("fontSize" to 22, "color" to "#999999")))
            }
    }
}
