package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.extapi.NavigateToFail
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.div
import io.dcloud.uts.rem
import io.dcloud.uts.padStart
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPreviewImage.IPreviewImageError
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesCircleCircle : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            // 检查登录状态
            if (!checkLoginStatus()) {
                return
            }
            this.initTheme()
            this.loadCircleList(false)
        }
        , __ins)
        onPageShow(fun() {
            // 检查登录状态
            if (!checkLoginStatus()) {
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
                return
            }
            this.initTheme()
            
            // 检查是否需要刷新列表
            val needRefresh = uni_getStorageSync("needRefreshCircle")
            if (needRefresh == true) {
                this!!.scrollToTop()
                uni_removeStorageSync("needRefreshCircle")
                this.loadCircleList(false)
            }
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val _component_comment_list = resolveEasyComponent("comment-list", GenComponentsCommentListCommentListClass)
        return _cE("view", _uM("class" to _nC(_uA("circle-page", this!!.getThemeClass))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "朋友圈", "background-color" to if (this.currentTheme == "dark") {
                "#1a1a1a"
            } else {
                "#f7f7f7"
            }, "color" to if (this.currentTheme == "dark") {
                "#ffffff"
            } else {
                "#333333"
            }, "border" to false, "show-back" to false, "onClick" to this!!.handleNavBarTap), null, 8, _uA(
                "background-color",
                "color",
                "onClick"
            )),
            _cE("scroll-view", _uM("class" to "scroll-view", "scroll-y" to "true", "scroll-top" to this!!.scrollTop, "scroll-with-animation" to true, "onScrolltolower" to this!!.onLoadMore, "lower-threshold" to 100, "refresher-enabled" to true, "refresher-triggered" to this!!.isRefreshing, "onRefresherrefresh" to this!!.onRefresh, "enable-back-to-top" to true), _uA(
                _cE("view", _uM("class" to "guide-bar", "onClick" to this!!.handleGuideTap), _uA(
                    _cE("image", _uM("src" to this!!.getFaqIcon, "class" to "guide-icon", "mode" to "aspectFit", "lazy-load" to ""), null, 8, _uA(
                        "src"
                    )),
                    _cE("text", _uM("class" to "guide-text"), "关于朋友圈"),
                    _cE("image", _uM("src" to "/static/arrow-right.png", "class" to "guide-arrow", "mode" to "aspectFit", "lazy-load" to ""))
                ), 8, _uA(
                    "onClick"
                )),
                if (isTrue(this!!.circleList.length > 0)) {
                    _cE("view", _uM("key" to 0, "class" to "circle-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(this!!.circleList, fun(item: CircleItem, __key: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("key" to item.id, "class" to "circle-item"), _uA(
                                _cE("view", _uM("class" to "circle-layout"), _uA(
                                    _cE("view", _uM("class" to "circle-left"), _uA(
                                        _cE("image", _uM("src" to (if (item.avatarUrl != null && item.avatarUrl!!.length > 0) {
                                            item.avatarUrl
                                        } else {
                                            "/static/default_avatar.png"
                                        }), "class" to "circle-avatar", "mode" to "aspectFill", "lazy-load" to "", "onClick" to fun(){
                                            this!!.handleAvatarOrNicknameTap(item)
                                        }), null, 8, _uA(
                                            "src",
                                            "onClick"
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "circle-right"), _uA(
                                        _cE("view", _uM("class" to "circle-nickname-wrapper"), _uA(
                                            _cE("text", _uM("class" to "circle-nickname", "onClick" to fun(){
                                                this!!.handleAvatarOrNicknameTap(item)
                                            }), _tD(if (item.nickname != null && item.nickname!!.length > 0) {
                                                item.nickname
                                            } else {
                                                "未知用户"
                                            }), 9, _uA(
                                                "onClick"
                                            )),
                                            _cE("image", _uM("src" to if (this.currentTheme == "dark") {
                                                "/static/more-point-white.png"
                                            } else {
                                                "/static/more-point-black.png"
                                            }, "class" to "more-icon", "mode" to "aspectFit", "lazy-load" to "", "onClick" to withModifiers(fun(){
                                                this!!.showActionMenu(item.id)
                                            }, _uA(
                                                "stop"
                                            ))), null, 8, _uA(
                                                "src",
                                                "onClick"
                                            ))
                                        )),
                                        if (isTrue(item.content != null && item.content!!.length > 0)) {
                                            _cE("view", _uM("key" to 0, "class" to "circle-content"), _uA(
                                                _cE("text", _uM("class" to "content-text"), _tD(item.content), 1)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(item.atRoleList != null && item.atRoleList!!.length > 0)) {
                                            _cE("view", _uM("key" to 1, "class" to "circle-at-roles"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.atRoleList, fun(at: AtRoleItem, atIndex: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("text", _uM("key" to atIndex, "class" to "at-role-text"), " @" + _tD(at.nickname ?: ""), 1)
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(item.imgUrls != null && item.imgUrls!!.length > 0)) {
                                            _cE("view", _uM("key" to 2, "class" to "circle-images"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(item.imgUrls, fun(img: String, imgIndex: Number, __index: Number, _cached: Any?): Any {
                                                    return _cE("view", _uM("key" to imgIndex, "class" to _nC(_uA(
                                                        "image-item",
                                                        this!!.getImageClass(item.imgUrls!!.length, imgIndex)
                                                    )), "onClick" to fun(){
                                                        this!!.previewImage(item.imgUrls!!, imgIndex)
                                                    }), _uA(
                                                        if (item.imgUrls!!.length > 1) {
                                                            _cE("view", _uM("key" to 0, "class" to "image-wrapper"), _uA(
                                                                _cE("image", _uM("src" to img, "class" to "circle-image", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                                    "src"
                                                                ))
                                                            ))
                                                        } else {
                                                            _cE("image", _uM("key" to 1, "src" to img, "class" to "circle-image-single", "mode" to "heightFix", "lazy-load" to ""), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        }
                                                    ), 10, _uA(
                                                        "onClick"
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "circle-footer"), _uA(
                                            _cE("text", _uM("class" to "circle-time"), _tD(this!!.formatTime(item.timestamp)), 1),
                                            _cE("view", _uM("class" to "comment-btn", "onClick" to fun(){
                                                this!!.showComment(item.id)
                                            }), _uA(
                                                _cE("image", _uM("src" to this!!.getCommentIcon, "class" to "comment-icon", "mode" to "aspectFit", "lazy-load" to ""), null, 8, _uA(
                                                    "src"
                                                )),
                                                if (isTrue(item.commentCount > 0)) {
                                                    _cE("text", _uM("key" to 0, "class" to "comment-count"), _tD(item.commentCount), 1)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                ))
                            ))
                        }), 128),
                        if (isTrue(this!!.isLoadingMore)) {
                            _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                _cE("text", _uM("class" to "loading-text"), "加载中...")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(!this!!.hasMore && this!!.circleList.length > 0)) {
                            _cE("view", _uM("key" to 1, "class" to "no-more"), _uA(
                                _cE("text", _uM("class" to "no-more-text"))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (isTrue(!this!!.isLoading && numberEquals(this!!.circleList.length, 0))) {
                    _cE("view", _uM("key" to 1, "class" to "empty-state"), _uA(
                        _cE("text", _uM("class" to "empty-text"), "欢迎使用朋友圈，这里是专属于您的私密空间，尽情书写吧，有机会得到角色的回复哦~"),
                        _cE("view", _uM("class" to "empty-tip"), _uA(
                            _cE("text", _uM("class" to "empty-tip-text"), "更多介绍说明，请查阅："),
                            _cE("text", _uM("class" to "faq-link", "onClick" to this!!.handleFaqTap), "关于朋友圈", 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA(
                "scroll-top",
                "onScrolltolower",
                "refresher-triggered",
                "onRefresherrefresh"
            )),
            if (isTrue(this!!.isPopupOpen)) {
                _cE("view", _uM("key" to 0, "class" to "comment-popup-mask", "onClick" to this!!.hideCommentPopup), _uA(
                    _cE("view", _uM("class" to "comment-popup", "onClick" to withModifiers(fun (){}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "comment-popup-close", "onClick" to this!!.hideCommentPopup), _uA(
                            _cE("text", _uM("class" to "comment-popup-close-icon"), "×")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "comment-popup-content"), _uA(
                            if (isTrue(this!!.currentCircleId > 0)) {
                                _cV(_component_comment_list, _uM("key" to this!!.currentCircleId, "source" to "circle", "sourceId" to this!!.currentCircleId), null, 8, _uA(
                                    "sourceId"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(!this!!.isPopupOpen)) {
                _cE("view", _uM("key" to 1, "class" to "create-button", "onClick" to this!!.navigateToPublish), _uA(
                    _cE("image", _uM("src" to "/static/create-green.png", "class" to "plus-icon", "mode" to "aspectFit", "lazy-load" to ""))
                ), 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    open var currentTheme: String by `$data`
    open var scrollTop: Number by `$data`
    open var circleList: UTSArray<CircleItem> by `$data`
    open var pageNo: Number by `$data`
    open var pageSize: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var isLoading: Boolean by `$data`
    open var isLoadingMore: Boolean by `$data`
    open var isRefreshing: Boolean by `$data`
    open var currentCircleId: Number by `$data`
    open var isPopupOpen: Boolean by `$data`
    open var lastTapTime: Number by `$data`
    open var getThemeClass: String by `$data`
    open var getFaqIcon: String by `$data`
    open var getCommentIcon: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("currentTheme" to "light", "scrollTop" to 0, "circleList" to UTSArray<CircleItem>(), "pageNo" to 1, "pageSize" to 10, "hasMore" to true, "isLoading" to false, "isLoadingMore" to false, "isRefreshing" to false, "currentCircleId" to 0, "isPopupOpen" to false, "lastTapTime" to 0, "getThemeClass" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "dark-theme"
            }
            return "light-theme"
        }
        ), "getFaqIcon" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "/static/qa-white.png"
            }
            return "/static/qa-black.png"
        }
        ), "getCommentIcon" to computed<String>(fun(): String {
            if (this.currentTheme == "dark") {
                return "/static/comment-white.png"
            }
            return "/static/comment-black.png"
        }
        ))
    }
    open var initTheme = ::gen_initTheme_fn
    fun gen_initTheme_fn(){
        this.currentTheme = getCurrentTheme()
    }
    open var loadCircleList = ::gen_loadCircleList_fn
    fun gen_loadCircleList_fn(isLoadMore: Boolean){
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
        val wxAppId = (uni_getStorageSync("wxAppId") as String)
        val openid = (uni_getStorageSync("openid") as String)
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/circlePageList", data = _uO("wxAppId" to wxAppId, "openid" to openid, "pageNo" to this.pageNo, "pageSize" to this.pageSize), header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "GET", success = fun (res: RequestSuccess<Any>) {
            if (numberEquals(res.statusCode, 200)) {
                val data = (res.data as UTSJSONObject)
                val resData = data
                val codeRaw = resData["code"]
                val code: Number = if (UTSAndroid.`typeof`(codeRaw) == "number") {
                    codeRaw as Number
                } else if (UTSAndroid.`typeof`(codeRaw) == "string") {
                    parseInt(codeRaw as String)
                } else {
                    0
                }
                if (!numberEquals(code, 0)) {
                    val msgRaw = resData["msg"]
                    val msg = if (UTSAndroid.`typeof`(msgRaw) == "string") {
                        msgRaw as String
                    } else {
                        "加载失败"
                    }
                    uni_showToast(ShowToastOptions(icon = "none", title = msg))
                    this!!.isLoading = false
                    this!!.isLoadingMore = false
                    this!!.isRefreshing = false
                    return
                }
                val pageData = resData["data"] as UTSJSONObject
                val dataObj = pageData
                val listRaw = dataObj["list"] as UTSArray<Any?>?
                val pageNo = dataObj["pageNo"] as String?
                val pageSize = dataObj["pageSize"] as String?
                val pages = dataObj["pages"] as String?
                val total = dataObj["total"] as String?
                val listArray = UTSArray<CircleItem>()
                if (listRaw != null) {
                    listRaw.forEach(fun(row: Any?){
                        val obj = (row as UTSJSONObject)
                        val atRoleListRaw = obj["atRoleList"] as UTSArray<Any?>?
                        val atRoleList = UTSArray<AtRoleItem>()
                        if (atRoleListRaw != null) {
                            atRoleListRaw.forEach(fun(role: Any?){
                                val roleObj = (role as UTSJSONObject)
                                val nickname = roleObj["nickname"] as String?
                                atRoleList.push(AtRoleItem(nickname = nickname))
                            }
                            )
                        }
                        val imgUrls = (obj["imgUrls"] as UTSArray<String>?) ?: UTSArray<String>()
                        val roleIdRaw = obj["roleId"]
                        val roleId = if (UTSAndroid.`typeof`(roleIdRaw) == "number") {
                            roleIdRaw as Number
                        } else {
                            0
                        }
                        val id = if (UTSAndroid.`typeof`(obj["id"]) == "number") {
                            obj["id"] as Number
                        } else {
                            0
                        }
                        listArray.push(CircleItem(id = id, avatarUrl = obj["avatarUrl"] as String?, nickname = obj["nickname"] as String?, content = obj["content"] as String?, atRoleList = if (atRoleList.length > 0) {
                            atRoleList
                        } else {
                            null
                        }, imgUrls = if (imgUrls.length > 0) {
                            imgUrls
                        } else {
                            null
                        }, timestamp = obj["timestamp"] as String?, commentCount = if (UTSAndroid.`typeof`(obj["commentCount"]) == "number") {
                            obj["commentCount"] as Number
                        } else {
                            0
                        }, roleId = roleId))
                    }
                    )
                }
                val response = PageResponse__3(list = listArray, pageNo = if (pageNo != null) {
                    parseInt(pageNo)
                } else {
                    this@GenPagesCircleCircle.pageNo
                }, pageSize = if (pageSize != null) {
                    parseInt(pageSize)
                } else {
                    this@GenPagesCircleCircle.pageSize
                }, pages = if (pages != null) {
                    parseInt(pages)
                } else {
                    1
                }, total = if (total != null) {
                    parseInt(total)
                } else {
                    0
                })
                if (isLoadMore) {
                    this.circleList = (this@GenPagesCircleCircle.circleList.concat(response.list))
                } else {
                    this.circleList = response.list
                }
                this.pageNo = response.pageNo
                this.hasMore = response.pageNo < response.pages
                if (this.hasMore) {
                    this.pageNo = this.pageNo + 1
                }
            } else {
                uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
            }
            this.isRefreshing = false
            this.isLoading = false
            this.isLoadingMore = false
        }
        , fail = fun (err: RequestFail) {
            console.error("获取朋友圈列表失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
            this!!.isRefreshing = false
            this!!.isLoading = false
            this!!.isLoadingMore = false
        }
        ))
    }
    open var onRefresh = ::gen_onRefresh_fn
    fun gen_onRefresh_fn(){
        if (this.isLoading || this.isLoadingMore) {
            this.isRefreshing = false
            return
        }
        this.isRefreshing = true
        this.pageNo = 1
        this.hasMore = true
        this.loadCircleList(false)
    }
    open var onLoadMore = ::gen_onLoadMore_fn
    fun gen_onLoadMore_fn(){
        if (!this.hasMore || this.isLoadingMore) {
            return
        }
        this.loadCircleList(true)
    }
    open var formatTime = ::gen_formatTime_fn
    fun gen_formatTime_fn(timestamp: String?): String {
        if (timestamp == null || timestamp.length == 0) {
            return ""
        }
        try {
            val timestampNum = parseInt(timestamp)
            val date = Date(timestampNum)
            val now = Date()
            val diff = now.getTime() - date.getTime()
            val minutes = Math.floor(diff / (1000 * 60))
            val hours = Math.floor(diff / (1000 * 60 * 60))
            val days = Math.floor(diff / (1000 * 60 * 60 * 24))
            if (minutes < 1) {
                return "刚刚"
            }
            if (minutes < 60) {
                return "" + minutes.toString(10) + "分钟前"
            }
            if (hours < 24) {
                return "" + hours.toString(10) + "小时前"
            }
            if (numberEquals(days, 1)) {
                val hours = date.getHours()
                val minutes = date.getMinutes().toString(10).padStart(2, "0")
                return "昨天" + hours.toString(10) + ":" + minutes
            }
            if (days < 7) {
                return "" + days.toString(10) + "天前"
            }
            val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
            val day = date.getDate().toString(10).padStart(2, "0")
            return month + "-" + day
        }
         catch (e: Throwable) {
            console.error("时间格式化失败:", e)
            return timestamp
        }
    }
    open var getImageClass = ::gen_getImageClass_fn
    fun gen_getImageClass_fn(totalCount: Number, index: Number): String {
        if (numberEquals(totalCount, 1)) {
            return "image-single"
        }
        if (numberEquals(totalCount, 4)) {
            return if (numberEquals((index + 1) % 2, 0)) "image-four image-item-last" else "image-four"
        }
        return if (numberEquals((index + 1) % 3, 0)) "image-grid image-item-last" else "image-grid"
    }
    open var previewImage = ::gen_previewImage_fn
    fun gen_previewImage_fn(imageUrls: UTSArray<String>, currentIndex: Number) {
        if (numberEquals(imageUrls.length, 0)) {
            return
        }
        if (currentIndex < 0 || currentIndex >= imageUrls.length) {
            return
        }
        uni_previewImage(PreviewImageOptions(current = imageUrls[currentIndex], urls = imageUrls, success = fun (_: PreviewImageSuccess){
            console.log("图片预览成功")
        }
        , fail = fun (err: IPreviewImageError) {
            console.error("图片预览失败:", err)
        }
        ))
    }
    open var showComment = ::gen_showComment_fn
    fun gen_showComment_fn(circleId: Number) {
        this.currentCircleId = circleId
        this.isPopupOpen = true
    }
    open var hideCommentPopup = ::gen_hideCommentPopup_fn
    fun gen_hideCommentPopup_fn() {
        this.isPopupOpen = false
    }
    open var handleGuideTap = ::gen_handleGuideTap_fn
    fun gen_handleGuideTap_fn() {
        // 跳转到H5页面
        val url = "https://www.app-host.example/h5/circle-faq"
        val title = "朋友圈"
        uni_navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent(title), fail = fun (err: NavigateToFail) {
            console.error("跳转失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "跳转失败，请重试"))
        }
        ))
    }
    open var handleFaqTap = ::gen_handleFaqTap_fn
    fun gen_handleFaqTap_fn() {
        // 跳转到H5页面
        val url = "https://www.app-host.example/h5/circle-faq"
        val title = "朋友圈"
        uni_navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent(title), fail = fun (err: NavigateToFail) {
            console.error("跳转失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "跳转失败，请重试"))
        }
        ))
    }
    open var handleNavBarTap = ::gen_handleNavBarTap_fn
    fun gen_handleNavBarTap_fn() {
        val currentTime = Date.now()
        val timeDiff = currentTime - this.lastTapTime
        if (timeDiff < 300) {
            // 双击事件，滚动到顶部
            this.scrollToTop()
            this.lastTapTime = 0
        } else {
            // 单击事件，记录时间
            this.lastTapTime = currentTime
        }
    }
    open var scrollToTop = ::gen_scrollToTop_fn
    fun gen_scrollToTop_fn() {
        // 先设置为1，然后设置为0，触发滚动到顶部
        this.scrollTop = 1
        this.`$nextTick`(fun(){
            this.scrollTop = 0
        }
        )
    }
    open var navigateToPublish = ::gen_navigateToPublish_fn
    fun gen_navigateToPublish_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/circle/publish", fail = fun (err: NavigateToFail) {
            console.error("跳转失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "跳转失败，请重试"))
        }
        ))
    }
    open var showActionMenu = ::gen_showActionMenu_fn
    fun gen_showActionMenu_fn(circleId: Number) {

        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
            "删除"
        ), itemColor = "#ff3b30", success = fun (res: ShowActionSheetSuccess) {
            if (numberEquals(res.tapIndex, 0)) {
                this.confirmDelete(circleId)
            }
        }
        , fail = fun (err: ShowActionSheetFail) {
            console.log("显示操作菜单失败:", err)
        }
        ))
    }
    open var confirmDelete = ::gen_confirmDelete_fn
    fun gen_confirmDelete_fn(circleId: Number) {

        uni_showModal(ShowModalOptions(title = "提示", content = "确定要删除这条朋友圈吗？", showCancel = true, confirmText = "删除", confirmColor = "#ff3b30", success = fun (res: UniShowModalResult) {
            if (res.confirm) {
                this.deleteCircle(circleId)
            }
        }
        ))
    }
    open var handleAvatarOrNicknameTap = ::gen_handleAvatarOrNicknameTap_fn
    fun gen_handleAvatarOrNicknameTap_fn(item: CircleItem) {
        if (item.roleId > 0) {
            uni_navigateTo(NavigateToOptions(url = "/pages/role/info?roleId=" + item.roleId.toString(10), fail = fun (err: NavigateToFail) {
                console.error("跳转失败:", err)
                uni_showToast(ShowToastOptions(icon = "none", title = "跳转失败，请重试"))
            }
            ))
        }
    }
    open var deleteCircle = ::gen_deleteCircle_fn
    fun gen_deleteCircle_fn(circleId: Number) {
        val wxAppId = (uni_getStorageSync("wxAppId") as String)
        val openid = (uni_getStorageSync("openid") as String)
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/deleteCircle", data = _uO("circleId" to circleId, "openid" to openid, "wxAppId" to wxAppId), header = object : UTSJSONObject() {
            var `Content-Type` = "application/json"
        }, method = "POST", success = fun (res: RequestSuccess<Any>) {
            if (numberEquals(res.statusCode, 200)) {
                val resData = (res.data as UTSJSONObject)
                val codeRaw = resData["code"]
                val code: Number = if (UTSAndroid.`typeof`(codeRaw) == "number") {
                    codeRaw as Number
                } else if (UTSAndroid.`typeof`(codeRaw) == "string") {
                    parseInt(codeRaw as String)
                } else {
                    0
                }
                if (!numberEquals(code, 0)) {
                    val msgRaw = resData["msg"]
                    val msg = if (UTSAndroid.`typeof`(msgRaw) == "string") {
                        msgRaw as String
                    } else {
                        "删除失败"
                    }
                    uni_showToast(ShowToastOptions(icon = "none", title = msg))
                    return
                }
                uni_showToast(ShowToastOptions(icon = "success", title = "删除成功"))
                // 从列表中删除
                this.circleList = (this.circleList.filter(fun(item: CircleItem): Boolean {
                    return !numberEquals(item.id, circleId)
                }
                ))
            } else {
                uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
            }
        }
        , fail = fun (err: RequestFail) {
            console.error("删除朋友圈失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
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
                return _uM("circle-page" to _uM("" to _uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#666666", "--border-color" to "#e0e0e0", "--comment-popup-close-color" to "#333333", "--comment-popup-close-bg" to "rgba(0, 0, 0, 0.5)"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc", "--border-color" to "#404040", "--comment-popup-close-color" to "#ffffff", "--comment-popup-close-bg" to "rgba(0, 0, 0, 0.6)")), "scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to 0, "overflow" to "hidden", "backgroundColor" to "var(--bg-color, #f7f7f7)")), "guide-bar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0, "backgroundColor" to "var(--card-bg-color, #ffffff)")), "guide-icon" to _pS(_uM("width" to 20, "height" to 20, "marginRight" to 8)), "guide-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "var(--text-color, #333333)")), "guide-arrow" to _pS(_uM("width" to 16, "height" to 16)), "circle-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "circle-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 8, "backgroundColor" to "var(--card-bg-color, #ffffff)")), "circle-layout" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start")), "circle-left" to _pS(_uM("width" to 40, "flexShrink" to 0, "marginRight" to 12)), "circle-avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "circle-right" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "circle-nickname-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to 8)), "circle-nickname" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "more-icon" to _pS(_uM("width" to 20, "height" to 20, "flexShrink" to 0, "marginLeft" to 8)), "circle-content" to _pS(_uM("marginBottom" to 8)), "content-text" to _pS(_uM("fontSize" to 15, "lineHeight" to "22px", "color" to "var(--text-color, #333333)", "wordBreak" to "break-all")), "circle-at-roles" to _pS(_uM("marginBottom" to 12, "display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")), "at-role-text" to _pS(_uM("fontSize" to 15, "color" to "#07c160", "marginRight" to 8, "wordBreak" to "break-all")), "circle-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "image-item" to _pS(_uM("position" to "relative", "overflow" to "hidden", "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "image-single" to _pS(_uM("height" to 230, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "width" to "auto", "flexShrink" to 0, "alignSelf" to "flex-start")), "circle-image-single" to _pS(_uM("height" to 230, "width" to "auto")), "image-wrapper" to _pS(_uM("width" to "100%", "height" to 0, "paddingTop" to "100%", "position" to "relative")), "image-four" to _uM("" to _uM("width" to "43%", "marginRight" to "2%", "marginBottom" to 4), ".image-item-last" to _uM("marginRight" to 0)), "image-grid" to _uM("" to _uM("width" to "31.33%", "marginRight" to "2%", "marginBottom" to 4), ".image-item-last" to _uM("marginRight" to 0)), "circle-image" to _uM(".image-wrapper " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "circle-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8)), "circle-time" to _pS(_uM("fontSize" to 12, "color" to "var(--text-secondary-color, #999999)")), "comment-btn" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8)), "comment-icon" to _pS(_uM("width" to 15, "height" to 15, "marginRight" to 4)), "comment-count" to _pS(_uM("fontSize" to 12, "color" to "var(--text-secondary-color, #666666)")), "loading-more" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "loading-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #999999)")), "no-more" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "no-more-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #999999)")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 80, "paddingRight" to 20, "paddingBottom" to 80, "paddingLeft" to 20)), "empty-text" to _pS(_uM("fontSize" to 15, "lineHeight" to "24px", "color" to "var(--text-secondary-color, #666666)", "textAlign" to "center", "marginBottom" to 16)), "empty-tip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "fontSize" to 14, "color" to "var(--text-secondary-color, #999999)", "textAlign" to "center")), "empty-tip-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #999999)")), "faq-link" to _pS(_uM("color" to "#07c160")), "comment-popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "zIndex" to 9999, "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "flex-end")), "comment-popup" to _pS(_uM("width" to "100%", "height" to 460, "maxHeight" to 460, "backgroundColor" to "var(--card-bg-color, #ffffff)", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "overflow" to "hidden", "display" to "flex", "flexDirection" to "column", "position" to "relative")), "comment-popup-close" to _pS(_uM("position" to "absolute", "top" to 10, "right" to 10, "width" to 36, "height" to 36, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "comment-popup-close-icon" to _pS(_uM("fontSize" to 26, "lineHeight" to 1, "color" to "var(--comment-popup-close-color, #ffffff)")), "comment-popup-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "paddingTop" to 20, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "minHeight" to 0)), "create-button" to _pS(_uM("position" to "fixed", "right" to 20, "bottom" to 30, "width" to 50, "height" to 50, "backgroundColor" to "#07c160", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.15)", "zIndex" to 100)), "plus-icon" to _pS(_uM("width" to 35, "height" to 35)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("CommentList" to GenComponentsCommentListCommentListClass)
    }
}
