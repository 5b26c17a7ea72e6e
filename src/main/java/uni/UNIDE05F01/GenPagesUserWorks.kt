/*
 * Renders a page with two tabs listing the user's own roles and group chats, each fetched from the
 * server by GET and shown in a pull-to-refresh scrolling list, plus a floating button that opens a
 * create menu. Setup keeps all state in refs that its local functions share and returns a render
 * function that reads them, so changing any ref re-renders the page. Each time the page is shown,
 * onShow syncs the theme and starts both fetches. fetchRoleList and fetchGroupList parse the JSON
 * reply into ListItem arrays and replace the list refs. Taps on items, tabs and buttons lead to
 * navigateTo, navigateBack or an action sheet.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour sits in its companion: setup builds the reactive state and returns
 * the render function, and styles supplies the CSS rules that the class names in that render
 * function refer to.
 */
open class GenPagesUserWorks : Page {
    /**
     * Passes the component instance and renderer straight to Page and adds no state of its own;
     * all page state lives in the refs created inside setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesUserWorks) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesUserWorks
            val _cache = __ins.renderCache
            // Holds the value from getCurrentTheme; only the exact string "dark" switches the page
            // to dark styling, and any other value renders the light look.
            var theme = ref("light")
            // Selected tab. The render function compares it only with "role" and "group", so any
            // other value shows neither list.
            var tab = ref("role")
            // Role rows currently displayed. fetchRoleList replaces the whole array on success and
            // never appends, so a refresh drops rows the server no longer returns.
            var roleList: Ref<UTSArray<ListItem>> = ref(_uA<ListItem>())
            // Guards fetchRoleList against overlapping requests. It is set before the request
            // starts and cleared in complete or in the catch, and it also hides the empty-state
            // block while a load is running.
            var roleLoading: Ref<Boolean> = ref(false)
            var roleLoaded: Ref<Boolean> = ref(true)
            // Bound to the scroll-view's refresher-triggered prop; true shows the pull-down
            // spinner, and refreshRole clears it again after a timer.
            var roleRefreshing: Ref<Boolean> = ref(false)
            // These four refs do the same jobs as the role refs above, but for the group tab, and
            // fetchGroupList and refreshGroup use them in the same way.
            var groupList: Ref<UTSArray<ListItem>> = ref(_uA<ListItem>())
            var groupLoading: Ref<Boolean> = ref(false)
            var groupLoaded: Ref<Boolean> = ref(true)
            var groupRefreshing: Ref<Boolean> = ref(false)
            // Copies the current theme into the theme ref so that themeClass, tabsStyle and the
            // back-icon choice recompute; onShow calls it, so a theme change takes effect the next
            // time the page is shown.
            fun syncTheme() {
                theme.value = getCurrentTheme()
            }
            // Derived class name added to the root view next to works-page; styles0 defines the
            // CSS variables for .light-theme and .dark-theme under works-page, so this one class
            // swaps the background, card and text colours at once.
            val themeClass = computed(fun(): String {
                return if (theme.value == "dark") "dark-theme" else "light-theme"
            })
            // Inline style for the pill behind both tabs: a translucent white tint on dark pages
            // and a translucent black tint otherwise, the same values as the --navbar-tabs-bg
            // variables in styles0.
            fun tabsStyle(): String {
                return "background-color: " + (if (theme.value == "dark") "rgba(255, 255, 255, 0.1)" else "rgba(0, 0, 0, 0.05)") + ";"
            }
            // Gives only the selected tab the green pill. For example, with tab "group",
            // tabItemStyle("role") returns a transparent background and tabItemStyle("group")
            // returns the green one.
            fun tabItemStyle(t: String): String {
                if (tab.value === t) {
                    return "background-color: #07C160;"
                }
                return "background-color: transparent;"
            }
            // Selected tab text is white and bold on the green pill. Unselected text uses the
            // --text-color variable with #333333 as the fallback, so it follows the theme.
            fun tabTextStyle(t: String): String {
                if (tab.value === t) {
                    return "color: #FFFFFF; font-weight: bold;"
                }
                return "color: var(--text-color, #333333);"
            }
            // Loads the user's roles into roleList. Only the request setup runs here; parsing and
            // state updates happen later in the success, fail and complete callbacks, and complete
            // always clears roleLoading.
            fun fetchRoleList() {
                // Drops a second call while one request is in flight. onShow, selectTab and
                // refreshRole can all fire close together, and without this guard each would start
                // its own request and overwrite roleList in whatever order the replies arrive.
                if (roleLoading.value) {
                    return
                }
                roleLoading.value = true
                try {
                    // {wxAppId, openid} and User_Agent tell the server whose roles to return.
                    val requestData = UserWorksRoleListRequestData()
                    val headers = UserWorksRoleListHeaders()
                    // GET request; the framework sends the requestData object as query parameters
                    // and the headers object as HTTP headers. The typed callback receives a
                    // response whose data is cast to UTSJSONObject below.
                    uni_request<Any>(RequestOptions(url = "https://api.example/chat/v1/user/selfRoleList", data = requestData, header = headers, method = "GET", success = fun(res){
                        console.log("角色列表请求成功，响应数据：", res)
                        // Only HTTP 200 goes on to body parsing; any other status shows the
                        // generic server-error toast and leaves roleList unchanged.
                        if (numberEquals(res.statusCode, 200)) {
                            val data = res.data as UTSJSONObject
                            // the server may send the code as a number or as a string
                            val rawCode = data["code"]
                            var code: Number
                            // Worked cases: a numeric 0 or the string "0" both give 0. A string
                            // such as "abc" parses to NaN and so fails the zero check below. A
                            // missing code is neither a number nor a string, falls to 0 and is
                            // treated as success.
                            if (UTSAndroid.`typeof`(rawCode) === "number") {
                                code = rawCode as Number
                            } else if (UTSAndroid.`typeof`(rawCode) === "string") {
                                code = parseInt(rawCode as String)
                            } else {
                                code = 0
                            }
                            // Zero is the only success code; any other value goes to the else
                            // branch, which shows the server's msg or a fallback text.
                            if (numberEquals(code, 0)) {
                                // Expects the body to be {code, msg, data: {roleList: [...]}};
                                // these casts assume data is an object and roleList is an array.
                                val responseData = data["data"] as UTSJSONObject
                                val rawRoleList = responseData["roleList"] as UTSArray<Any>
                                val newRoleList = _uA<ListItem>()
                                // Builds a fresh array index by index so the old list stays on
                                // screen until the new one is complete and can be swapped in with
                                // one assignment.
                                var i: Number = 0
                                while(i < rawRoleList.length){
                                    val item = rawRoleList[i] as UTSJSONObject
                                    // Only a numeric roleId is kept; any other type, or a missing
                                    // id, becomes 0. This id is used both in the detail-page URL
                                    // and in the list key, so all such rows share the key
                                    // "role-0".
                                    val rawRoleId = item["roleId"]
                                    var roleId: Number
                                    if (UTSAndroid.`typeof`(rawRoleId) === "number") {
                                        roleId = rawRoleId as Number
                                    } else {
                                        roleId = 0
                                    }
                                    // A missing or null avatarUrl falls back to the bundled
                                    // default avatar, so the image element always gets a source.
                                    val rawAvatarUrl = item["avatarUrl"] as String?
                                    var avatarUrl: String
                                    if (rawAvatarUrl != null) {
                                        avatarUrl = rawAvatarUrl
                                    } else {
                                        avatarUrl = "/static/default_avatar.png"
                                    }
                                    val nickname = item["nickname"] as String?
                                    val rawSex = item["sex"]
                                    // A numeric sex is kept as is and anything else becomes 0. In
                                    // the template, 1 shows the boy icon, any other positive value
                                    // shows the girl icon, and 0 or below shows no icon.
                                    var sex: Number
                                    if (UTSAndroid.`typeof`(rawSex) === "number") {
                                        sex = rawSex as Number
                                    } else {
                                        sex = 0
                                    }
                                    val rawDescription = item["description"] as String?
                                    var description: String
                                    if (rawDescription != null) {
                                        description = rawDescription
                                    } else {
                                        description = ""
                                    }
                                    // Left nullable here and turned into false when the ListItem
                                    // is built, so the self tag appears only when the server sends
                                    // true.
                                    val isSelf = item["isSelf"] as Boolean?
                                    val rawType = item["type"] as String?
                                    var type: String
                                    // A missing type defaults to "role" in this list, while
                                    // fetchGroupList uses "group" for the same field.
                                    if (rawType != null) {
                                        type = rawType
                                    } else {
                                        type = "role"
                                    }
                                    val voiceId = item["voiceId"] as String?
                                    newRoleList.push(ListItem(roleId = roleId, avatarUrl = avatarUrl, nickname = nickname ?: "", sex = sex, description = description, isSelf = isSelf ?: false, type = type, voiceId = voiceId ?: ""))
                                    i++
                                }
                                // Assigning a new array to the ref is what triggers the re-render;
                                // the role tab then shows the rows, or the empty state if the
                                // array is empty and loading has ended.
                                roleList.value = newRoleList
                                roleLoaded.value = false
                            } else {
                                // Prefers the server's msg as the toast text and falls back to a
                                // fixed message when msg is absent; roleList keeps its previous
                                // contents.
                                val errorMessage = data["msg"] as String?
                                console.error("获取角色列表失败：", errorMessage)
                                uni_showToast(ShowToastOptions(title = errorMessage ?: "加载失败，请重试", icon = "none", duration = 2000))
                            }
                        } else {
                            // Covers non-200 replies that still reached the success callback; the
                            // status is logged and a fixed toast is shown.
                            console.error("HTTP状态码错误：", res.statusCode)
                            uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                        }
                    }
                    , fail = fun(error){
                        // Network-level failure such as no connection or a timeout. roleList is
                        // left as it was, and complete still runs afterwards to clear the loading
                        // flag.
                        console.error("角色列表网络请求失败：", error)
                        uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
                    }
                    , complete = fun(_){
                        // Runs after both success and fail, so this one reset is enough to re-open
                        // the guard for the next fetch.
                        roleLoading.value = false
                    }
                    ))
                }
                 catch (err: Throwable) {
                    console.error("获取角色列表失败:", err)
                    uni_showToast(ShowToastOptions(title = "加载失败，请重试", icon = "none", duration = 2000))
                    // The try covers only building the options and calling uni_request. If that
                    // throws, the callbacks may never run, so the flag is cleared here to avoid
                    // blocking every later fetch.
                    roleLoading.value = false
                }
            }
            // Same flow as fetchRoleList against the group endpoint: the loading guard, the
            // number-or-string code check, per-field defaults and the replacement of groupList.
            // Only the URL, the array key and the default type differ.
            fun fetchGroupList() {
                if (groupLoading.value) {
                    return
                }
                groupLoading.value = true
                try {
                    val requestData = UserWorksGroupListRequestData()
                    val headers = UserWorksGroupListHeaders()
                    uni_request<Any>(RequestOptions(url = "https://api.example/chat/v1/user/selfGroupList", data = requestData, header = headers, method = "GET", success = fun(res){
                        console.log("群聊列表请求成功，响应数据：", res)
                        if (numberEquals(res.statusCode, 200)) {
                            val data = res.data as UTSJSONObject
                            // the server may send the code as a number or as a string
                            val rawCode = data["code"]
                            var code: Number
                            if (UTSAndroid.`typeof`(rawCode) === "number") {
                                code = rawCode as Number
                            } else if (UTSAndroid.`typeof`(rawCode) === "string") {
                                code = parseInt(rawCode as String)
                            } else {
                                code = 0
                            }
                            if (numberEquals(code, 0)) {
                                val responseData = data["data"] as UTSJSONObject
                                // Reads groupList instead of roleList; each group entry is parsed
                                // with the same field names as a role, including roleId, which
                                // later serves as the group's id.
                                val rawGroupList = responseData["groupList"] as UTSArray<Any>
                                val newGroupList = _uA<ListItem>()
                                var i: Number = 0
                                while(i < rawGroupList.length){
                                    val item = rawGroupList[i] as UTSJSONObject
                                    val rawRoleId = item["roleId"]
                                    var roleId: Number
                                    if (UTSAndroid.`typeof`(rawRoleId) === "number") {
                                        roleId = rawRoleId as Number
                                    } else {
                                        roleId = 0
                                    }
                                    val rawAvatarUrl = item["avatarUrl"] as String?
                                    var avatarUrl: String
                                    if (rawAvatarUrl != null) {
                                        avatarUrl = rawAvatarUrl
                                    } else {
                                        avatarUrl = "/static/default_avatar.png"
                                    }
                                    val nickname = item["nickname"] as String?
                                    val rawSex = item["sex"]
                                    var sex: Number
                                    if (UTSAndroid.`typeof`(rawSex) === "number") {
                                        sex = rawSex as Number
                                    } else {
                                        sex = 0
                                    }
                                    val rawDescription = item["description"] as String?
                                    var description: String
                                    if (rawDescription != null) {
                                        description = rawDescription
                                    } else {
                                        description = ""
                                    }
                                    val isSelf = item["isSelf"] as Boolean?
                                    val rawType = item["type"] as String?
                                    var type: String
                                    if (rawType != null) {
                                        type = rawType
                                    } else {
                                        // A missing type defaults to "group" here, so rows from
                                        // this endpoint count as groups when the server leaves the
                                        // field out.
                                        type = "group"
                                    }
                                    val voiceId = item["voiceId"] as String?
                                    newGroupList.push(ListItem(roleId = roleId, avatarUrl = avatarUrl, nickname = nickname ?: "", sex = sex, description = description, isSelf = isSelf ?: false, type = type, voiceId = voiceId ?: ""))
                                    i++
                                }
                                groupList.value = newGroupList
                                // Replaces the list in one assignment, as the role path does; the
                                // group tab re-renders with the new rows or with its empty state.
                                groupLoaded.value = false
                            } else {
                                val errorMessage = data["msg"] as String?
                                console.error("获取群聊列表失败：", errorMessage)
                                uni_showToast(ShowToastOptions(title = errorMessage ?: "加载失败，请重试", icon = "none", duration = 2000))
                            }
                        } else {
                            console.error("HTTP状态码错误：", res.statusCode)
                            uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                        }
                    }
                    , fail = fun(error){
                        console.error("群聊列表网络请求失败：", error)
                        uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
                    }
                    , complete = fun(_){
                        groupLoading.value = false
                    }
                    ))
                }
                 catch (err: Throwable) {
                    console.error("获取群聊列表失败:", err)
                    uni_showToast(ShowToastOptions(title = "加载失败，请重试", icon = "none", duration = 2000))
                    groupLoading.value = false
                }
            }
            // Called by the two tab buttons. Setting tab switches which list the render function
            // shows. The fetch below reuses the loading guard, so it does nothing if onShow's
            // request for that list is still running.
            fun selectTab(t: String) {
                tab.value = t
                // load a tab's list lazily the first time it is empty
                if (t === "role" && numberEquals(roleList.value.length, 0)) {
                    fetchRoleList()
                } else if (t === "group" && numberEquals(groupList.value.length, 0)) {
                    fetchGroupList()
                }
            }
            // Back button handler: it tries to pop this page, and when navigateBack reports
            // failure it switches to the index tab, so the button always leads somewhere.
            fun navigateBackOrSwitch() {
                uni_navigateBack(NavigateBackOptions(fail = fun(_){
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }
                ))
            }
            fun onRoleScrollToLower() {}
            fun onGroupScrollToLower() {}
            // Pull-to-refresh handler. It shows the spinner and starts a fetch. If a fetch is
            // already running, the guard skips the new one, but the spinner still shows.
            fun refreshRole() {
                roleRefreshing.value = true
                fetchRoleList()
                // The spinner is cleared 1000 ms after the pull whether or not the request has
                // finished; the list updates whenever the reply arrives.
                setTimeout(fun(){
                    roleRefreshing.value = false
                }, 1000)
            }
            // Group version of refreshRole, with the same fixed 1000 ms spinner timer and the same
            // loading guard in fetchGroupList.
            fun refreshGroup() {
                groupRefreshing.value = true
                fetchGroupList()
                setTimeout(fun(){
                    groupRefreshing.value = false
                }, 1000)
            }
            // Opens the role detail page with the id in decimal, for example roleId 42 gives
            // /pages/role/info?roleId=42. A failed navigation is logged and shown as a toast.
            fun onRoleItemClick(item: ListItem) {
                uni_navigateTo(NavigateToOptions(url = "/pages/role/info?roleId=" + item.roleId.toString(10), fail = fun(err){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                ))
            }
            // Opens the group info page and passes the row's roleId field as groupId, because
            // group rows store their id in that field; for example roleId 7 gives groupId=7.
            fun onGroupItemClick(item: ListItem) {
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/group-info?groupId=" + item.roleId.toString(10), fail = fun(err){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                ))
            }
            // Shared by the empty-state button and the action sheet. Because onShow re-fetches
            // both lists, returning from the edit page reloads the lists, so a newly created role
            // can appear without a manual refresh.
            fun createRole() {
                uni_navigateTo(NavigateToOptions(url = "/pages/role/edit", fail = fun(err){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                ))
            }
            // Group counterpart of createRole, reached from the group empty state or the second
            // action-sheet entry; the lists are reloaded on return through onShow.
            fun createGroup() {
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/group-edit", fail = fun(err){
                    console.error("跳转失败:", err)
                    uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                }
                ))
            }
            // Floating-button handler: it shows a two-entry sheet whose order fixes the tapIndex
            // values checked in success.
            fun showCreateActionSheet() {
                uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
                    "创建角色",
                    "创建群聊"
                ), success = fun(res){
                    // tapIndex 0 is the first entry, creating a role, and 1 is the second,
                    // creating a group. Any other index does nothing.
                    if (numberEquals(res.tapIndex, 0)) {
                        createRole()
                    } else if (numberEquals(res.tapIndex, 1)) {
                        createGroup()
                    }
                }
                , fail = fun(err){
                    // Failure, which can include the user dismissing the sheet, is only logged,
                    // and no toast is shown.
                    console.error("显示选择框失败:", err)
                }
                ))
            }
            // Runs on every display of the page, not just the first. It syncs the theme before
            // setTouchBarColor reads theme.value, then starts both fetches at once, so both tabs
            // have data before the user switches.
            onShow(fun(){
                syncTheme()
                setTouchBarColor(theme.value, "#f5f5f5", "#1a1a1a")
                fetchRoleList()
                fetchGroupList()
            }
            )
            // Render function. It reads theme, tab, both lists and their loading and refreshing
            // refs, so any change to them rebuilds this tree.
            return fun(): Any? {
                // The root Fragment holds the themed page column and, after it, the floating
                // create button, which is a sibling of the page so its fixed position is not
                // clipped by the scrolling content.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to _nC(_uA("works-page", themeClass.value))), _uA(
                        _cE("view", _uM("class" to "custom-navbar"), _uA(
                            _cE("view", _uM("class" to "navbar-content"), _uA(
                                _cE("view", _uM("class" to "navbar-left", "onClick" to ::navigateBackOrSwitch), _uA(
                                    _cE("image", _uM("class" to "back-icon", "src" to (if (theme.value == "dark") "/static/back-white.png" else "/static/back-black.png"), "lazy-load" to "true"), null, 8, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("view", _uM("class" to "navbar-tabs", "style" to _nS(tabsStyle())), _uA(
                                    _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabItemStyle("role")), "onClick" to fun(){
                                        // Each tab's inline style comes from tabItemStyle and
                                        // tabTextStyle with a literal tab name, so the pill and
                                        // text colours follow tab.value on every render.
                                        selectTab("role")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("role"))), "角色", 4)
                                    ), 12, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabItemStyle("group")), "onClick" to fun(){
                                        selectTab("group")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("group"))), "群聊", 4)
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                ), 4)
                            ))
                        )),
                        _cE("view", _uM("class" to "tab-content"), _uA(
                            if (tab.value === "role") {
                                // Mounted only while the role tab is selected, so switching tabs
                                // removes this scroll-view and creates the group one, and the
                                // scroll position is not kept between switches. Keys 0 and 1 tell
                                // the two branches apart.
                                _cE("view", _uM("key" to 0, "class" to "role-tab"), _uA(
                                    _cE("scroll-view", _uM("class" to "list-container", "scroll-y" to "true", "onScrolltolower" to ::onRoleScrollToLower, "lower-threshold" to 100, "refresher-enabled" to true, "refresher-triggered" to roleRefreshing.value, "onRefresherrefresh" to ::refreshRole), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(roleList.value, fun(item, __key, __index, _cached): Any {
                                            // Row key built from the row type and id, for example
                                            // "role-42". Keys must be unique within the list, and
                                            // rows whose id defaulted to 0 share one key.
                                            return _cE("view", _uM("key" to ("role-" + item.roleId.toString(10)), "class" to "list-item", "onClick" to fun(){
                                                // Each row's handler captures its own item, so the
                                                // tapped row's id goes into the navigation URL.
                                                onRoleItemClick(item)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("src" to item.avatarUrl, "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "item-info"), _uA(
                                                    _cE("view", _uM("class" to "item-header"), _uA(
                                                        _cE("text", _uM("class" to "nickname"), _tD(item.nickname), 1),
                                                        if (item.sex > 0) {
                                                            // Shown only for sex above 0. For example, sex 1
                                                            // picks the boy icon, sex 2 picks the girl icon, and
                                                            // sex 0 renders the placeholder below.
                                                            _cE("image", _uM("key" to 0, "src" to (if (numberEquals(item.sex, 1)) "/static/icon-boy3.png" else "/static/icon-girl3.png"), "class" to "gender-icon", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        } else {
                                                            // A comment placeholder stands in for the missing
                                                            // element, so the children of item-header keep the
                                                            // same positions whether or not the icon shows.
                                                            _cC("v-if", true)
                                                        },
                                                        if (isTrue(item.isSelf)) {
                                                            // The self tag is positioned absolutely at the right
                                                            // of the header, and the header's 50 px right
                                                            // padding in styles0 keeps the name from running
                                                            // under it.
                                                            _cE("text", _uM("key" to 1, "class" to "self-tag"), "自建")
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cE("view", _uM("class" to "item-desc"), _uA(
                                                        _cE("text", _uM("class" to "desc-text"), _tD(item.description), 1)
                                                    ))
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128),
                                        if (isTrue(numberEquals(roleList.value.length, 0) && !roleLoading.value)) {
                                            // Empty state for the role tab. It needs both an empty
                                            // list and no request in flight, so nothing shows
                                            // during the first load and the block appears only if
                                            // the server returns no roles or the request fails
                                            // with the list still empty.
                                            _cE("view", _uM("key" to 0, "class" to "empty-item"), _uA(
                                                _cE("image", _uM("src" to "/static/empty.png", "class" to "empty-illustration", "lazy-load" to "")),
                                                _cE("text", _uM("class" to "empty-text"), "暂无自建角色"),
                                                _cE("view", _uM("class" to "create-button", "onClick" to ::createRole), _uA(
                                                    _cE("text", _uM("class" to "create-button-text"), "立即创建角色")
                                                ))
                                            ))
                                        } else {
                                            // When there are rows or a request is running, a
                                            // placeholder takes the empty state's slot in the
                                            // scroll-view's children.
                                            _cC("v-if", true)
                                        }
                                    ), 40, _uA(
                                        "refresher-triggered"
                                    ))
                                ))
                            } else {
                                // When the group tab is selected, the role branch becomes a
                                // placeholder, so only one list subtree exists at a time.
                                _cC("v-if", true)
                            },
                            if (tab.value === "group") {
                                // Group branch, keyed 1. It has the same layout as the role tab
                                // but is bound to groupList, groupRefreshing and refreshGroup.
                                _cE("view", _uM("key" to 1, "class" to "group-tab"), _uA(
                                    _cE("scroll-view", _uM("class" to "list-container", "scroll-y" to "true", "onScrolltolower" to ::onGroupScrollToLower, "lower-threshold" to 100, "refresher-enabled" to true, "refresher-triggered" to groupRefreshing.value, "onRefresherrefresh" to ::refreshGroup), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(groupList.value, fun(item, __key, __index, _cached): Any {
                                            // Group keys use the "group-" prefix, for example
                                            // "group-7", so they cannot clash with role keys even
                                            // if the ids match.
                                            return _cE("view", _uM("key" to ("group-" + item.roleId.toString(10)), "class" to "list-item", "onClick" to fun(){
                                                onGroupItemClick(item)
                                            }
                                            ), _uA(
                                                _cE("image", _uM("src" to item.avatarUrl, "class" to "avatar", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("view", _uM("class" to "item-info"), _uA(
                                                    _cE("view", _uM("class" to "item-header"), _uA(
                                                        _cE("text", _uM("class" to "nickname"), _tD(item.nickname), 1),
                                                        if (item.sex > 0) {
                                                            // The same sex-icon rule as role rows applies: 1
                                                            // shows the boy icon, any other positive value the
                                                            // girl icon, and 0 or below shows no icon.
                                                            _cE("image", _uM("key" to 0, "src" to (if (numberEquals(item.sex, 1)) "/static/icon-boy3.png" else "/static/icon-girl3.png"), "class" to "gender-icon", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                                "src"
                                                            ))
                                                        } else {
                                                            _cC("v-if", true)
                                                        },
                                                        if (isTrue(item.isSelf)) {
                                                            // Shown only when the parsed isSelf is true; a
                                                            // missing flag was already turned into false during
                                                            // parsing.
                                                            _cE("text", _uM("key" to 1, "class" to "self-tag"), "自建")
                                                        } else {
                                                            _cC("v-if", true)
                                                        }
                                                    )),
                                                    _cE("view", _uM("class" to "item-desc"), _uA(
                                                        _cE("text", _uM("class" to "desc-text"), _tD(item.description), 1)
                                                    ))
                                                ))
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128),
                                        if (isTrue(numberEquals(groupList.value.length, 0) && !groupLoading.value)) {
                                            // Group empty state, shown under the same rule as the
                                            // role one: an empty groupList and groupLoading false.
                                            // Its button calls createGroup directly.
                                            _cE("view", _uM("key" to 0, "class" to "empty-item"), _uA(
                                                _cE("image", _uM("src" to "/static/empty.png", "class" to "empty-illustration", "lazy-load" to "")),
                                                _cE("text", _uM("class" to "empty-text"), "暂无自建群聊"),
                                                _cE("view", _uM("class" to "create-button", "onClick" to ::createGroup), _uA(
                                                    _cE("text", _uM("class" to "create-button-text"), "立即创建群聊")
                                                ))
                                            ))
                                        } else {
                                            // Placeholder for the hidden group empty state,
                                            // keeping the child positions in the scroll-view the
                                            // same.
                                            _cC("v-if", true)
                                        }
                                    ), 40, _uA(
                                        "refresher-triggered"
                                    ))
                                ))
                            } else {
                                // When the role tab is selected, the group branch becomes a
                                // placeholder.
                                _cC("v-if", true)
                            }
                        ))
                    ), 2),
                    _cE("view", _uM("class" to "floating-create-button", "onClick" to ::showCreateActionSheet), _uA(
                        _cE("image", _uM("src" to "/static/create-green.png", "class" to "plus-icon", "mode" to "aspectFit", "lazy-load" to ""))
                    ))
                ), 64)
            }
        }
        /**
         * Computed once, on first access. It combines this page's rules with the app-wide
         * GenApp.styles through _nCS, so class names used here can be found in either set.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so a fresh map is built on each read; styles reads it once inside its lazy
         * block.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The .light-theme and .dark-theme entries under works-page set the CSS variables
                // (--bg-color, --card-bg-color, --text-color and others) that the later rules read
                // through var() with light fallbacks. Heights of 44 and marginTop
                // CSS_VAR_STATUS_BAR_HEIGHT place the custom navbar below the status bar.
                return _uM("works-page" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f5f5f5)"), ".light-theme" to _uM("--bg-color" to "#f5f5f5", "--navbar-bg-color" to "#ffffff", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#666666", "--border-color" to "#e0e0e0", "--navbar-tabs-bg" to "rgba(0, 0, 0, 0.05)"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--navbar-bg-color" to "#2d2d2d", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc", "--border-color" to "#404040", "--navbar-tabs-bg" to "rgba(255, 255, 255, 0.1)")), "custom-navbar" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backdropFilter" to "blur(10px)", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "height" to 44)), "navbar-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "position" to "relative")), "navbar-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10, "marginRight" to 18)), "back-icon" to _pS(_uM("width" to 20, "height" to 20)), "navbar-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "var(--navbar-tabs-bg, rgba(0, 0, 0, 0.05))", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "backdropFilter" to "blur(10px)", "WebkitBackdropFilter" to "blur(10px)", "minWidth" to 160)), "navbar-tab-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "minWidth" to 80, "position" to "relative", "flexShrink" to 0)), "navbar-tab-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "lineHeight" to 1)), "tab-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "role-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "group-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")), "list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "list-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "var(--card-bg-color, #ffffff)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 10)), "avatar" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 12, "flexShrink" to 0)), "item-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "display" to "flex", "flexDirection" to "column")), "item-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "marginBottom" to 8, "position" to "relative", "paddingRight" to 50)), "self-tag" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "fontSize" to 12, "color" to "#07c160", "backgroundColor" to "rgba(7,193,96,0.1)", "paddingTop" to 2, "paddingRight" to 6, "paddingBottom" to 2, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "nickname" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "marginRight" to 8, "flexShrink" to 0)), "gender-icon" to _pS(_uM("width" to 18, "height" to 18, "flexShrink" to 0)), "item-desc" to _pS(_uM("overflow" to "hidden", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "desc-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #666666)", "lineHeight" to 1.4, "overflow" to "hidden", "maxHeight" to 58, "textOverflow" to "ellipsis", "display" to "flex")), "empty-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)), "empty-illustration" to _pS(_uM("width" to 120, "height" to 120, "marginBottom" to 20, "opacity" to 0.8)), "empty-text" to _pS(_uM("color" to "var(--text-secondary-color, #999999)", "fontSize" to 14, "textAlign" to "center", "marginBottom" to 20)), "create-button" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 10, "paddingRight" to 24, "paddingBottom" to 10, "paddingLeft" to 24, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "backgroundColor:active" to "#05a050", "transform:active" to "scale(0.98)")), "create-button-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold")), "floating-create-button" to _pS(_uM("position" to "fixed", "right" to 20, "bottom" to 30, "width" to 50, "height" to 50, "backgroundColor" to "#07c160", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.15)", "zIndex" to 100)), "plus-icon" to _pS(_uM("width" to 35, "height" to 35)), "@TRANSITION" to _uM("create-button" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")))
            }
        /**
         * Attributes passed to this page component are inherited by its root element.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing from ancestor components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No custom events are declared, so the page does not emit any to a parent.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * The props map is empty after normalisation by _nP, so the page accepts no declared
         * props.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        /**
         * No prop keys need type casting, which matches the empty props map.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * No child components are registered locally; the render tree uses only built-in elements
         * such as view, text, image and scroll-view.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
