/*
 * Builds the discover tab through a composition-style setup function. It holds refs for the theme,
 * the contact list and two loading flags, a loader that wraps uni.request in a promise, and a
 * render function that reads those refs. Every show re-reads the theme and reloads the list;
 * pull-to-refresh runs the same loader, and the isLoading guard keeps the two from overlapping.
 * Tapping a row routes by its type to the role or group page, and the search bar opens the search
 * page. onLoad reports the inviter from a shared link once per page instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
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
 * The discover tab (发现), the entry page: the public roles and group chats from role/list, drawn
 * as the search page draws its rows, a search entry, and the inviter of a shared link.
 */
open class GenPagesIndexIndex : Page {
    /**
     * All state and hooks live in setup below; the constructor adds nothing.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesIndexIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesIndexIndex
            val _cache = __ins.renderCache
            val theme = ref("light")
            val contactList = ref(UTSArray<ContactItem>())
            // isLoading blocks overlapping requests and also hides the empty-list hint while a
            // request is running.
            val isLoading = ref(false)
            // Bound to the scroll-view's refresher-triggered, so the pull-down spinner stays
            // visible exactly while this is true.
            val isRefreshing = ref(false)
            // 加载角色和群聊列表; the same request as the search page, without a keyword
            val loadContactList = fun(): UTSPromise<Unit> {
                // Resolves only after the list has been replaced. Every failure path shows its own
                // toast before rejecting, so callers only swallow the rejection.
                return UTSPromise(fun(resolve, reject) {
                    // A load already in flight makes this call resolve at once.
                    if (isLoading.value) {
                        // For example, a pull-to-refresh during the onShow load resolves here at
                        // once, and onRefresh's finally drops the spinner before that load has
                        // ended.
                        resolve(Unit)
                        return
                    }
                    isLoading.value = true
                    // With method GET the data fields are sent as query parameters, and both ids
                    // are read from storage on every call.
                    uni_request<Any>(RequestOptions(url = "https://api.chatapp.example/chat/v1/role/list", data = object : UTSJSONObject() {
                        var wxAppId: String = uni_getStorageSync("wxAppId") as String
                        var openid: String = uni_getStorageSync("openid") as String
                        var version: Number = 30
                    }
                    , header = object : UTSJSONObject() {
                        var User_Agent: String = globalStore.getUserAgent()
                    }
                    , method = "GET", success = fun(res: RequestSuccess<Any>){
                        // Any status other than 200 counts as a server error, whatever the body
                        // says.
                        if (numberEquals(res.statusCode, 200)) {
                            val data = res.data as UTSJSONObject
                            // code 可能以数字或字符串返回
                            val code: Number = if (UTSAndroid.`typeof`(data["code"]) == "string") parseInt(data["code"] as String) else (data["code"] as Number? ?: 0)
                            if (numberEquals(code, 0)) {
                                // On code 0 the body must carry data.roleList as an array. The
                                // mapped result replaces the list rather than appending to it.
                                val roleList = (data["data"] as UTSJSONObject)["roleList"] as UTSArray<Any>
                                contactList.value = roleList.map(fun(item: Any): ContactItem {
                                    val role = item as UTSJSONObject
                                    // Fields of the wrong type fall back to defaults: a non-number
                                    // roleId or sex becomes 0, a missing avatar uses the bundled
                                    // default image, and a missing type becomes "role".
                                    return ContactItem(
                                        roleId = if (UTSAndroid.`typeof`(role["roleId"]) == "number") role["roleId"] as Number else 0,
                                        avatarUrl = role["avatarUrl"] as String? ?: "/static/default_avatar.png",
                                        nickname = role["nickname"] as String? ?: "",
                                        sex = if (UTSAndroid.`typeof`(role["sex"]) == "number") role["sex"] as Number else 0,
                                        description = role["description"] as String? ?: "",
                                        isSelf = role["isSelf"] as Boolean? ?: false,
                                        type = role["type"] as String? ?: "role"
                                    )
                                })
                                resolve(Unit)
                            } else {
                                // The server's msg is used for both the toast and the rejection;
                                // without one, a generic text is used.
                                val errorMsg = data["msg"] as String?
                                uni_showToast(ShowToastOptions(title = errorMsg ?: "加载失败，请重试", icon = "none", duration = 2000))
                                reject(UTSError(errorMsg ?: "加载失败，请重试"))
                            }
                        } else {
                            uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                            reject(UTSError("服务器错误，请稍后重试"))
                        }
                    }
                    , fail = fun(err: RequestFail){
                        console.error("获取角色列表失败：", err)
                        uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
                        reject(UTSError("网络请求失败，请检查网络连接"))
                    }
                    , complete = fun(_: Any?){
                        // Runs after either success or fail, so the guard is released on every
                        // outcome, including a rejection.
                        isLoading.value = false
                    }
                    ))
                })
            }
            // 跳转到联系人详情页, as the search page opens its results
            val openContactPage = fun(type: String, id: Number) {
                // Any type containing "role" after trimming, e.g. "role" or " role ", goes to the
                // role page. Everything else, e.g. "group", goes to the group page, with the id
                // written in base 10.
                val targetUrl = if (type.trim().includes("role")) {
                    "/pages/role/info?roleId=" + id.toString(10)
                } else {
                    "/pages/chat/group-info?groupId=" + id.toString(10)
                }
                // A failed navigation is logged and toasted, and nothing else changes.
                uni_navigateTo(NavigateToOptions(url = targetUrl, fail = fun(err: NavigateToFail){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                ))
            }
            val openSearch = fun() {
                uni_navigateTo(NavigateToOptions(url = "/pages/search/search"))
            }
            val onRefresh = fun() {
                isRefreshing.value = true
                // The rejection is swallowed because the loader has already shown a toast, and
                // finally resets the spinner on either outcome.
                loadContactList().`catch`(fun(_: Any?){}).`finally`(fun(){
                    isRefreshing.value = false
                }
                )
            }
            // A shared link (globalStore.getShareConfig) opens /pages/index/index?fromOpenid=<inviter>;
            // the inviter goes to the server with the user info request.
            onLoad(fun(options: OnLoadOptions) {
                // No report is sent when the parameter is missing (read as ""), when the stored
                // openid is empty, or when users open a link they shared themselves (fromOpenid
                // equal to openid).
                val fromOpenid = options.getString("fromOpenid") ?: ""
                val openid = uni_getStorageSync("openid") as String
                if (fromOpenid != "" && openid != "" && fromOpenid != openid) {
                    // A failed report is only logged and does not affect the page.
                    getUserInfo(openid, fromOpenid).`catch`(fun(err: Any?){
                        console.error("上报邀请人失败:", err)
                    }
                    )
                }
            }
            )
            // Reloaded on every show, so a role made or deleted on another page shows on return.
            onShow(fun() {
                // The theme is re-read on every show, and the touch bar shades match the page's
                // light and dark backgrounds.
                theme.value = getCurrentTheme()
                setTouchBarColor(theme.value, "#f7f7f7", "#1a1a1a")
                // Errors are swallowed for the same reason as in onRefresh.
                loadContactList().`catch`(fun(_: Any?){})
            }
            )
            return fun(): Any? {
                // The root class picks which CSS variable set, light or dark, applies from the
                // index-page rules in styles0.
                return _cE("view", _uM("class" to _nC(_uA("index-page", if (theme.value == "dark") "dark-theme" else "light-theme"))), _uA(
                    _cE("view", _uM("class" to "search-bar", "onClick" to openSearch), _uA(
                        _cE("text", _uM("class" to "search-placeholder"), "搜索角色或群聊")
                    ), 8, _uA("onClick")),
                    _cE("scroll-view", _uM("class" to "contact-list", "scroll-y" to true, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(contactList.value, fun(item, index, __index, _cached): Any {
                            // Keys join type and roleId, e.g. "role-12" and "group-12", so a role
                            // and a group that share an id stay distinct rows.
                            return _cE("view", _uM("key" to item.type + "-" + item.roleId.toString(10), "class" to "contact-item", "onClick" to fun(){
                                openContactPage(item.type, item.roleId)
                            }
                            ), _uA(
                                _cE("image", _uM("src" to item.avatarUrl, "class" to "avatar", "mode" to "aspectFill"), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "contact-info"), _uA(
                                    _cE("view", _uM("class" to "contact-header"), _uA(
                                        _cE("text", _uM("class" to "nickname"), _tD(item.nickname), 1),
                                        if (item.sex > 0) {
                                            _cE("image", _uM("key" to 0, "src" to if (numberEquals(item.sex, 1)) "/static/icon-boy3.png" else "/static/icon-girl3.png", "class" to "gender-icon", "mode" to "aspectFill"), null, 8, _uA("src"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(item.isSelf)) {
                                            _cE("text", _uM("key" to 1, "class" to "self-tag"), "自建")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    _cE("text", _uM("class" to "desc-text"), _tD(item.description), 1)
                                ))
                            ), 8, _uA("onClick"))
                        }
                        ), 128),
                        if (isTrue(numberEquals(contactList.value.length, 0) && !isLoading.value)) {
                            _cE("view", _uM("key" to 0, "class" to "empty-list"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无角色")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 40, _uA("refresher-triggered", "onRefresherrefresh"))
                ), 2)
            }
        }
        /**
         * Combined once, on first access, from styles0 and GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // index-page holds nested rules: a base entry, plus .light-theme and .dark-theme
                // entries that set the CSS variables the other classes read through var(). Each
                // var() carries a fallback colour used when the variable is unset.
                return _uM("index-page" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#FFFFFF", "--text-color" to "#333333", "--text-secondary-color" to "#666666"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc")), "search-bar" to _pS(_uM("flexShrink" to 0, "height" to 36, "marginTop" to 8, "marginRight" to 10, "marginBottom" to 8, "marginLeft" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "backgroundColor" to "var(--card-bg-color, #FFFFFF)", "flexDirection" to "row", "alignItems" to "center")), "search-placeholder" to _pS(_uM("color" to "var(--text-secondary-color, #999999)", "fontSize" to 14)), "contact-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "contact-item" to _pS(_uM("flexDirection" to "row", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)), "avatar" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 12)), "contact-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden")), "contact-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 8, "position" to "relative", "paddingRight" to 50)), "nickname" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "var(--text-color, #333)", "marginRight" to 8)), "gender-icon" to _pS(_uM("width" to 18, "height" to 18)), "self-tag" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "fontSize" to 12, "color" to "#07c160", "backgroundColor" to "rgba(7,193,96,0.1)", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "desc-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #666)", "lineHeight" to 1.4, "maxHeight" to 58, "overflow" to "hidden", "textOverflow" to "ellipsis")), "empty-list" to _pS(_uM("alignItems" to "center", "paddingTop" to 40, "paddingBottom" to 40)), "empty-text" to _pS(_uM("color" to "var(--text-secondary-color, #999)", "fontSize" to 14)))
            }
        /**
         * The page declares no props, emits, injections or registered components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
