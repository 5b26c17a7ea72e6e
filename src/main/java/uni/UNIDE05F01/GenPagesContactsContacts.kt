/*
 * Renders a chat list page: each time the page is shown it checks login, then fetches the user's
 * conversations into a reactive list and draws one row per conversation. Each row shows an avatar,
 * a name, a time, the last message and an unread badge. Tapping a row opens a chat room page
 * chosen by the conversation type. Long-pressing a row stores it as the selected item and places a
 * floating card beside it, using the scroll offset kept by the scroll handler. The card's delete
 * action asks for confirmation, posts a delete request and reloads the list on success, and every
 * way out of the card resets the selection state. Theme-dependent colours reach the stylesheet
 * through CSS variables set on the root container.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalFail
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion's setup function and style maps;
 * the class only passes the instance and renderer on to Page.
 */
open class GenPagesContactsContacts : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance: it creates the refs and the handler closures that share
        // them, registers the lifecycle hooks, and returns the render function, which reads those
        // refs so the view re-renders when they change.
        var setup: (__props: GenPagesContactsContacts) -> Any? = fun(__props): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesContactsContacts
            val _cache = __ins.renderCache
            // True from the start of a fetch until the request completes or throws synchronously;
            // the template uses it to hide the empty-state text while a fetch is still pending.
            var loading = ref<Boolean>(false);
            var chatList = ref<UTSArray<ChatListItem>>(UTSArray());
            var showFloating = ref<Boolean>(false);
            // selectedItem, longPressIndex, menuTop and menuLeft together describe the open
            // floating card; null, -1 and 0 are their reset values, restored by hideFloatingCard.
            var selectedItem = ref<ChatListItem?>(null);
            var longPressIndex = ref<Number>(-1);
            var menuTop = ref<Number>(0);
            var menuLeft = ref<Number>(0);
            // Last vertical offset reported by the scroll-view, kept because onItemLongPress works
            // out the row's screen position from its index and this offset rather than from the
            // event.
            var scrollTop = ref<Number>(0);
            // Every theme switch below compares this value to "dark", so any other value gets the
            // light colours.
            val currentTheme = computed(fun(): String {
                return getCurrentTheme();
            })
            val themeBgColor = computed(fun(): String {
                return if (currentTheme.value == "dark") {
                    "#1a1a1a"
                } else {
                    "#ffffff"
                }
            })
            val themeTextColor = computed(fun(): String {
                return if (currentTheme.value == "dark") {
                    "#ffffff"
                } else {
                    "#000000"
                }
            })
            // 页面样式（动态绑定到根容器）- 使用CSS变量
            val pageStyle = computed(fun(): String {
                // Produces one inline style string of custom properties joined by "; ". In the
                // light theme it starts "--bg-color-page: #f7f7f7; --bg-color-container: #ffffff".
                // The class rules in styles0 read these through var(), so a variable removed here
                // leaves rules without a fallback with no value.
                val isDark = currentTheme.value == "dark";
                return utsArrayOf<String>("--bg-color-page: " + (if (isDark) "#2d2d2d" else "#f7f7f7"), "--bg-color-container: " + (if (!isDark) "#ffffff" else "#2d2d2d"), "--bg-color-secondary: " + (if (isDark) "#2a2a2a" else "#f8f8f8"), "--bg-color-hover: " + (if (isDark) "#333333" else "#f0f0f0"), "--text-color-primary: " + (if (isDark) "#ffffff" else "#333333"), "--text-color-secondary: " + (if (isDark) "#cccccc" else "#666666"), "--text-color-disabled: " + (if (!isDark) "#999999" else "#666666"), "--border-color-light: " + (if (isDark) "#333333" else "#f0f0f0"), "--color-primary: " + (if (isDark) "#ff453a" else "#ff3b30"), "--color-error: " + (if (!isDark) "#ff3b30" else "#ff453a"), "--color-error-light: " + (if (isDark) "#2d1b1b" else "#ffebee"), "--card-bg-color: " + (if (isDark) "#2a2a2a" else "#ffffff"), "--card-border-color: " + (if (isDark) "rgba(255, 255, 255, 0.1)" else "rgba(0, 0, 0, 0.08)"), "--card-shadow: " + (if (isDark) "0 0 12px rgba(0, 0, 0, 0.4)" else "0 0 12px rgba(0, 0, 0, 0.1)"), "--card-item-hover-color: " + (if (!isDark) "rgba(0, 0, 0, 0.05)" else "rgba(255, 255, 255, 0.1)")).join("; ");
            })
            // 浮动菜单样式
            val floatingCardStyle = computed(fun(): String {
                // Positions the absolutely placed card from the two refs set by onItemLongPress;
                // for example, top 235 and left 239 give "top: 235px; left: 239px;".
                return "top: " + menuTop.value.toString(10) + "px; left: " + menuLeft.value.toString(10) + "px;";
            })
            // Turns a millisecond timestamp string into the row's time label; a parsed value of
            // zero or below gives an empty label.
            var formatTime = fun(timestamp: String): String{
                val ts = parseInt(timestamp);
                if (ts <= 0) {
                    return "";
                }
                val now = Date();
                val chatTime = Date(ts);
                // Both dates are cut to local midnight, so comparing their getTime values tells
                // whether the chat falls on the current calendar day whatever its hour.
                val todayStart = Date(now.getFullYear(), now.getMonth(), now.getDate());
                val chatDate = Date(chatTime.getFullYear(), chatTime.getMonth(), chatTime.getDate());
                // Same day shows zero-padded hours and minutes, e.g. 9:05 gives "09:05".
                if (numberEquals(chatDate.getTime(), todayStart.getTime())) {
                    // 今天：显示时:分
                    return chatTime.getHours().toString(10).padStart(2, "0") + ":" + chatTime.getMinutes().toString(10).padStart(2, "0");
                } else {
                    // 其他日期：显示月/日
                    val year = chatTime.getFullYear().toString(10).slice(-2);
                    // getMonth is zero-based, hence the +1; a chat on March 7 of any earlier day
                    // gives "03/07".
                    return (chatTime.getMonth() + 1).toString(10).padStart(2, "0") + "/" + chatTime.getDate().toString(10).padStart(2, "0");
                }
            }
            // 获取对话列表
            var loadChatList: () -> Unit = fun(){
                try {
                    loading.value = true;
                    // If a stored value is not a String, the cast throws and the catch block at
                    // the end clears loading.
                    val openid = uni_getStorageSync("openid") as String;
                    val wxAppId = uni_getStorageSync("wxAppId") as String;
                    // Without wxAppId no request is sent, so loading is reset here: the complete
                    // callback that normally clears it never runs on this path.
                    if (wxAppId === "") {
                        console.log("wxAppId为空");
                        loading.value = false;
                        return;
                    }
                    // GET request whose query carries both stored identifiers plus fixed sex and
                    // version values; the User_Agent header comes from globalStore.
                    uni_request<Any>(RequestOptions(
                        url = "https://www.chat-service.example/chat/v1/chat/list",
                        data = _uO("wxAppId" to wxAppId, "openid" to openid, "sex" to 1, "version" to 1),
                        header = object : UTSJSONObject() {
                            var User_Agent: String = globalStore.getUserAgent()
                        },
                        method = "GET",
                        success = fun(res: RequestSuccess<Any>){
                            // A 200 response has three outcomes: code 0 replaces the list, code
                            // 20102 clears the stored identifiers and switches to the index tab,
                            // and any other code reports the server's msg.
                            if (numberEquals(res.statusCode, 200)) {
                                val data = res.data as UTSJSONObject;
                                val code = data["code"] as Number;
                                if (numberEquals(code, 0)) {
                                    // The list is read from data.data.chatList; any of these casts
                                    // failing throws inside the callback.
                                    val chatListData = (data["data"] as UTSJSONObject)["chatList"] as UTSArray<Any>;
                                    if (UTSArray.isArray(chatListData)) {
                                        // Absent fields become "" or 0, so rows still render from
                                        // partial server data. The arguments are positional, so
                                        // their order must follow ChatListItem's constructor
                                        // parameters.
                                        chatList.value = chatListData.map(fun(item: Any): ChatListItem {
                                            val chatItem = item as UTSJSONObject;
                                            return ChatListItem(
                                                if (chatItem["avatarUrl"] != null) chatItem["avatarUrl"] as String else "",
                                                if (chatItem["lastContent"] != null) chatItem["lastContent"] as String else "",
                                                if (chatItem["nickname"] != null) chatItem["nickname"] as String else "",
                                                if (chatItem["roleId"] != null) chatItem["roleId"] as Number else 0,
                                                if (chatItem["timestamp"] != null) chatItem["timestamp"] as String else "",
                                                if (chatItem["type"] != null) chatItem["type"] as String else "",
                                                if (chatItem["unreadCount"] != null) chatItem["unreadCount"] as Number else 0
                                            );
                                        });
                                    } else {
                                        // A non-array payload empties the list instead of keeping
                                        // rows from an earlier fetch.
                                        chatList.value = UTSArray();
                                    }
                                } else if (numberEquals(code, 20102)) {
                                    // Shows the server message, then removes both identifiers so a
                                    // later loadChatList stops at the wxAppId check, and finally
                                    // switches to the index tab.
                                    val msg = data["msg"] as String;
                                    // 清空StorageSync中的openid和wxAppId
                                    uni_showToast(ShowToastOptions(
                                        title = msg,
                                        icon = "none",
                                        duration = 2000
                                    ));
                                    uni_removeStorageSync("openid");
                                    uni_removeStorageSync("wxAppId");
                                    console.log("已清空openid和wxAppId");
                                    // 返回首页
                                    uni_switchTab(SwitchTabOptions(
                                        url = "/pages/index/index"
                                    ));
                                } else {
                                    val msg = data["msg"] as String;
                                    console.error("获取对话列表失败:", msg);
                                    // The failure is always logged, but a toast appears only when
                                    // the server sent a non-empty message.
                                    if (msg !== "") {
                                        uni_showToast(ShowToastOptions(
                                            title = msg,
                                            icon = "none"
                                        ));
                                    }
                                }
                            } else {
                                // A non-200 status and a transport failure show the same generic
                                // toast; only the console log differs.
                                console.error("请求失败，状态码:", res.statusCode);
                                uni_showToast(ShowToastOptions(
                                    title = "网络请求失败",
                                    icon = "none"
                                ));
                            }
                        },
                        fail = fun(err: RequestFail){
                            console.error("获取对话列表请求失败:", err);
                            uni_showToast(ShowToastOptions(
                                title = "网络请求失败",
                                icon = "none"
                            ));
                        },
                        complete = fun(_){
                            // Runs after either success or fail, so the empty state can appear
                            // once the fetch has ended either way.
                            loading.value = false;
                        }
                    ));
                } catch (e: Throwable) {
                    // Covers exceptions thrown while reading storage or issuing the request.
                    console.error("获取对话列表异常:", e);
                    loading.value = false;
                }
            }
            // 滚动事件处理
            val onScroll = fun(event: UniScrollEvent){
                // When detail is null, the previous offset is kept.
                val detail = event.detail;
                if (detail != null) {
                    scrollTop.value = detail.scrollTop;
                }
            }
            // 跳转到聊天室
            val onItemClick = fun(item: ChatListItem){
                // Type "group" opens the group room with roleId passed as groupId; any other type,
                // including an empty one, opens the single room with roleId. Both URLs also carry
                // the type.
                if (item.type == "group") {
                    uni_navigateTo(NavigateToOptions(
                        url = "/pages/chat/group-room?groupId=" + item.roleId.toString(10) + "&type=" + item.type
                    ));
                } else {
                    uni_navigateTo(NavigateToOptions(
                        url = "/pages/chat/room?roleId=" + item.roleId.toString(10) + "&type=" + item.type
                    ));
                }
            }
            // 处理长按事件
            val onItemLongPress = fun(item: ChatListItem, index: Number, event: Any?){
                // The selection is stored first so that confirmDelete and performDelete later know
                // which conversation to act on.
                selectedItem.value = item;
                longPressIndex.value = index;
                // Menu size, padding, header height and row height are fixed constants, so the
                // placement below is only accurate while the rendered header and rows keep those
                // heights.
                val menuWidth: Number = 120;
                val menuHeight: Number = 60;
                val padding: Number = 16;
                // 获取屏幕尺寸
                val systemInfo = uni_getSystemInfoSync();
                val windowWidth = systemInfo.windowWidth;
                val windowHeight = systemInfo.windowHeight;
                console.log("长按事件触发，索引:", index, "当前滚动位置:", scrollTop.value);
                val headerHeight: Number = 80;
                val itemHeight: Number = 74;
                console.log("长按事件对象:", event);
                // 悬浮卡片总是显示在屏幕右侧
                menuLeft.value = windowWidth - menuWidth - padding;
                // 悬浮卡片与对应item垂直居中对齐
                var menuTopValue = headerHeight + index * itemHeight - scrollTop.value + itemHeight / 2 - menuHeight / 2;
                // Worked example: index 2 with scrollTop 0 gives 80 + 148 - 0 + 37 - 30 = 235, so
                // the card centre lines up with the row centre. For a 375-wide window, menuLeft is
                // 375 - 120 - 16 = 239. minTop is 90, which keeps the card below the header.
                val minTop = headerHeight + 10;
                // Keeps the card's bottom 20 above the window edge; a 667-high window gives 587.
                // Index 0 scrolled by 100 gives 80 - 100 + 37 - 30 = -13, which is clamped up to
                // 90.
                val maxTop = windowHeight - menuHeight - 20;
                if (menuTopValue < minTop) {
                    // 超出上边界
                    console.log("位置调整：超出上边界，调整到:", minTop);
                    menuTopValue = minTop;
                } else if (menuTopValue > maxTop) {
                    // 超出下边界
                    console.log("位置调整：超出下边界，调整到:", maxTop);
                    menuTopValue = maxTop;
                }
                // The position is written before showFloating turns true, so the card first
                // renders at its computed place.
                menuTop.value = menuTopValue;
                showFloating.value = true;
            }
            // 隐藏浮动卡片
            val hideFloatingCard = fun(){
                // Called from a tap on the mask, after the confirm modal closes either way, and
                // when nothing is selected; it restores every card ref to its initial value.
                showFloating.value = false;
                selectedItem.value = null;
                longPressIndex.value = -1;
                menuTop.value = 0;
                menuLeft.value = 0;
            }
            // 执行删除操作
            val performDelete = fun(){
                // Without a selection there is nothing to send, since the request body needs the
                // item's roleId and type.
                if (selectedItem.value == null) {
                    return;
                }
                try {
                    // The identifiers are read again at delete time rather than reused from the
                    // list fetch.
                    val wxAppId = uni_getStorageSync("wxAppId") as String;
                    val openid = uni_getStorageSync("openid") as String;
                    if (wxAppId === "") {
                        uni_showToast(ShowToastOptions(
                            title = "参数错误",
                            icon = "none"
                        ));
                        return;
                    }
                    // POST request whose body names the selected conversation by roleId and type,
                    // together with the stored identifiers.
                    uni_request<Any>(RequestOptions(
                        url = "https://www.chat-service.example/chat/v1/deleteChat",
                        data = _uO("wxAppId" to wxAppId, "openid" to openid, "roleId" to selectedItem.value!!.roleId, "type" to selectedItem.value!!.type),
                        header = object : UTSJSONObject() {
                            var User_Agent: String = globalStore.getUserAgent()
                        },
                        method = "POST",
                        success = fun(res: RequestSuccess<Any>){
                            if (numberEquals(res.statusCode, 200)) {
                                val data = res.data as UTSJSONObject;
                                // On code 0 the list is refetched with loadChatList, so the
                                // deleted row disappears because the server no longer returns it,
                                // not through local removal.
                                if (numberEquals(data["code"] as Number, 0)) {
                                    uni_showToast(ShowToastOptions(
                                        title = "删除成功",
                                        icon = "success"
                                    ));
                                    // 重新加载列表
                                    loadChatList();
                                } else {
                                    // An empty server message falls back to the default failure
                                    // text.
                                    val msg = data["msg"] as String;
                                    uni_showToast(ShowToastOptions(
                                        title = if (msg === "") {
                                            "删除失败";
                                        } else {
                                            msg;
                                        },
                                        icon = "none"
                                    ));
                                }
                            } else {
                                console.error("删除请求失败，状态码:", res.statusCode);
                                uni_showToast(ShowToastOptions(
                                    title = "网络请求失败",
                                    icon = "none"
                                ));
                            }
                        },
                        fail = fun(err: RequestFail){
                            console.error("删除对话请求失败:", err);
                            uni_showToast(ShowToastOptions(
                                title = "网络请求失败",
                                icon = "none"
                            ));
                        }
                    ));
                } catch (e: Throwable) {
                    // Reached when reading storage or issuing the request throws; the card has
                    // already been closed by the caller.
                    console.error("删除对话异常:", e);
                    uni_showToast(ShowToastOptions(
                        title = "删除失败",
                        icon = "none"
                    ));
                }
            }
            // 确认删除对话
            val confirmDelete = fun(){
                // A card without a selection is simply closed, with no modal.
                if (selectedItem.value == null) {
                    hideFloatingCard();
                    return;
                }
                uni_showModal(ShowModalOptions(
                    title = "删除对话",
                    content = "删除对话会同步删除该角色的聊天记录，确定要删除该对话吗？",
                    showCancel = true,
                    confirmText = "删除",
                    confirmColor = "#ff3b30",
                    success = fun(res: UniShowModalResult){
                        // performDelete must run before hideFloatingCard: it reads
                        // selectedItem.value!! while building the request, and hideFloatingCard
                        // sets that value to null.
                        if (res.confirm) {
                            performDelete();
                        }
                        hideFloatingCard();
                    },
                    fail = fun(_: UniShowModalFail){
                        // If the modal cannot be shown, the card still closes, so the selection
                        // does not stay set.
                        hideFloatingCard();
                    }
                ));
            }
            // Runs on every show, so the list is refetched whenever the page becomes visible
            // again, for example when returning from a chat room. When not logged in, it switches
            // to the index tab, pushes the login page on top, and the return skips the fetch.
            onShow(fun(){
                // 检查登录状态，未登录则返回首页让用户登录
                val isLogin = checkLoginStatus();
                if (!isLogin) {
                    // 返回首页
                    uni_switchTab(SwitchTabOptions(
                        url = "/pages/index/index"
                    ));
                    // 引导用户登录
                    uni_navigateTo(NavigateToOptions(
                        url = "/pages/login/login"
                    ));
                    return;
                }
                // 已登录，加载对话列表
                loadChatList();
            });
            // Mounting only logs; all loading happens in onShow.
            onMounted(fun(){
                console.log("对话列表页面挂载");
            });
            // Render function, run again whenever a ref or computed value it reads changes.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass);
                // The root receives pageStyle, so every var() reference in styles0 resolves
                // against the current theme.
                return _cE("view", _uM("class" to "page-container", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "消息", "background-color" to (if (currentTheme.value == "dark") {
                        "#2d2d2d";
                    } else {
                        "#f7f7f7";
                    }), "color" to (if (currentTheme.value == "dark") {
                        "#ffffff";
                    } else {
                        "#333333";
                    }), "border" to false, "show-back" to false), null, 8, _uA(
                        "background-color",
                        "color"
                    )),
                    _cE("scroll-view", _uM("class" to "chat-list-container", "scroll-y" to "true", "onScroll" to onScroll), _uA(
                        if (isTrue(numberEquals(chatList.value.length, 0) && !loading.value)) {
                            // The empty state appears only when the list is empty and no fetch is
                            // pending; otherwise a v-if comment placeholder is emitted in its
                            // place.
                            _cE("view", _uM("key" to 0, "class" to "empty-state"), _uA(
                                _cE("text", _uM("class" to "empty-text"), "暂无对话"),
                                _cE("text", _uM("class" to "empty-desc"), "快去找角色开始对话吧～")
                            ));
                        } else {
                            _cC("v-if", true);
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(chatList.value, fun(item, index, __index, _cached): Any {
                            // Rows are keyed by type and id: a role and a group may share an id.
                            return _cE("view", _uM("key" to item.type + "-" + item.roleId.toString(10), "id" to "chat-item-" + index.toString(10), "class" to "chat-item", "onClick" to fun(){
                                // Row tap opens the room for this item through onItemClick.
                                onItemClick(item);
                            }, "onLongpress" to fun(event: Any){
                                // Passes the render index, which onItemLongPress multiplies by the
                                // fixed row height to place the card.
                                onItemLongPress(item, index, event);
                            }), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to (if (item.avatarUrl != null && item.avatarUrl !== "") {
                                    // A null or empty avatarUrl falls back to the bundled default
                                    // image.
                                    item.avatarUrl;
                                } else {
                                    "/static/default_avatar.png";
                                }), "lazy-load" to ""), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "chat-info"), _uA(
                                    _cE("view", _uM("class" to "chat-header"), _uA(
                                        _cE("text", _uM("class" to "nickname"), _tD(item.nickname), 1),
                                        _cE("text", _uM("class" to "time"), _tD(formatTime(item.timestamp)), 1)
                                    )),
                                    _cE("view", _uM("class" to "chat-content"), _uA(
                                        _cE("text", _uM("class" to "last-message"), _tD(if (item.lastContent != null && item.lastContent !== "") {
                                            // A null or empty last message is replaced by a prompt
                                            // to start chatting.
                                            item.lastContent;
                                        } else {
                                            "开始对话吧～";
                                        }), 1),
                                        if (item.unreadCount > 0) {
                                            // The badge appears only for positive counts; counts
                                            // above 99 show "99+", so 150 shows "99+" while 7
                                            // shows 7.
                                            _cE("view", _uM("key" to 0, "class" to "unread-badge"), _uA(
                                                _cE("text", _uM("class" to "unread-text"), _tD(if (item.unreadCount > 99) {
                                                    "99+";
                                                } else {
                                                    item.unreadCount;
                                                }), 1)
                                            ));
                                        } else {
                                            _cC("v-if", true);
                                        }
                                    ))
                                ))
                            ), 40, _uA(
                                "id",
                                "onClick",
                                "onLongpress"
                            ));
                        }), 128)
                    ), 32),
                    if (isTrue(showFloating.value)) {
                        // The mask is fixed over the whole screen at z-index 999, so a tap
                        // anywhere outside the card closes it. The card's own click uses the stop
                        // modifier so that taps on the card do not reach the mask's
                        // hideFloatingCard. Its delete row calls confirmDelete.
                        _cE("view", _uM("key" to 0, "class" to "floating-card-mask", "onClick" to hideFloatingCard), _uA(
                            _cE("view", _uM("class" to "floating-card", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            )), "style" to _nS(floatingCardStyle.value)), _uA(
                                _cE("view", _uM("class" to "card-item delete-action", "onClick" to confirmDelete), _uA(
                                    _cE("text", _uM("class" to "card-text"), "删除对话")
                                ))
                            ), 12, _uA(
                                "onClick"
                            ))
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ), 4);
            };
        }
        // Merged once, on first access, from this page's styles0 and GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Builds a new map on each access; it is read through the lazy styles above. The
                // floating-card base rule starts at scale 0.95 and opacity 0, and its nested
                // ".floating-card-mask " entry sets scale 1 and opacity 1 when the card sits
                // inside the mask. The ".card-item+" entry adds a 2px gap between adjacent items,
                // and @TRANSITION repeats the transition settings of floating-card and card-item.
                return _uM("page-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "var(--bg-color-page)")), "chat-list-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "height" to 300, "paddingTop" to 40, "paddingRight" to 20, "paddingBottom" to 40, "paddingLeft" to 20)), "empty-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color-secondary)", "marginBottom" to 8)), "empty-desc" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-disabled)")), "chat-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "var(--bg-color-container)", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color-light)")), "avatar" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 12, "flexShrink" to 0)), "chat-info" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minWidth" to 0)), "chat-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 4)), "nickname" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color-primary)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginRight" to 8)), "time" to _pS(_uM("fontSize" to 12, "color" to "var(--text-color-secondary)", "flexShrink" to 0)), "chat-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "last-message" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color-secondary)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "marginRight" to 8)), "unread-badge" to _pS(_uM("backgroundColor" to "var(--color-primary)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "minWidth" to 20, "height" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 0, "paddingRight" to 6, "paddingBottom" to 0, "paddingLeft" to 6, "flexShrink" to 0)), "unread-text" to _pS(_uM("fontSize" to 12, "color" to "#ffffff", "lineHeight" to 1)), "floating-card-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999)), "floating-card" to _uM("" to _uM("position" to "absolute", "minWidth" to 120, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "boxShadow" to "var(--card-shadow, 0 0 12px rgba(0, 0, 0, 0.1))", "transform" to "scale(0.95)", "opacity" to 0, "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "cubic-bezier(0.25,0.8,0.25,1)", "backgroundColor" to "var(--card-bg-color, #ffffff)", "zIndex" to 999), ".floating-card-mask " to _uM("transform" to "scale(1)", "opacity" to 1)), "card-item" to _uM("" to _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center", "height" to 44, "transitionProperty" to "backgroundColor", "transitionDuration" to "0.15s", "transitionTimingFunction" to "ease", "cursor" to "pointer"), ".card-item+" to _uM("marginTop" to 2)), "delete-action" to _pS(_uM("color" to "var(--color-error)")), "card-text" to _uM("" to _uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color-primary)"), ".delete-action " to _uM("color" to "var(--color-error)")), "@TRANSITION" to _uM("floating-card" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "cubic-bezier(0.25,0.8,0.25,1)"), "card-item" to _uM("property" to "backgroundColor", "duration" to "0.15s", "timingFunction" to "ease")));
            }
        var inheritAttrs = true
        // The component declares no injects, emits, props or locally registered components; the
        // navbar is resolved at render time through resolveEasyComponent.
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
