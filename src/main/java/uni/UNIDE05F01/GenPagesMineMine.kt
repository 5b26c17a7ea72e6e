/*
 * Shows the signed-in user's profile tab and keeps it current. Each time the page is shown, it
 * refreshes the theme and sends a user who fails the login check to the login page; otherwise it
 * requests the energy record. A reply with code 0 fills the userEnergyInfo ref. The render
 * function reads that ref and currentTheme on every render, so the profile block and the log-out
 * button exist only while a record is loaded. Menu rows, stat cells and the asset buttons all go
 * through open, and log out clears storage and the ref before going to login.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The "我的" tab: the user's profile, energy and membership from /chat/v1/user/energy, links to the
 * account pages, the light/dark switch and log out.
 */
open class GenPagesMineMine : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. The refs and closures made here last as long as the page,
        // and the returned function is the render function that reads them.
        var setup: (__props: GenPagesMineMine) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMineMine
            val _cache = __ins.renderCache
            // Null until a reply with code 0 arrives, and set back to null by logout; null hides
            // the profile block and the log-out button.
            val userEnergyInfo = ref<UserEnergyInfo?>(null)
            // Seeded from the stored theme, then read again on every show and after each toggle.
            val currentTheme = ref(getCurrentTheme())
            // Each entry opens its route; type holds the URL.
            val functionList = _uA(
                FunctionItem("编辑资料", "/pages/user/edit", "/static/arrow-right.png"),
                FunctionItem("获取能量", "/pages/energy/task", "/static/arrow-right.png"),
                FunctionItem("密码锁", "/pages/user/set-password", "/static/arrow-right.png"),
                FunctionItem("青少年模式", "/pages/teen-mode/teen-mode", "/static/arrow-right.png"),
                FunctionItem("常见问题", "/pages/faq/index", "/static/arrow-right.png"),
                FunctionItem("使用教程", "/pages/faq/index2", "/static/arrow-right.png")
            )
            // Pushes a page onto the stack, so every route opened here can return to this tab.
            val open = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // The tab switch comes first, so the login page is pushed above the index tab and
            // leaving login lands there.
            val goLogin = fun() {
                uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                uni_navigateTo(NavigateToOptions(url = "/pages/login/login"))
            }
            // Reads wxAppId and openid from storage on each call, so it always uses the current
            // account. The GET sends them in UserEnergyParams, with UserEnergyUserAgentParams as
            // headers.
            val loadUserEnergy = fun() {
                val params = UserEnergyParams(uni_getStorageSync("wxAppId"), uni_getStorageSync("openid"))
                uni_request<UTSJSONObject>(RequestOptions(url = "https://api.app-server.example/chat/v1/user/energy", data = params, header = UserEnergyUserAgentParams(), method = "GET", success = fun(res: RequestSuccess<UTSJSONObject>) {
                    val data = res.data as UTSJSONObject
                    val code = data["code"] as Number
                    // Only code 0 replaces the record, and the whole object is replaced at once,
                    // so a render never mixes old and new fields.
                    if (numberEquals(code, 0)) {
                        val info = data["data"] as UTSJSONObject
                        userEnergyInfo.value = UserEnergyInfo(avatarUrl = info["avatarUrl"] as String, capsuleCount = info["capsuleCount"] as Number, createEnergy = info["createEnergy"] as Number, createGroupEnergy = info["createGroupEnergy"] as Number, dailyFree = info["dailyFree"] as Number, energy = info["energy"] as Number, expireTime = info["expireTime"] as String, groupCount = info["groupCount"] as Number, isMember = info["isMember"] as Boolean, nickname = info["nickname"] as String, password = info["password"] as String, roleCount = info["roleCount"] as Number, sex = info["sex"] as Number, followCount = info["followCount"] as Number, fansCount = info["fansCount"] as Number, mailCount = info["mailCount"] as Number)
                    } else if (numberEquals(code, 20102)) {
                        // Login expired: forget the account, as the other tabs do.
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        uni_removeStorageSync("openid")
                        uni_removeStorageSync("wxAppId")
                        uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                    } else {
                        // Any other code only shows the server's message, and a record already
                        // loaded stays on screen.
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    }
                }, fail = fun(err: RequestFail) {
                    // A network failure also keeps the current record; it only logs and shows a
                    // toast.
                    console.error("获取能量信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }))
            }
            // Flips from what the ref says, then reads the theme back from getCurrentTheme so the
            // ref holds what was actually stored. The two touch bar colours match the light-theme
            // and dark-theme backgrounds in styles0.
            val toggleTheme = fun() {
                setTheme(if (currentTheme.value == "dark") "light" else "dark")
                currentTheme.value = getCurrentTheme()
                setTouchBarColor(currentTheme.value, "#f5f5f5", "#1a1a1a")
            }
            // Clears the global store and both storage keys, then nulls the record so the profile
            // and log-out button disappear at once. goLogin runs last, after all the account state
            // is gone.
            val logout = fun() {
                globalStore.clearUserInfo()
                uni_removeStorageSync("openid")
                uni_removeStorageSync("wxAppId")
                userEnergyInfo.value = null
                goLogin()
            }
            // Runs on every show, including returns from pages opened here, so the record is
            // fetched again each time. The theme is refreshed first, so both the login redirect
            // and the loaded page use the current colours. The login check comes before the
            // request, so no request goes out for a signed-out user.
            onShow(fun() {
                currentTheme.value = getCurrentTheme()
                setTouchBarColor(currentTheme.value, "#f5f5f5", "#1a1a1a")
                if (!checkLoginStatus()) {
                    goLogin()
                    return
                }
                loadUserEnergy()
            })
            // Builds one tappable counter; the count goes through _tD for display and the label is
            // fixed text. The works cell passes roleCount + groupCount, so 3 roles and 2 groups
            // show 5.
            val statCell = fun(label: String, count: Number, url: String): Any {
                return _cE("view", _uM("class" to "stat-cell", "onClick" to fun() {
                    open(url)
                }), _uA(
                    _cE("text", _uM("class" to "stat-count"), _tD(count), 1),
                    _cE("text", _uM("class" to "stat-label"), label)
                ), 8, _uA("onClick"))
            }
            // Resolves the navbar on each render and takes one snapshot of the record and the
            // theme, so every branch below agrees on them.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val info = userEnergyInfo.value
                val isDark = currentTheme.value == "dark"
                return _cE("view", _uM("class" to _nC(_uA("mine-page", if (isDark) "dark-theme" else "light-theme"))), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "我的", "show-back" to false, "border" to false, "is-dark" to isDark, "background-color" to (if (isDark) "#1a1a1a" else "#f5f5f5"), "color" to (if (isDark) "#ffffff" else "#333333")), null, 8, _uA("is-dark", "background-color", "color")),
                    _cE("scroll-view", _uM("class" to "mine-scroll", "scroll-y" to "true"), _uA(
                        if (info != null) {
                            // The key lets the runtime tell this block apart from the placeholder
                            // that stands in for it when no record is loaded. An empty avatarUrl
                            // falls back to the bundled default avatar.
                            _cE("view", _uM("key" to 0, "class" to "profile-section"), _uA(
                                _cE("view", _uM("class" to "user-card"), _uA(
                                    _cE("image", _uM("class" to "avatar", "src" to (if (info.avatarUrl != "") info.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
                                    _cE("text", _uM("class" to "nickname"), _tD(info.nickname), 1)
                                )),
                                _cE("view", _uM("class" to "stat-row"), _uA(
                                    statCell("作品", info.roleCount + info.groupCount, "/pages/user/works"),
                                    statCell("胶囊", info.capsuleCount, "/pages/role/capsule-list"),
                                    statCell("关注", info.followCount, "/pages/fans/follow-list"),
                                    statCell("粉丝", info.fansCount, "/pages/fans/fans-list"),
                                    statCell("消息", info.mailCount, "/pages/message/message-list")
                                )),
                                _cE("view", _uM("class" to "asset-card"), _uA(
                                    _cE("view", _uM("class" to "asset-row"), _uA(
                                        _cE("text", _uM("class" to "asset-text"), _tD(if (info.isMember) "会员有效期至 " + info.expireTime else "未开通会员"), 1),
                                        _cE("view", _uM("class" to "asset-button", "onClick" to fun() {
                                            // Membership opens the buy page with no query, while
                                            // the energy button below opens the same page with
                                            // type=energy. A member's row shows the expireTime
                                            // string after 会员有效期至.
                                            open("/pages/energy/buy2")
                                        }), _uA(
                                            _cE("text", _uM("class" to "asset-button-text"), "开通会员")
                                        ), 8, _uA("onClick"))
                                    )),
                                    _cE("view", _uM("class" to "asset-row"), _uA(
                                        _cE("text", _uM("class" to "asset-text"), _tD("能量 " + info.energy + " · 每日免费 " + info.dailyFree), 1),
                                        _cE("view", _uM("class" to "asset-button", "onClick" to fun() {
                                            // The text in this row reads, for energy 120 and
                                            // dailyFree 5, "能量 120 · 每日免费 5".
                                            open("/pages/energy/buy2?type=energy")
                                        }), _uA(
                                            _cE("text", _uM("class" to "asset-button-text"), "充值能量")
                                        ), 8, _uA("onClick"))
                                    ))
                                ))
                            ))
                        } else {
                            // The false branch of the v-if renders a comment placeholder, keeping
                            // later children in the same positions whether or not a record is
                            // loaded.
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "menu-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(functionList, fun(item: FunctionItem, __key: Number, __index: Number, _cached: Any?): Any {
                                // Each row is keyed by its route, so the routes in functionList
                                // must stay distinct; a tap opens that route through open.
                                return _cE("view", _uM("key" to item.type, "class" to "menu-item", "onClick" to fun() {
                                    open(item.type)
                                }), _uA(
                                    _cE("text", _uM("class" to "menu-text"), _tD(item.name), 1),
                                    _cE("image", _uM("class" to "menu-arrow", "src" to item.icon, "mode" to "aspectFit"), null, 8, _uA("src"))
                                ), 8, _uA("onClick"))
                            }), 128),
                            _cE("view", _uM("class" to "menu-item", "onClick" to toggleTheme), _uA(
                                _cE("text", _uM("class" to "menu-text"), "深色模式"),
                                _cE("switch", _uM("checked" to isDark, "color" to "#07C160"), null, 8, _uA("checked"))
                            ))
                        )),
                        if (info != null) {
                            // Rendered only while a record is loaded. Tapping runs logout, which
                            // nulls the record and so removes this button too.
                            _cE("view", _uM("key" to 0, "class" to "logout-button", "onClick" to logout), _uA(
                                _cE("text", _uM("class" to "logout-text"), "退出登录")
                            ))
                        } else {
                            // Same placeholder as above, for the log-out button.
                            _cC("v-if", true)
                        }
                    ))
                ), 2)
            }
        }
        // Built on first use and then reused; it combines this page's styles0 with the app-wide
        // GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A getter, so each read builds a new map, but in this file only the lazy styles
                // above reads it. The light-theme and dark-theme rules set the page background and
                // text colour picked by the class on the root view, matching the navbar and touch
                // bar colours chosen in setup.
                return _uM("mine-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "light-theme" to _pS(_uM("backgroundColor" to "#f5f5f5", "color" to "#333333")), "dark-theme" to _pS(_uM("backgroundColor" to "#1a1a1a", "color" to "#ffffff")), "mine-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "user-card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "avatar" to _pS(_uM("width" to 64, "height" to 64, "borderTopLeftRadius" to 32, "borderTopRightRadius" to 32, "borderBottomRightRadius" to 32, "borderBottomLeftRadius" to 32, "marginRight" to 16)), "nickname" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold")), "stat-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "paddingBottom" to 16)), "stat-cell" to _pS(_uM("display" to "flex", "alignItems" to "center")), "stat-count" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold")), "stat-label" to _pS(_uM("fontSize" to 12, "color" to "#8E8E93")), "asset-card" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 12, "marginLeft" to 16, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(7,193,96,0.1)")), "asset-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 6, "paddingBottom" to 6)), "asset-text" to _pS(_uM("fontSize" to 14)), "asset-button" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#07C160")), "asset-button-text" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")), "menu-list" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 12, "marginLeft" to 16)), "menu-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to 50)), "menu-text" to _pS(_uM("fontSize" to 15)), "menu-arrow" to _pS(_uM("width" to 14, "height" to 14)), "logout-button" to _pS(_uM("marginTop" to 12, "marginRight" to 16, "marginBottom" to 30, "marginLeft" to 16, "height" to 45, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), "logout-text" to _pS(_uM("fontSize" to 15, "color" to "#FF3B30")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        // The page takes no props, emits nothing and registers no components here; the navbar is
        // resolved by name in the render function instead.
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
