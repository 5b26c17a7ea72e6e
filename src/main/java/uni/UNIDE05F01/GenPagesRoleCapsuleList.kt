/*
 * Shows a paged list of role memory capsules under two top tabs, the user's own capsules and a
 * public square, with a hot/latest sort toggle, and lets the user delete their own items. The
 * setup closure creates the reactive state, defines handlers that all lead into loadCapsules, and
 * returns a render function that reads that state. A tab switch, filter change, pull-to-refresh or
 * first show calls loadCapsules(true) to replace the list from page 1, while reaching the bottom
 * of the scroll view calls it with false to append the next page. A sequence counter lets only the
 * newest request change the list and the loading flag, and onShow reloads only until one load has
 * finished. The styles map merges this page's class rules, including per-theme CSS variables, with
 * the app-wide styles.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.extapi.NavigateBackFail
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup closure and static option
 * fields; instances only carry the component internals handed to the constructor.
 */
open class GenPagesRoleCapsuleList : Page {
    /**
     * Passes the component instance and renderer name straight to Page; no per-instance state is
     * kept here, because everything reactive is created inside setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    /**
     * Static members shared by every instance of this page: the setup closure, the style tables
     * and the component option fields that the framework reads.
     */
    companion object {
        /**
         * setup runs once per page instance. It builds refs and handlers as locals captured by
         * closures, registers the onShow hook and returns the render function, which rereads the
         * refs on every re-render. Handlers are never exposed through _ctx; the render function
         * calls them directly.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesRoleCapsuleList) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance, so this closure must only be run by the framework during component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRoleCapsuleList
            val _cache = __ins.renderCache
            // Starts as "light" and is only overwritten by updateTheme in onShow, so the first
            // frame before onShow always uses the light theme.
            val theme = ref("light")
            // Holds "my" or "square". It decides which tab body renders, whether delete buttons
            // appear, and the isPublic flag sent to the server (true for anything except "my").
            val tab = ref("my")
            // Index into categories: 0 requests sortField "hot" and 1 requests "latest". It is
            // reset to 0 on every tab change.
            val filterId = ref<Number>(0)
            // The order of this array is the filter id. The render loop passes each label's index
            // to onFilterChange, so swapping these two entries would swap which sort each label
            // requests.
            val categories = _uA("最热", "最新")
            // Null means no list is known, for example right after a tab or filter change; the
            // render then shows neither the list nor the empty placeholder. A non-null object with
            // an empty list shows the empty placeholder instead.
            val listData = ref<CapsuleListData__2?>(null)
            // Stores the next page to request, not the page on screen. After a refresh it becomes
            // 2, and after appending page n it becomes n + 1.
            val pageNo = ref<Number>(1)
            // Sent on every list request and copied into each new CapsuleListData__2, then
            // replaced by the server's own pageSize value when a response arrives.
            val pageSize = ref<Number>(20)
            // True while a list request is outstanding. It is cleared only by the newest request's
            // complete callback or by the catch block, which is what makes load-more calls wait.
            val loading = ref(false)
            // Bound to the scroll view's refresher-triggered attribute. Only onRefresh sets it,
            // and a one-second timer clears it, independent of when the response arrives.
            val refreshing = ref(false)
            // Set once a load request has finished; onShow only reloads while this is false
            val hasLoaded = ref(false)
            // Counts issued list requests; a response whose number is not the latest is ignored
            var requestSeq = 0
            // Copies the result of getCurrentTheme into the theme ref; the themeClass, navbar
            // colours, tab colours and back icon all recompute from it.
            val updateTheme = fun() {
                theme.value = getCurrentTheme()
            }
            // Chooses the root class that activates one of the two CSS variable sets defined under
            // capsule-list-page in styles0. Any theme value other than "dark" falls back to the
            // light set.
            val themeClass = computed(fun(): String {
                return if (theme.value == "dark") {
                    "dark-theme"
                } else {
                    "light-theme"
                }
            })
            // Returns an inline background for the tab pill so the colour follows the theme ref
            // directly, alongside the --navbar-tabs-bg variable that the navbar-tabs class also
            // sets.
            val navbarStyle = fun(): String {
                return "background-color: " + (if (theme.value == "dark") {
                    "rgba(255, 255, 255, 0.1)"
                } else {
                    "rgba(0, 0, 0, 0.05)"
                }) + ";"
            }
            // Gives the currently selected tab a green background and the other tab a transparent
            // one. It compares tab.value with the literal passed from the render function.
            val tabStyle = fun(tabType: String): String {
                return if (tab.value === tabType) {
                    "background-color: #07C160;"
                } else {
                    "background-color: transparent;"
                }
            }
            // The selected tab gets white bold text; the other uses the theme's --text-color
            // variable, which falls back to #333333 when the variable is unset.
            val tabTextStyle = fun(tabType: String): String {
                return if (tab.value === tabType) {
                    "color: #FFFFFF; font-weight: bold;"
                } else {
                    "color: var(--text-color, #333333);"
                }
            }
            // Builds and sends one list request, then merges the parsed items into listData. With
            // isRefresh it always asks for page 1 and replaces the list; otherwise it asks for
            // pageNo.value and appends. Each call takes a new requestSeq number so that its
            // success and complete callbacks can tell whether a newer call has replaced it.
            val loadCapsules = fun(isRefresh: Boolean) {
                // A load-more call made while another request is still out is dropped, not
                // queued. A refresh, tab or filter call supersedes the request that is still out.
                if (loading.value && !isRefresh) {
                    return
                }
                // Example: after a refresh has loaded page 1, pageNo is 2, so the next load-more
                // call requests page 2, and a successful append then sets pageNo to 3.
                val currentPageNo: Number = if (isRefresh) {
                    1
                } else {
                    pageNo.value
                }
                // Setting the flag before sending means a load-more call made while this request
                // is outstanding returns at the guard above instead of requesting the same page
                // twice.
                loading.value = true
                // The counter is incremented before the request is built, and the local seq
                // captures this call's number for the callbacks to compare against the shared
                // counter later.
                requestSeq++
                val seq = requestSeq
                // Clearing hasLoaded during a refresh means that if the page is shown again before
                // this request completes, onShow issues another refresh, which takes a higher
                // sequence number and replaces this one.
                if (isRefresh) {
                    hasLoaded.value = false
                }
                // Maps the filter index to the server's sort key: 0 gives "hot", 1 gives "latest",
                // and any other value falls back to "hot".
                val sortField = if (numberEquals(filterId.value, 0)) {
                    "hot"
                } else {
                    if (numberEquals(filterId.value, 1)) {
                        "latest"
                    } else {
                        "hot"
                    }
                }
                // Only the literal "my" counts as private; "square", or any other tab value,
                // requests public capsules.
                val isPublic = tab.value !== "my"
                try {
                    // Header object whose User_Agent property carries the value returned by
                    // globalStore.getUserAgent(); the deleteCapsule request builds the same
                    // header.
                    val header = object : UTSJSONObject() {
                        var User_Agent = globalStore.getUserAgent()
                    }
                    // The as String casts throw if either stored value is not a String, and that
                    // exception is caught by the catch block below, which clears loading and
                    // hasLoaded so the page does not stay stuck in a loading state. roleId 0 and
                    // type "role" are fixed for this page.
                    val requestData = _uO(
                        "wxAppId" to uni_getStorageSync("wxAppId") as String,
                        "openid" to uni_getStorageSync("openid") as String,
                        "pageNo" to currentPageNo,
                        "pageSize" to pageSize.value,
                        "type" to "role",
                        "roleId" to 0,
                        "isPublic" to isPublic,
                        "sortField" to sortField
                    )
                    // uni.request sends the data of a GET request as query parameters. The
                    // callbacks run asynchronously, after loadCapsules has returned, so the
                    // surrounding try only covers building and sending the request.
                    uni_request<Any>(RequestOptions(
                        url = "https://www.capsule-app.example/chat/v1/capsuleList",
                        data = requestData,
                        header = header,
                        method = "GET",
                        success = fun(res) {
                            // A newer call has replaced this one, so its items are dropped.
                            // Otherwise an earlier tab's or filter's page could overwrite the list
                            // that belongs to the current selection.
                            if (seq != requestSeq) {
                                return
                            }
                            // Only HTTP 200 is parsed. Any other status shows a generic
                            // server-error toast and leaves listData and pageNo untouched.
                            if (numberEquals(res.statusCode, 200)) {
                                val responseData = res.data as UTSJSONObject
                                // Inside a 200 response, code 0 marks success; any other code
                                // shows the server's msg, or a default text when msg is absent.
                                if (numberEquals(responseData["code"] as Number, 0)) {
                                    val dataObj = responseData["data"] as UTSJSONObject
                                    // Each element is read as a plain JSON object; the loop below
                                    // turns each one into a typed CapsuleItem__2 in server order.
                                    val list = dataObj["list"] as UTSArray<UTSJSONObject>
                                    val capsules = UTSArray<CapsuleItem__2>()
                                    run {
                                        var i: Number = 0
                                        while (i < list.length) {
                                            val item = list[i]
                                            // capsuleId, likes and roleId may arrive either as
                                            // JSON strings or as numbers. A string is run through
                                            // parseInt, so "42" becomes 42, and any other value is
                                            // cast to Number.
                                            val rawCapsuleId = item["capsuleId"]
                                            val rawLikes = item["likes"]
                                            val rawRoleId = item["roleId"]
                                            capsules.push(CapsuleItem__2(avatarUrl = item["avatarUrl"] as String, capsuleId = if (UTSAndroid.`typeof`(rawCapsuleId) === "string") {
                                                parseInt(rawCapsuleId as String)
                                            } else {
                                                rawCapsuleId as Number
                                            }, createTime = item["createTime"] as String, isLiked = item["isLiked"] as Boolean, likes = if (UTSAndroid.`typeof`(rawLikes) === "string") {
                                                parseInt(rawLikes as String)
                                            } else {
                                                rawLikes as Number
                                            }, nickname = item["nickname"] as String, roleAvatar = item["roleAvatar"] as String, roleId = if (UTSAndroid.`typeof`(rawRoleId) === "string") {
                                                parseInt(rawRoleId as String)
                                            } else {
                                                rawRoleId as Number
                                            }, roleName = item["roleName"] as String, title = item["title"] as String))
                                            i++
                                        }
                                    }
                                    // A refresh replaces the whole list with this page and sets
                                    // pageNo to 2. The pages and total values of 0 are
                                    // placeholders that are overwritten from the response just
                                    // below.
                                    if (isRefresh) {
                                        listData.value = CapsuleListData__2(list = capsules, pageNo = 1, pageSize = pageSize.value, pages = 0, total = 0)
                                        pageNo.value = 2
                                    } else {
                                        // Appends in place to the existing list, so items already
                                        // on screen keep their positions and the new page follows
                                        // them.
                                        if (listData.value != null) {
                                            run {
                                                var i: Number = 0
                                                while (i < capsules.length) {
                                                    listData.value!!.list.push(capsules[i])
                                                    i++
                                                }
                                            }
                                            // Uses the page this call actually requested, not the
                                            // current ref, so the next load asks for the page
                                            // after the one just appended.
                                            pageNo.value = currentPageNo + 1
                                        } else {
                                            // Covers a load-more call made while listData is still
                                            // null; loadMore lets that case through, and the
                                            // result becomes the first list at whatever page was
                                            // requested.
                                            listData.value = CapsuleListData__2(list = capsules, pageNo = currentPageNo, pageSize = pageSize.value, pages = 0, total = 0)
                                            pageNo.value = currentPageNo + 1
                                        }
                                    }
                                    // Copies the server's paging numbers over the placeholders.
                                    // pages is what loadMore and the "no more" footer compare
                                    // pageNo against; for example, with pages = 3, the footer
                                    // appears once page 3 has loaded and pageNo becomes 4.
                                    if (listData.value != null) {
                                        // These four fields go through the same string-or-number
                                        // conversion as the item fields above.
                                        val validPageNo = dataObj["pageNo"]
                                        val validPageSize = dataObj["pageSize"]
                                        val validPages = dataObj["pages"]
                                        val validTotal = dataObj["total"]
                                        listData.value!!.pageNo = if (UTSAndroid.`typeof`(validPageNo) === "string") {
                                            parseInt(validPageNo as String)
                                        } else {
                                            validPageNo as Number
                                        }
                                        listData.value!!.pageSize = if (UTSAndroid.`typeof`(validPageSize) === "string") {
                                            parseInt(validPageSize as String)
                                        } else {
                                            validPageSize as Number
                                        }
                                        listData.value!!.pages = if (UTSAndroid.`typeof`(validPages) === "string") {
                                            parseInt(validPages as String)
                                        } else {
                                            validPages as Number
                                        }
                                        listData.value!!.total = if (UTSAndroid.`typeof`(validTotal) === "string") {
                                            parseInt(validTotal as String)
                                        } else {
                                            validTotal as Number
                                        }
                                    }
                                } else {
                                    // msg is read as nullable so that a response without one shows
                                    // the default toast text instead of a blank toast.
                                    val msg = responseData["msg"] as String?
                                    console.error("获取记忆胶囊列表失败：", msg)
                                    uni_showToast(ShowToastOptions(
                                        title = msg ?: "加载失败，请重试",
                                        icon = "none",
                                        duration = 2000
                                    ))
                                }
                            } else {
                                // A non-200 status is logged with its code, and the user sees a
                                // generic server-error toast.
                                console.error("HTTP状态码错误：", res.statusCode)
                                uni_showToast(ShowToastOptions(
                                    title = "服务器错误，请稍后重试",
                                    icon = "none",
                                    duration = 2000
                                ))
                            }
                        },
                        fail = fun(err) {
                            // Transport-level failure such as no network. Nothing here touches
                            // listData or the flags; the complete callback still runs afterwards
                            // and clears loading.
                            console.error("获取记忆胶囊列表失败:", err)
                            uni_showToast(ShowToastOptions(
                                title = "网络请求失败，请检查网络连接",
                                icon = "none",
                                duration = 2000
                            ))
                        },
                        complete = fun(res) {
                            // uni.request runs complete after either success or fail. The sequence
                            // check stops a replaced request from clearing loading while the newer
                            // request is still outstanding.
                            if (seq != requestSeq) {
                                return
                            }
                            loading.value = false
                            // Marked loaded whether the request succeeded or failed, so onShow
                            // does not retry automatically; the user has to pull to refresh or
                            // change tab or filter to load again.
                            hasLoaded.value = true
                        }
                    ))
                } catch (e: Throwable) {
                    console.error("获取记忆胶囊列表失败:", e)
                    uni_showToast(ShowToastOptions(
                        title = "加载失败，请重试",
                        icon = "none",
                        duration = 2000
                    ))
                    loading.value = false
                    hasLoaded.value = true
                }
            }
            // Switching tab, even to the tab already selected, clears the list, rewinds paging,
            // resets the sort to "hot" and reloads. Clearing listData first makes the tab body
            // render blank instead of showing the previous tab's items.
            val onTabChange = fun(tabType: String) {
                tab.value = tabType
                listData.value = null
                pageNo.value = 1
                filterId.value = 0
                hasLoaded.value = false
                loadCapsules(true)
            }
            // Changing the sort keeps the tab but discards the current list and paging, then
            // refreshes from page 1 with the new sortField.
            val onFilterChange = fun(id: Number) {
                filterId.value = id
                listData.value = null
                pageNo.value = 1
                hasLoaded.value = false
                loadCapsules(true)
            }
            // Stops once pageNo has passed the server's page count; for example, with pages = 3
            // and pageNo = 4, nothing is sent. When listData is null the check is skipped and a
            // load-more request is attempted. An empty first page reported as pages = 0 leaves
            // pageNo at 2, which already stops further loading.
            val loadMore = fun() {
                if (listData.value != null && pageNo.value > listData.value!!.pages) {
                    return
                }
                loadCapsules(false)
            }
            // Pull-to-refresh: shows the refresher indicator, clears hasLoaded so onShow would
            // reload again if the page were shown before this finishes, and refreshes from page 1.
            // The indicator is hidden by the timer after 1000 ms, not by the response.
            val onRefresh = fun() {
                refreshing.value = true
                hasLoaded.value = false
                loadCapsules(true)
                setTimeout(fun() {
                    refreshing.value = false
                }, 1000)
            }
            // navigateBack fails when there is no previous page in the stack, for example when
            // this page was opened directly; the fail callback then switches to the index tab page
            // so the back button always leads somewhere.
            val onBack = fun() {
                uni_navigateBack(NavigateBackOptions(fail = fun(err: NavigateBackFail) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }))
            }
            // Opens the detail page with the id written as a base-10 number in the capsuleId query
            // parameter; a navigation failure is logged and shown as a toast.
            val openCapsuleDetail = fun(id: Number) {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/role/capsule-detail?capsuleId=" + id.toString(10),
                    fail = fun(err: NavigateToFail) {
                        console.error("跳转失败:", err)
                        uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                    }
                ))
            }
            // Opens the in-app web page with the FAQ address passed as its url parameter.
            // encodeURIComponent keeps the inner address's own characters from being read as part
            // of the outer query; the title parameter is appended without encoding.
            val openFaq = fun() {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/web/index?url=" + encodeURIComponent("https://www.capsule-app.example/h5/capsuleFaq") + "&title=记忆胶囊"
                ))
            }
            // Opens the edit page. On return, onShow sees hasLoaded already true and keeps the
            // current list until the user refreshes.
            val openEdit = fun() {
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/role/edit",
                    fail = fun(err: NavigateToFail) {
                        console.error("跳转失败:", err)
                        uni_showToast(ShowToastOptions(title = "跳转失败，请重试", icon = "none"))
                    }
                ))
            }
            // Asks the server to delete one capsule, then updates the local list without
            // reloading: on success every item with a matching capsuleId is removed and total is
            // decreased by one, while pageNo and pages stay as they were.
            val deleteCapsule = fun(capsuleId: Number) {
                try {
                    val header = object : UTSJSONObject() {
                        var User_Agent = globalStore.getUserAgent()
                    }
                    val requestData = _uO(
                        "wxAppId" to uni_getStorageSync("wxAppId") as String,
                        "openid" to uni_getStorageSync("openid") as String,
                        "capsuleId" to capsuleId
                    )
                    // Sent as POST with the same user identifiers and header as the list request,
                    // plus the capsule id to delete.
                    uni_request<Any>(RequestOptions(
                        url = "https://www.capsule-app.example/chat/v1/deleteCapsule",
                        data = requestData,
                        header = header,
                        method = "POST",
                        success = fun(res) {
                            if (numberEquals(res.statusCode, 200)) {
                                val responseData = res.data as UTSJSONObject
                                // Only code 0 inside an HTTP 200 response counts as deleted; any
                                // other code shows the server's msg or a default failure text.
                                if (numberEquals(responseData["code"] as Number, 0)) {
                                    uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                                    if (listData.value != null) {
                                        // filter builds a new array that keeps every item whose id
                                        // differs. Assigning it back replaces the list, and the
                                        // render function then re-keys the remaining rows by their
                                        // new indexes.
                                        val remaining = listData.value!!.list.filter(fun(item: CapsuleItem__2): Boolean {
                                            return !numberEquals(item.capsuleId, capsuleId)
                                        })
                                        listData.value!!.list = remaining
                                        // Decrements the stored total by one without checking how
                                        // many items filter removed.
                                        listData.value!!.total = listData.value!!.total - 1
                                    }
                                } else {
                                    uni_showToast(ShowToastOptions(title = responseData["msg"] as String? ?: "删除失败，请重试", icon = "none"))
                                }
                            } else {
                                uni_showToast(ShowToastOptions(title = "服务器错误", icon = "none"))
                            }
                        },
                        fail = fun(err) {
                            console.error("删除记忆胶囊失败:", err)
                            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none"))
                        }
                    ))
                } catch (error: Throwable) {
                    console.error("删除记忆胶囊失败:", error)
                    uni_showToast(ShowToastOptions(title = "删除失败，请重试", icon = "none"))
                }
            }
            // Shows a confirmation dialog with a red delete button and the capsule title in
            // quotes; deleteCapsule runs only when the user confirms, and cancelling does nothing.
            val confirmDelete = fun(capsuleId: Number, title: String) {
                uni_showModal(ShowModalOptions(title = "确认删除", content = "确定要删除记忆胶囊\"" + title + "\"吗？", showCancel = true, confirmText = "删除", confirmColor = "#ff3b30", success = fun(res) {
                    if (res.confirm) {
                        deleteCapsule(capsuleId)
                    }
                }))
            }
            // Turns a creation time into a relative label by counting whole 24-hour blocks since
            // then, not calendar days. Example: a capsule created yesterday at 23:00 and viewed
            // today at 08:00 is 9 hours old, so the count is 0 and the label is "today". One
            // created 30 hours earlier gives 108,000,000 ms / 86,400,000 = 1.25, floored to 1,
            // giving "yesterday". Null or empty input returns an empty string.
            val formatTime = fun(timeStr: String?): String {
                if (timeStr == null || timeStr.length == 0) {
                    return ""
                }
                try {
                    val date = Date(timeStr)
                    val now = Date()
                    val diff = now.getTime() - date.getTime()
                    // The divisor is the number of milliseconds in a day, 86,400,000. A time later
                    // than now gives a negative count, which also passes the under-7 check below.
                    val diffDays = Math.floor(diff / (1000 * 60 * 60 * 24))
                    if (numberEquals(diffDays, 0)) {
                        return "今天"
                    }
                    if (numberEquals(diffDays, 1)) {
                        return "昨天"
                    }
                    // Counts from 2 to 6 produce "N天前". From 7 days on, the label switches to
                    // month and day without the year.
                    if (diffDays < 7) {
                        return diffDays.toString(10) + "天前"
                    }
                    // getMonth is zero-based, so January gives 0 and needs the +1 to print 1月.
                    val month = date.getMonth() + 1
                    val day = date.getDate()
                    return month.toString(10) + "月" + day.toString(10) + "日"
                } catch (error: Throwable) {
                    console.error("时间格式化失败:", error)
                    return timeStr
                }
            }
            // Runs each time the page becomes visible, including when returning from the detail or
            // edit page. Theme and touch-bar colours are refreshed every time, but the list loads
            // only while no load has finished.
            onShow(fun() {
                updateTheme()
                // Passes the current theme and two colours to setTouchBarColor; these match the
                // page background values used for the light and dark themes in styles0.
                setTouchBarColor(theme.value, "#f5f5f5", "#1a1a1a")
                if (!hasLoaded.value) {
                    loadCapsules(true)
                }
            })
            // Render function; because it reads the refs directly, any change to theme, tab,
            // filterId, listData, pageNo or refreshing causes the tree to be rebuilt.
            return fun(): Any? {
                // The root always has capsule-list-page plus the theme class, which selects which
                // set of CSS variables the nested rules read.
                return _cE("view", _uM("class" to _nC(_uA("capsule-list-page", themeClass.value))), _uA(
                    _cE("view", _uM("class" to "custom-navbar"), _uA(
                        _cE("view", _uM("class" to "navbar-content"), _uA(
                            _cE("view", _uM("class" to "navbar-left", "onClick" to onBack), _uA(
                                _cE("image", _uM("class" to "back-icon", "src" to (if (theme.value == "dark") {
                                    "/static/back-white.png"
                                } else {
                                    "/static/back-black.png"
                                }), "lazy-load" to "true"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "navbar-tabs", "style" to _nS(navbarStyle())), _uA(
                                _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabStyle("my")), "onClick" to fun() {
                                    // Calls onTabChange even when "my" is already selected, so
                                    // tapping the active tab also clears and reloads the list.
                                    onTabChange("my")
                                }), _uA(
                                    _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("my"))), "我的记忆胶囊", 4)
                                ), 12, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabStyle("square")), "onClick" to fun() {
                                    onTabChange("square")
                                }), _uA(
                                    _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("square"))), "记忆胶囊广场", 4)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ), 4)
                        ))
                    )),
                    _cE("view", _uM("class" to "tab-content"), _uA(
                        if (tab.value === "my") {
                            // The my-tab and square-tab bodies get different keys (0 and 1), so
                            // switching tabs replaces one body with the other instead of patching
                            // it.
                            _cE("view", _uM("key" to 0, "class" to "my-capsule-tab"), _uA(
                                _cE("view", _uM("class" to "capsule-filter-bar"), _uA(
                                    _cE("view", _uM("class" to "capsule-create-section", "onClick" to openFaq), _uA(
                                        _cE("text", _uM("class" to "create-capsule-text"), "记忆胶囊"),
                                        _cE("text", _uM("class" to "help-icon"), "?")
                                    )),
                                    _cE("view", _uM("class" to "capsule-tabs"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(categories, fun(category, index, __index, _cached): Any {
                                            // Each label's index is both its key and its filter
                                            // id; the active class is applied when that index
                                            // equals filterId.
                                            return _cE("text", _uM("key" to index, "class" to _nC(_uA(
                                                "capsule-filter-tab",
                                                _uM("active" to numberEquals(filterId.value, index))
                                            )), "onClick" to fun() {
                                                // Tapping a label, including the one already active,
                                                // goes through onFilterChange and so clears and
                                                // refreshes the list.
                                                onFilterChange(index)
                                            }), _tD(category), 11, _uA(
                                                "onClick"
                                            ))
                                        }), 64)
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "capsule-scroll-view", "scroll-y" to "true", "onScrolltolower" to loadMore, "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                                    _cE("view", _uM("class" to "memory-capsule"), _uA(
                                        if (isTrue(listData.value != null && listData.value!!.list != null && listData.value!!.list.length > 0)) {
                                            // The list renders only when listData exists and holds
                                            // at least one item; null and empty lists are handled
                                            // by the next two branches.
                                            _cE("view", _uM("key" to 0, "class" to "capsule-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(listData.value?.list, fun(item, index, __index, _cached): Any {
                                                    // Rows are keyed by position, not capsuleId, so
                                                    // after a delete the rows that follow take new keys.
                                                    return _cE("view", _uM("key" to index, "class" to "capsule-item"), _uA(
                                                        if (tab.value === "my") {
                                                            // The delete button exists only in the my tab. The
                                                            // stop modifier keeps the tap from propagating to
                                                            // ancestor elements, so only the confirmation dialog
                                                            // opens.
                                                            _cE("view", _uM("key" to 0, "class" to "capsule-delete-btn", "onClick" to withModifiers(fun() {
                                                                confirmDelete(item.capsuleId, item.title)
                                                            }, _uA(
                                                                "stop"
                                                            ))), _uA(
                                                                _cE("text", _uM("class" to "capsule-delete-text"), "删除")
                                                            ), 8, _uA(
                                                                "onClick"
                                                            ))
                                                        } else {
                                                            // Placeholder node for the false branch of the
                                                            // condition, keeping the position of children in
                                                            // this row stable.
                                                            _cC("v-if", true)
                                                        },
                                                        _cE("view", _uM("onClick" to fun() {
                                                            // Tapping anywhere on the card body, apart from the
                                                            // delete button, opens that capsule's detail page.
                                                            openCapsuleDetail(item.capsuleId)
                                                        }), _uA(
                                                            _cE("view", _uM("class" to "capsule-header"), _uA(
                                                                _cE("image", _uM("src" to (if (item.roleAvatar != null && item.roleAvatar.length > 0) {
                                                                    // An empty or absent role avatar falls back to the
                                                                    // bundled default avatar image.
                                                                    item.roleAvatar
                                                                } else {
                                                                    "/static/default_avatar.png"
                                                                }), "class" to "capsule-role-avatar", "lazy-load" to ""), null, 8, _uA(
                                                                    "src"
                                                                )),
                                                                _cE("view", _uM("class" to "capsule-role-info"), _uA(
                                                                    _cE("text", _uM("class" to "capsule-role-name"), _tD(item.roleName), 1)
                                                                ))
                                                            )),
                                                            _cE("text", _uM("class" to "capsule-title"), _tD(item.title), 1),
                                                            _cE("view", _uM("class" to "capsule-footer"), _uA(
                                                                _cE("text", _uM("class" to "capsule-likes"), _tD(item.likes) + " 点赞", 1),
                                                                _cE("text", _uM("class" to "capsule-time"), _tD(formatTime(item.createTime)), 1)
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            // Placeholder for the hidden list branch, so the empty
                                            // view and footer keep their positions among the
                                            // children.
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(listData.value != null && listData.value!!.list != null && numberEquals(listData.value!!.list.length, 0))) {
                                            // Shown only when a response has produced a list with
                                            // zero items; while listData is null, for example
                                            // during a tab switch, neither this view nor the list
                                            // appears.
                                            _cE("view", _uM("key" to 1, "class" to "no-capsule"), _uA(
                                                _cE("image", _uM("src" to "/static/empty.png", "class" to "empty-illustration", "lazy-load" to "")),
                                                _cE("text", _uM("class" to "no-capsule-text"), "暂无记忆胶囊")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(listData.value != null && listData.value!!.list.length > 0)) {
                                            // The footer wrapper exists only when there are items,
                                            // so an empty result shows the empty placeholder
                                            // without a "no more" line.
                                            _cE("view", _uM("key" to 2), _uA(
                                                if (pageNo.value > (if (listData.value != null) {
                                                    listData.value!!.pages
                                                } else {
                                                    0
                                                })) {
                                                    _cE("view", _uM("key" to 0, "class" to "no-more-data"), _uA(
                                                        _cE("text", _uM("class" to "no-more-text"), "没有更多了")
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "bottom-spacer"))
                                    ))
                                ), 40, _uA(
                                    "refresher-triggered"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (tab.value === "square") {
                            // The square tab repeats the my-tab layout with its own key and no
                            // delete button, sharing the same filter, paging and refresh handlers.
                            _cE("view", _uM("key" to 1, "class" to "square-capsule-tab"), _uA(
                                _cE("view", _uM("class" to "capsule-filter-bar"), _uA(
                                    _cE("view", _uM("class" to "capsule-create-section", "onClick" to openFaq), _uA(
                                        _cE("text", _uM("class" to "create-capsule-text"), "记忆胶囊"),
                                        _cE("text", _uM("class" to "help-icon"), "?")
                                    )),
                                    _cE("view", _uM("class" to "capsule-tabs"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(categories, fun(category, index, __index, _cached): Any {
                                            // Same filter labels as in the my tab; the index
                                            // passed on tap selects the sort for the public list.
                                            return _cE("text", _uM("key" to index, "class" to _nC(_uA(
                                                "capsule-filter-tab",
                                                _uM("active" to numberEquals(filterId.value, index))
                                            )), "onClick" to fun() {
                                                onFilterChange(index)
                                            }), _tD(category), 11, _uA(
                                                "onClick"
                                            ))
                                        }), 64)
                                    ))
                                )),
                                _cE("scroll-view", _uM("class" to "capsule-scroll-view", "scroll-y" to "true", "onScrolltolower" to loadMore, "refresher-enabled" to true, "refresher-triggered" to refreshing.value, "onRefresherrefresh" to onRefresh), _uA(
                                    _cE("view", _uM("class" to "memory-capsule"), _uA(
                                        if (isTrue(listData.value != null && listData.value!!.list != null && listData.value!!.list.length > 0)) {
                                            // Public list rows, shown only when listData holds at
                                            // least one item, like the my-tab list.
                                            _cE("view", _uM("key" to 0, "class" to "capsule-list"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(listData.value?.list, fun(item, index, __index, _cached): Any {
                                                    // Rows are keyed by index, and each card opens the
                                                    // detail page on tap, with no delete control.
                                                    return _cE("view", _uM("key" to index, "class" to "capsule-item"), _uA(
                                                        _cE("view", _uM("onClick" to fun() {
                                                            openCapsuleDetail(item.capsuleId)
                                                        }), _uA(
                                                            _cE("view", _uM("class" to "capsule-header"), _uA(
                                                                _cE("image", _uM("src" to (if (item.roleAvatar != null && item.roleAvatar.length > 0) {
                                                                    // The same empty-avatar fallback as in the my tab.
                                                                    item.roleAvatar
                                                                } else {
                                                                    "/static/default_avatar.png"
                                                                }), "class" to "capsule-role-avatar", "lazy-load" to ""), null, 8, _uA(
                                                                    "src"
                                                                )),
                                                                _cE("view", _uM("class" to "capsule-role-info"), _uA(
                                                                    _cE("text", _uM("class" to "capsule-role-name"), _tD(item.roleName), 1)
                                                                ))
                                                            )),
                                                            _cE("text", _uM("class" to "capsule-title"), _tD(item.title), 1),
                                                            _cE("view", _uM("class" to "capsule-footer"), _uA(
                                                                _cE("text", _uM("class" to "capsule-likes"), _tD(item.likes) + " 点赞", 1),
                                                                _cE("text", _uM("class" to "capsule-time"), _tD(formatTime(item.createTime)), 1)
                                                            ))
                                                        ), 8, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                }), 128)
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(listData.value != null && listData.value!!.list != null && numberEquals(listData.value!!.list.length, 0))) {
                                            // Empty-result view for the square tab, shown only
                                            // when a response produced zero items.
                                            _cE("view", _uM("key" to 1, "class" to "no-capsule"), _uA(
                                                _cE("image", _uM("src" to "/static/empty.png", "class" to "empty-illustration", "lazy-load" to "")),
                                                _cE("text", _uM("class" to "no-capsule-text"), "暂无记忆胶囊")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(listData.value != null && listData.value!!.list.length > 0)) {
                                            // Same rule as the my tab: the "no more" footer
                                            // appears once pageNo exceeds the server's page count.
                                            _cE("view", _uM("key" to 2), _uA(
                                                if (pageNo.value > (if (listData.value != null) {
                                                    listData.value!!.pages
                                                } else {
                                                    0
                                                })) {
                                                    _cE("view", _uM("key" to 0, "class" to "no-more-data"), _uA(
                                                        _cE("text", _uM("class" to "no-more-text"), "没有更多了")
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("view", _uM("class" to "bottom-spacer"))
                                    ))
                                ), 40, _uA(
                                    "refresher-triggered"
                                ))
                            ))
                        } else {
                            // When the tab is "my", the square body is replaced by a placeholder,
                            // so only one tab body is ever in the tree.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "floating-create-button", "onClick" to openEdit), _uA(
                        _cE("image", _uM("src" to "/static/create-green.png", "class" to "plus-icon", "mode" to "aspectFit", "lazy-load" to ""))
                    ))
                ), 2)
            }
        }
        /**
         * Computed once, on first access, by combining this page's rules with the app-wide
         * GenApp.styles; later reads reuse that merged map.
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
                return _uM(
                    "capsule-list-page" to _uM(
                        "" to _uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f5f5f5)"),
                        ".light-theme" to _uM("--bg-color" to "#f5f5f5", "--navbar-bg-color" to "#ffffff", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#666666", "--border-color" to "#e0e0e0", "--navbar-tabs-bg" to "rgba(0, 0, 0, 0.05)", "--capsule-item-bg" to "#f8f9fa", "--capsule-title-color" to "#333", "--capsule-info-color" to "#666", "--capsule-filter-bar-bg" to "#ffffff", "--capsule-filter-bar-border" to "#e0e0e0", "--create-capsule-text-color" to "#333", "--help-icon-color" to "#999", "--help-icon-border" to "#999", "--capsule-tab-color" to "#666", "--capsule-tab-bg" to "transparent", "--capsule-tab-active-color" to "#333333", "--capsule-tab-active-bg" to "#ffffff", "--capsule-tabs-container-bg" to "rgba(0, 0, 0, 0.05)", "--capsule-delete-text-color" to "#d32f2f", "--memory-text-color" to "#333333"),
                        ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--navbar-bg-color" to "#2d2d2d", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc", "--border-color" to "#404040", "--navbar-tabs-bg" to "rgba(255, 255, 255, 0.1)", "--capsule-item-bg" to "#333333", "--capsule-title-color" to "#ffffff", "--capsule-info-color" to "#cccccc", "--capsule-filter-bar-bg" to "#2a2a2a", "--capsule-filter-bar-border" to "#404040", "--create-capsule-text-color" to "#ffffff", "--help-icon-color" to "#cccccc", "--help-icon-border" to "#cccccc", "--capsule-tab-color" to "#cccccc", "--capsule-tab-bg" to "transparent", "--capsule-tab-active-color" to "#333333", "--capsule-tab-active-bg" to "#ffffff", "--capsule-tabs-container-bg" to "rgba(255, 255, 255, 0.1)", "--capsule-delete-text-color" to "#ff6b6b", "--memory-text-color" to "#e0e0e0")
                    ),
                    "custom-navbar" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backdropFilter" to "blur(10px)", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "height" to 44)),
                    "navbar-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "position" to "relative")),
                    "navbar-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10, "marginRight" to 18)),
                    "back-icon" to _pS(_uM("width" to 20, "height" to 20)),
                    "navbar-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "var(--navbar-tabs-bg, rgba(0, 0, 0, 0.05))", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "backdropFilter" to "blur(10px)", "WebkitBackdropFilter" to "blur(10px)", "minWidth" to 200)),
                    "navbar-tab-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "minWidth" to 100, "position" to "relative", "flexShrink" to 0)),
                    "navbar-tab-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "lineHeight" to 1)),
                    "tab-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                    "my-capsule-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
                    "square-capsule-tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column")),
                    "capsule-filter-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 15, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "borderBottomColor" to "var(--capsule-filter-bar-border, #e0e0e0)")),
                    "capsule-create-section" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "create-capsule-text" to _pS(_uM("fontSize" to 14, "marginRight" to 6, "color" to "var(--create-capsule-text-color, #333)")),
                    "help-icon" to _pS(_uM("width" to 16, "height" to 16, "fontSize" to 12, "textAlign" to "center", "lineHeight" to "16px", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--help-icon-border,#999)", "borderRightColor" to "var(--help-icon-border,#999)", "borderBottomColor" to "var(--help-icon-border,#999)", "borderLeftColor" to "var(--help-icon-border,#999)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "color" to "var(--help-icon-color, #999)")),
                    "capsule-tabs" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "paddingTop" to 2, "paddingRight" to 2, "paddingBottom" to 2, "paddingLeft" to 2, "backgroundColor" to "var(--capsule-tabs-container-bg, rgba(0, 0, 0, 0.05))")),
                    "capsule-filter-tab" to _uM(
                        "" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 5, "paddingRight" to 8, "paddingBottom" to 5, "paddingLeft" to 8, "fontSize" to 11, "borderTopLeftRadius" to 13, "borderTopRightRadius" to 13, "borderBottomRightRadius" to 13, "borderBottomLeftRadius" to 13, "textAlign" to "center", "color" to "var(--capsule-tab-color, #666)", "backgroundColor" to "var(--capsule-tab-bg, transparent)"),
                        ".active" to _uM("fontWeight" to "bold", "color" to "var(--capsule-tab-active-color, #333333)", "backgroundColor" to "var(--capsule-tab-active-bg, #ffffff)")
                    ),
                    "capsule-scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "capsule-item" to _pS(_uM("borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "marginTop" to 0, "marginRight" to 16, "marginBottom" to 15, "marginLeft" to 16, "position" to "relative", "backgroundColor" to "var(--capsule-item-bg, #f8f9fa)")),
                    "capsule-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 10)),
                    "capsule-role-avatar" to _pS(_uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "marginRight" to 10)),
                    "capsule-role-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "capsule-author" to _pS(_uM("fontSize" to 12, "color" to "var(--capsule-info-color, #666)")),
                    "capsule-role-name" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#07C160", "marginTop" to 2)),
                    "capsule-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "marginBottom" to 10, "lineHeight" to "22px", "color" to "var(--capsule-title-color, #333)")),
                    "capsule-footer" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "capsule-likes" to _pS(_uM("fontSize" to 12, "color" to "var(--capsule-info-color, #666)")),
                    "capsule-time" to _pS(_uM("fontSize" to 12, "color" to "var(--capsule-info-color, #666)")),
                    "capsule-delete-btn" to _pS(_uM("position" to "absolute", "top" to 8, "right" to 8, "zIndex" to 10, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.7)),
                    "capsule-delete-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "var(--capsule-delete-text-color, #d32f2f)")),
                    "no-capsule" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)),
                    "empty-illustration" to _pS(_uM("width" to 120, "height" to 120, "marginBottom" to 20, "opacity" to 0.8)),
                    "no-capsule-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "var(--memory-text-color, #333333)")),
                    "no-more-data" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                    "no-more-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center", "color" to "var(--capsule-info-color, #666)")),
                    "bottom-spacer" to _pS(_uM("height" to 60)),
                    "floating-create-button" to _pS(_uM("position" to "fixed", "right" to 20, "bottom" to 30, "width" to 50, "height" to 50, "backgroundColor" to "#07c160", "borderTopLeftRadius" to 25, "borderTopRightRadius" to 25, "borderBottomRightRadius" to 25, "borderBottomLeftRadius" to 25, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.15)", "zIndex" to 100)),
                    "plus-icon" to _pS(_uM("width" to 35, "height" to 35)),
                    "@TRANSITION" to _uM("capsule-delete-btn" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease"))
                )
            }
        /**
         * Component options: attributes are inherited, and the page declares no injections,
         * emitted events, props, props needing casts or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
