/*
 * Shows one saved chat record, chosen by the capsuleId prop, as a header card (role avatar, role
 * name, author, title and a like toggle) above a scrollable list of chat bubbles. All state lives
 * in refs created in setup. fetchCapsuleDetail fills detailData and chatMessages when the page
 * mounts and again when the retry button is pressed. handleLike asks the server to flip the like
 * and changes the local flag and count only after a success reply. Every color and style block is
 * a computed value keyed on a theme string read once at setup. The returned render function picks
 * loading, content or error views from isLoading, detailData and hasError, and splits message text
 * into plain and bracketed runs for coloring.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Instances carry only the capsuleId prop; state, hooks, rendering and style tables all come from
 * the companion object.
 */
open class GenPagesRoleCapsuleDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer)
    /**
     * Delegated to the component props and declared as a required String in the companion props
     * map; fetchCapsuleDetail sends this value unchanged as the capsuleId request field.
     */
    open var capsuleId: String by `$props`
    companion object {
        /**
         * Runs once per page instance: it builds the reactive state and closures, registers the
         * mount and show hooks, and returns the render function, which re-runs whenever a ref or
         * computed it read changes.
         */
        var setup: (GenPagesRoleCapsuleDetail) -> Any? = fun(props: GenPagesRoleCapsuleDetail): Any? {
            val __ins = getCurrentInstance()!!
            val __props = props
            @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
            val __ctx = __ins.proxy!! as GenPagesRoleCapsuleDetail
            __ins.renderCache
            // Null until the first successful fetch, and nothing here sets it back to null. Once
            // filled, the content view stays visible, and a later failed fetch only changes
            // hasError and errorMessage.
            val detailData = ref<CapsuleDetailData?>(null)
            // Receives the same array object stored in detailData.chatList; the chat list is
            // rendered from this ref, not from detailData.
            val chatMessages = ref<UTSArray<ChatMessage>>(utsArrayOf())
            // Works as both the spinner switch and a re-entry guard: fetchCapsuleDetail returns at
            // once while it is true, and each completed response path clears it.
            val isLoading = ref(false)
            // Set together with errorMessage on a failed reply or failed request, and cleared at
            // the start of each fetch; the error view is drawn only while detailData is null.
            val hasError = ref(false)
            val errorMessage = ref("")
            // Read once at setup and never reassigned in this page; every computed below compares
            // it with "dark" and treats any other value as the light variant.
            val theme = ref(getCurrentTheme())
            // Page background, also reused for the loading and error containers so they match the
            // page behind them.
            val backgroundStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailBackgroundStyle1()
                } else {
                    GenPagesRoleCapsuleDetailBackgroundStyle2()
                })
            }
            )
            // Only its backgroundColor and color keys are read, and both are passed straight to
            // the navbar props.
            val navBarStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailNavBarStyle1()
                } else {
                    GenPagesRoleCapsuleDetailNavBarStyle2()
                })
            }
            )
            computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailCardBackgroundStyle1()
                } else {
                    GenPagesRoleCapsuleDetailCardBackgroundStyle2()
                })
            }
            )
            // Applied only to the capsule title text in the header card.
            val titleColor = computed(fun(): String {
                return (if (theme.value == "dark") {
                    "#ffffff"
                } else {
                    "#000000"
                })
            }
            )
            // Shared secondary text color for the loading label, author name, like count,
            // empty-state text and error text.
            val subTextColor = computed(fun(): String {
                return (if (theme.value == "dark") {
                    "#cccccc"
                } else {
                    "#666666"
                })
            }
            )
            // Supplies backgroundColor for every left-side bubble and the color of their plain
            // text runs; bracketed runs in those bubbles use mutedColor instead.
            val otherBubbleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailOtherBubbleStyle1()
                } else {
                    GenPagesRoleCapsuleDetailOtherBubbleStyle2()
                })
            }
            )
            // Only backgroundColor and color are copied onto the retry button's inline style, and
            // they take precedence over the colors in the static retry-button class.
            val retryButtonStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailRetryButtonStyle1()
                } else {
                    GenPagesRoleCapsuleDetailRetryButtonStyle2()
                })
            }
            )
            // Inline style for the header card wrapper, layered over the capsule-info class
            // margins, padding and radius.
            val capsuleInfoStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailCapsuleInfoStyle1()
                } else {
                    GenPagesRoleCapsuleDetailCapsuleInfoStyle2()
                })
            }
            )
            // Background for the tappable like pill; the pill's padding and rounding come from the
            // like-section class.
            val likeSectionStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailLikeSectionStyle1()
                } else {
                    GenPagesRoleCapsuleDetailLikeSectionStyle2()
                })
            }
            )
            // Inline style for the spinner view, placed after the loading-spinner class that sets
            // its size, border and spin animation.
            val loadingSpinnerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailLoadingSpinnerStyle1()
                } else {
                    GenPagesRoleCapsuleDetailLoadingSpinnerStyle2()
                })
            }
            )
            // Used for the scroll-view and again for the empty-state block, so an empty chat shows
            // no separate background.
            val chatContainerStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (if (theme.value == "dark") {
                    GenPagesRoleCapsuleDetailChatContainerStyle1()
                } else {
                    GenPagesRoleCapsuleDetailChatContainerStyle2()
                })
            }
            )
            // Splits text into plain and bracketed segments; bracketed parts are rendered in a muted color
            val parseSegments = fun(rawContent: String): UTSArray<TextSegment__2> {
                // Scans one character at a time with a nesting depth and accepts both ASCII and
                // full-width parentheses. Example: "a(b(c)d)e" gives "a" plain, then "(b(c)d)" as
                // a single bracketed segment, because the inner pair only moves depth between 1
                // and 2, then "e" plain. A bracket still open at the end, as in "x(y", gives "x"
                // plain and "(y" bracketed, because the final push uses the current bracket flag.
                var rawContent = rawContent
                // Turns every <br>, <br/> or <BR /> form, in any case, into a newline before
                // scanning, then trims. A break at either end therefore leaves no blank segment.
                rawContent = rawContent.replace(UTSRegExp("<br\\s*\\/?>", "gi"), "\n").trim()
                val segs = utsArrayOf<TextSegment__2>()
                var buf = ""
                var depth: Int = 0
                var bracket: Boolean = false
                run {
                    var i: Int = 0
                    while(i < rawContent.length){
                        val ch = rawContent.charAt(i)
                        when (ch) {
                            "(", "（" -> {
                                // Plain text is flushed only when the outermost bracket opens. A
                                // nested opener goes into the same bracketed buffer and only
                                // raises depth.
                                if (buf != "" && !bracket) {
                                    segs.push(TextSegment__2(text = buf, isInBrackets = false))
                                    buf = ""
                                }
                                depth++
                                buf += ch
                                bracket = true
                            }
                            ")", "）" -> {
                                buf += ch
                                depth--
                                if (depth <= 0) {
                                    segs.push(TextSegment__2(text = buf, isInBrackets = true))
                                    buf = ""
                                    depth = 0
                                    bracket = false
                                }
                            }
                            else -> {
                                buf += ch
                            }
                        }
                        i++
                    }
                }
                // An empty string, or text that ends right after a closing bracket, adds nothing
                // here. For empty input the result is an empty array and the bubble renders no
                // runs.
                if (buf != "") {
                    segs.push(TextSegment__2(text = buf, isInBrackets = bracket))
                }
                return segs
            }
            // Color for bracketed runs in left-side bubbles only; right-side user bubbles use
            // their own fixed green for those runs.
            val mutedColor = fun(): String {
                return (if (theme.value == "dark") {
                    "#888888"
                } else {
                    "#999999"
                })
            }
            // A message counts as an image URL only if, after trimming, it begins with the https
            // scheme. Empty content, plain http links and ordinary text all render as text
            // bubbles.
            val isImage = fun(content: String?): Boolean {
                return content != null && content.trim().startsWith("https://")
            }
            // Fallback image path returned whenever getAvatar cannot resolve a character avatar.
            val defaultAvatar = "/static/default_avatar.png"
            // When type is "role", every assistant message gets roleAvatar whatever its name. For
            // any other type, including null, the first characterList entry whose name equals the
            // message name wins, so a duplicate name resolves to the earliest entry. No match
            // returns defaultAvatar. A matched entry can return an empty string, because
            // fetchCapsuleDetail stores a missing avatarUrl as "".
            val getAvatar = fun(name: String): String {
                if (detailData.value == null) {
                    return defaultAvatar
                }
                return if (detailData.value!!.type == "role") {
                    detailData.value!!.roleAvatar ?: defaultAvatar
                } else {
                    if (detailData.value!!.characterList == null) {
                        return defaultAvatar
                    }
                    run {
                        var i: Int = 0
                        while(i < detailData.value!!.characterList!!.length){
                            val char = detailData.value!!.characterList!![i]
                            if (char.name == name) {
                                return char.avatarUrl
                            }
                            i++
                        }
                    }
                    defaultAvatar
                }
            }
            // Opens the image viewer with a one-item list, so the viewer shows only the tapped
            // image and not the other images in the chat.
            val previewImage = fun(url: String){
                uni_previewImage(PreviewImageOptions(current = url, urls = _uA(
                    url
                )))
            }
            // Sends the toggle first and changes isLiked and likes only after the server answers
            // with code 0. A failed request or an error code leaves the local state as it was.
            val handleLike = handleLike@ fun(){
                if (detailData.value == null) {
                    return
                }
                // Both identifiers are read from local storage on every tap, not cached, so a
                // value changed in storage is used on the next request.
                val openid = uni_getStorageSync("openid") as String
                val wxAppId = uni_getStorageSync("wxAppId") as String
                val isCurrentlyLiked = (if (detailData.value!!.isLiked != null) {
                    detailData.value!!.isLiked!!
                } else {
                    false
                })
                // operate 1 asks for a like and 2 removes it, chosen from the state before the
                // tap. A missing isLiked counts as not liked, so the first tap sends 1.
                val newStatus = if (isCurrentlyLiked) {
                    2
                } else {
                    1
                }
                // sourceId falls back to 0 when capsuleId is missing. The body goes as JSON by
                // POST, with type fixed to "capsule" and the two stored identifiers attached.
                uni_request<Any>(RequestOptions(url = "https://api.server.example/chat/v1/likeOperate", data = _uO("openid" to openid, "operate" to newStatus, "sourceId" to (if (detailData.value!!.capsuleId != null) {
                    detailData.value!!.capsuleId!!
                } else {
                    0
                }), "type" to "capsule", "wxAppId" to wxAppId), header = object : UTSJSONObject() {
                    var `Content-Type` = "application/json"
                }, method = "POST", success = fun(res: RequestSuccess<Any>){
                    // The reply body is cast to a JSON object with a numeric code. Code 0 means
                    // success; any other code shows the server msg as a toast, or a fixed fallback
                    // text when msg is absent.
                    val data = res.data as UTSJSONObject
                    if (numberEquals(data["code"] as Number, 0)) {
                        // The reply arrives after the tap, so detailData is checked again before
                        // it is changed.
                        if (detailData.value == null) {
                            return
                        }
                        // The flip uses the value at reply time, not newStatus, so each successful
                        // reply negates the local flag exactly once.
                        val currentIsLiked = (if (detailData.value!!.isLiked != null) {
                            detailData.value!!.isLiked!!
                        } else {
                            false
                        })
                        detailData.value!!.isLiked = !currentIsLiked
                        if (detailData.value!!.isLiked == true) {
                            // A missing count is treated as 0. Liking with 5 gives 6; unliking is
                            // clamped by Math.max, so a count of 0 or null stays 0 instead of
                            // becoming -1.
                            detailData.value!!.likes = (detailData.value!!.likes ?: 0) + 1
                        } else {
                            detailData.value!!.likes = Math.max(0, (detailData.value!!.likes ?: 0) - 1)
                        }
                    } else {
                        uni_showToast(ShowToastOptions(title = if (data["msg"] != null) {
                            data["msg"] as String
                        } else {
                            "操作失败"
                        }, icon = "none"))
                    }
                }
                , fail = fun(fail: RequestFail){
                    // A transport failure is logged and shown as a toast; the local like state is
                    // left untouched.
                    console.error("点赞操作失败:", fail)
                    uni_showToast(ShowToastOptions(title = "操作失败，请重试", icon = "none"))
                }
                ))
            }
            // Loads the capsule by GET with wxAppId, openid and the capsuleId prop, converts the
            // JSON into typed objects and publishes them to detailData and chatMessages. It is
            // called on mount and by the retry button; a call made while a load is running is
            // ignored.
            val fetchCapsuleDetail = fetchCapsuleDetail@ fun(){
                if (isLoading.value) {
                    return
                }
                // Reset before the request so the error view disappears and the spinner branch
                // takes over while it runs.
                isLoading.value = true
                hasError.value = false
                errorMessage.value = ""
                // Storage identifiers are read again on each call, as in handleLike, so a retry
                // picks up values stored after the first attempt.
                val openid = uni_getStorageSync("openid") as String
                val wxAppId = uni_getStorageSync("wxAppId") as String
                uni_request<Any>(RequestOptions(url = "https://api.server.example/chat/v1/capsuleDetail", data = _uO("wxAppId" to wxAppId, "openid" to openid, "capsuleId" to __props.capsuleId), header = object : UTSJSONObject() {
                    var `Content-Type` = "application/json"
                }, method = "GET", success = fun(res: RequestSuccess<Any>){
                    val data = res.data as UTSJSONObject
                    // Success needs both code 0 and a non-null data field. Code 0 with no data
                    // goes to the error branch and shows msg or the fixed fallback text.
                    if (numberEquals(data["code"] as Number, 0) && data["data"] != null) {
                        val detailJson = data["data"] as UTSJSONObject
                        val characterList = utsArrayOf<CharacterInfo>()
                        // Each character entry gets empty strings for a missing avatarUrl or name.
                        // getAvatar can then compare names without null checks, and an unnamed
                        // entry matches only a message whose name is also empty.
                        if (detailJson["characterList"] != null) {
                            for (char in (detailJson["characterList"] as UTSArray<UTSJSONObject>)) {
                                characterList.push(CharacterInfo(avatarUrl = if (char["avatarUrl"] != null) {
                                    char["avatarUrl"] as String
                                } else {
                                    ""
                                }
                                , name = if (char["name"] != null) {
                                    char["name"] as String
                                } else {
                                    ""
                                }
                                ))
                            }
                        }
                        val chatList = utsArrayOf<ChatMessage>()
                        // Messages keep the server's order, which becomes the on-screen order.
                        // Missing content, name or role become empty strings, so parseSegments and
                        // isImage always receive a string.
                        if (detailJson["chatList"] != null) {
                            (detailJson["chatList"] as UTSArray<UTSJSONObject>).forEach(fun(msg: UTSJSONObject, index: Number){
                                chatList.push(ChatMessage(content = if (msg["content"] != null) {
                                    msg["content"] as String
                                } else {
                                    ""
                                }
                                , name = if (msg["name"] != null) {
                                    msg["name"] as String
                                } else {
                                    ""
                                }
                                , role = if (msg["role"] != null) {
                                    msg["role"] as String
                                } else {
                                    ""
                                }
                                ))
                            }
                            )
                        }
                        // Scalar fields are cast directly from the JSON and may stay null. The
                        // render code and handleLike substitute defaults wherever they read them.
                        detailData.value = CapsuleDetailData(
                            avatarUrl = detailJson["avatarUrl"] as String?,
                            capsuleId = detailJson["capsuleId"] as Number?,
                            characterList = characterList,
                            chatList = chatList,
                            createTime = detailJson["createTime"] as String?,
                            isLiked = detailJson["isLiked"] as Boolean?,
                            likes = detailJson["likes"] as Number?,
                            nickname = detailJson["nickname"] as String?,
                            roleAvatar = detailJson["roleAvatar"] as String?,
                            roleId = detailJson["roleId"] as Number?,
                            roleName = detailJson["roleName"] as String?,
                            title = detailJson["title"] as String?,
                            type = if (detailJson["type"] != null) {
                                detailJson["type"] as String
                            } else {
                                null
                            }
                        )
                        // Same array object as detailData.chatList; replacing this ref is what
                        // redraws the chat list.
                        chatMessages.value = chatList
                    } else {
                        // detailData is not touched here, so content from an earlier successful
                        // load stays on screen and the error view stays hidden.
                        hasError.value = true
                        errorMessage.value = if (data["msg"] != null) {
                            data["msg"] as String
                        } else {
                            "获取胶囊详情失败"
                        }
                    }
                    // Cleared after either branch, and again in fail below, so a later retry or
                    // remount passes the guard at the top.
                    isLoading.value = false
                }
                , fail = fun(fail: RequestFail){
                    // Request-level failures get a fixed message instead of a server msg, and
                    // clear the spinner just as the success path does.
                    console.error("获取胶囊详情失败:", fail)
                    hasError.value = true
                    errorMessage.value = "获取详情失败，请重试"
                    isLoading.value = false
                }
                ))
            }
            // The only automatic fetch; returning to the page later runs onShow but does not
            // reload the data.
            onMounted(fun(){
                fetchCapsuleDetail()
            }
            )
            // Runs every time the page becomes visible, not only the first time, passing the
            // current theme and two fixed color values to setTouchBarColor.
            onShow(fun(){
                setTouchBarColor.invoke(theme.value, "#ececec", "#282828")
            }
            )
            // The root holds the navbar and then two conditional slots. The first shows the
            // spinner while loading, otherwise the header card once detailData exists. The second
            // shows the chat list whenever detailData exists, else the error view if hasError,
            // else a placeholder. During a retry with data already present, the spinner replaces
            // the header while the chat list stays below it.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // Navbar colors come from navBarStyle and is-dark from theme. The title and
                // subtitle are fixed. The trailing list names the props that can change between
                // renders.
                return _cE("view", _uM("class" to "capsule-detail", "style" to _nS(backgroundStyle.value)), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "记忆胶囊", "subtitle" to "内容由AI生成，仅供参考", "background-color" to navBarStyle.value["backgroundColor"], "color" to navBarStyle.value["color"], "border" to false, "is-dark" to (theme.value == "dark")), null, 8, _uA(
                        "background-color",
                        "color",
                        "is-dark"
                    )),
                    if (isTrue(isLoading.value)) {
                        // Spinner block, shown in place of the header card whenever isLoading is
                        // true, even if data from an earlier load exists.
                        _cE("view", _uM("key" to 0, "class" to "loading-container", "style" to _nS(backgroundStyle.value)), _uA(
                            _cE("view", _uM("class" to "loading-spinner", "style" to _nS(loadingSpinnerStyle.value)), null, 4),
                            _cE("text", _uM("class" to "loading-text", "style" to _nS(_uM("color" to subTextColor.value))), "加载中...", 4)
                        ), 4)
                    } else if (detailData.value != null) {
                        // Header card: the role avatar falls back to the default image, and role
                        // name, nickname and title fall back to empty text. Tapping the whole like
                        // pill calls handleLike. The icon checks isLiked == true, so null shows as
                        // not liked, and a null count shows as 0.
                        _cE("view", _uM("key" to 1, "class" to "capsule-info", "style" to _nS(capsuleInfoStyle.value)), _uA(
                            _cE("view", _uM("class" to "capsule-top-section"), _uA(
                                _cE("view", _uM("class" to "role-info-section"), _uA(
                                    _cE("image", _uM("class" to "role-avatar", "src" to (detailData.value!!.roleAvatar ?: "/static/default_avatar.png"), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "role-text-info"), _uA(
                                        _cE("text", _uM("class" to "role-name"), _tD(detailData.value!!.roleName ?: ""), 1),
                                        _cE("text", _uM("class" to "author-name", "style" to _nS(_uM("color" to subTextColor.value))), _tD(detailData.value!!.nickname ?: ""), 5)
                                    ))
                                )),
                                _cE("view", _uM("class" to "like-section", "style" to _nS(likeSectionStyle.value), "onClick" to handleLike), _uA(
                                    _cE("image", _uM("class" to "like-icon", "src" to (if (detailData.value!!.isLiked == true) {
                                        "/static/liked.png"
                                    } else {
                                        "/static/like.png"
                                    }), "mode" to "aspectFit", "lazy-load" to ""), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "like-count", "style" to _nS(_uM("color" to subTextColor.value))), _tD(detailData.value!!.likes ?: 0), 5)
                                ), 4)
                            )),
                            _cE("view", _uM("class" to "capsule-title-section"), _uA(
                                _cE("text", _uM("class" to "title-text", "style" to _nS(_uM("color" to titleColor.value))), _tD(detailData.value!!.title ?: ""), 5)
                            ))
                        ), 4)
                    } else {
                        // Placeholder that keeps the first slot filled when nothing is loading and
                        // no data has arrived, such as after a failed first load.
                        _cC("v-if", true)
                    },
                    if (detailData.value != null) {
                        // Vertical scroll area holding the whole chat; it is rendered only once
                        // detailData exists, independent of isLoading.
                        _cE("scroll-view", _uM("key" to 2, "class" to "chat-container", "style" to _nS(chatContainerStyle.value), "scroll-y" to "true", "scroll-with-animation" to true), _uA(
                            _cE("view", _uM("class" to "chat-list"), _uA(
                                if (numberEquals(chatMessages.value.length, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "empty-state", "style" to _nS(chatContainerStyle.value)), _uA(
                                        _cE("image", _uM("class" to "empty-icon", "src" to "/static/empty.png", "mode" to "aspectFit", "lazy-load" to "")),
                                        _cE("text", _uM("class" to "empty-text", "style" to _nS(_uM("color" to subTextColor.value))), "暂无聊天记录", 4)
                                    ), 4)
                                } else {
                                    // Each message is keyed by its index, and its role decides the
                                    // layout. "assistant" goes on the left with getAvatar, "user"
                                    // goes on the right with the author's avatarUrl, and any other
                                    // role goes on the left with the author's avatarUrl and is
                                    // always shown as text.
                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(chatMessages.value, fun(message, index, __index, _cached): Any {
                                        // Only "user" and "assistant" add message-self or
                                        // message-other; any other role gets just message-item.
                                        return _cE("view", _uM("key" to index, "class" to _nC(_uA(
                                            "message-item",
                                            _uM("message-self" to (message.role == "user"), "message-other" to (message.role == "assistant"))
                                        ))), _uA(
                                            if (message.role == "assistant") {
                                                // Avatar first, then the bubble, so assistant
                                                // messages line up from the left edge.
                                                _cE("view", _uM("key" to 0, "class" to "message-wrapper message-left"), _uA(
                                                    _cE("image", _uM("class" to "avatar", "src" to getAvatar(message.name), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    if (isTrue(isImage(message.content))) {
                                                        _cE("view", _uM("key" to 0, "class" to "image-message-container"), _uA(
                                                            _cE("image", _uM("class" to "message-image", "src" to message.content.trim(), "mode" to "aspectFill", "lazy-load" to "", "onClick" to fun(){
                                                                previewImage(message.content.trim())
                                                            }), null, 8, _uA(
                                                                "src",
                                                                "onClick"
                                                            ))
                                                        ))
                                                    } else {
                                                        // Text bubble: the theme bubble background is set
                                                        // inline, while the rounded corners and smaller
                                                        // bottom-left radius come from the bubble and
                                                        // bubble-other classes.
                                                        _cE("view", _uM("key" to 1, "class" to "bubble bubble-other", "style" to _nS(_uM("backgroundColor" to otherBubbleStyle.value["backgroundColor"]))), _uA(
                                                            _cE("text", _uM("class" to "message-text", "style" to _nS(_uM("color" to otherBubbleStyle.value["color"], "fontSize" to "16px", "lineHeight" to "1.4"))), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(parseSegments(message.content), fun(segment, segIndex, __segIndex, _cached): Any {
                                                                    // Bracketed runs use mutedColor; plain runs use the
                                                                    // theme bubble text color. Every run repeats the
                                                                    // font size and line height of the outer text.
                                                                    return _cE("text", _uM("key" to segIndex, "style" to _nS(_uM("color" to (if (segment.isInBrackets) {
                                                                        mutedColor()
                                                                    } else {
                                                                        otherBubbleStyle.value["color"]
                                                                    }), "fontSize" to "16px", "lineHeight" to "1.4"))), _tD(segment.text), 5)
                                                                }), 128)
                                                            ), 4)
                                                        ), 4)
                                                    }
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (message.role == "user") {
                                                // User messages sit on the right: the bubble or
                                                // image comes first and the avatar last, so the
                                                // avatar ends up at the far right edge.
                                                _cE("view", _uM("key" to 1, "class" to "message-wrapper message-right"), _uA(
                                                    if (isTrue(isImage(message.content))) {
                                                        // image-message-self adds an automatic left margin
                                                        // so the picture is pushed against the user's
                                                        // avatar.
                                                        _cE("view", _uM("key" to 0, "class" to "image-message-container image-message-self"), _uA(
                                                            _cE("image", _uM("class" to "message-image", "src" to message.content.trim(), "mode" to "aspectFill", "lazy-load" to "", "onClick" to fun(){
                                                                previewImage(message.content.trim())
                                                            }), null, 8, _uA(
                                                                "src",
                                                                "onClick"
                                                            ))
                                                        ))
                                                    } else {
                                                        // The user bubble color comes only from the static
                                                        // bubble-self class and does not change with the
                                                        // theme; its text is fixed black.
                                                        _cE("view", _uM("key" to 1, "class" to "bubble bubble-self"), _uA(
                                                            _cE("text", _uM("class" to "message-text", "style" to _nS(_uM("color" to "#000000", "font-size" to "16px", "line-height" to "1.4"))), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(parseSegments(message.content), fun(segment, segIndex, __segIndex, _cached): Any {
                                                                    // Bracketed runs in user bubbles get a fixed green;
                                                                    // plain runs inherit the black set on the enclosing
                                                                    // text.
                                                                    return _cE("text", _uM("key" to segIndex, "style" to _nS(_uM("color" to (if (segment.isInBrackets) {
                                                                        "#39712B"
                                                                    } else {
                                                                        "inherit"
                                                                    }), "fontSize" to "16px", "lineHeight" to "1.4"))), _tD(segment.text), 5)
                                                                }), 128)
                                                            ), 4)
                                                        ))
                                                    },
                                                    _cE("image", _uM("class" to "avatar", "src" to (if (detailData.value != null) {
                                                        detailData.value!!.avatarUrl
                                                    } else {
                                                        "/static/default_avatar.png"
                                                    }), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            },
                                            if (isTrue(message.role != "assistant" && message.role != "user")) {
                                                // Fallback for roles other than user and assistant:
                                                // laid out like an assistant bubble, but with the
                                                // author's avatar and without the image check, so a
                                                // URL appears as text.
                                                _cE("view", _uM("key" to 2, "class" to "message-wrapper message-left"), _uA(
                                                    _cE("image", _uM("class" to "avatar", "src" to (if (detailData.value != null) {
                                                        detailData.value!!.avatarUrl
                                                    } else {
                                                        "/static/default_avatar.png"
                                                    }), "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("view", _uM("class" to "bubble bubble-other", "style" to _nS(_uM("backgroundColor" to otherBubbleStyle.value["backgroundColor"]))), _uA(
                                                        _cE("text", _uM("class" to "message-text", "style" to _nS(_uM("color" to otherBubbleStyle.value["color"], "fontSize" to "16px", "lineHeight" to "1.4"))), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(parseSegments(message.content), fun(segment, segIndex, __segIndex, _cached): Any {
                                                                // Same coloring rule as assistant bubbles: bracketed
                                                                // runs use mutedColor, plain runs use the theme
                                                                // bubble text color.
                                                                return _cE("text", _uM("key" to segIndex, "style" to _nS(_uM("color" to (if (segment.isInBrackets) {
                                                                    mutedColor()
                                                                } else {
                                                                    otherBubbleStyle.value["color"]
                                                                }), "fontSize" to "16px", "lineHeight" to "1.4"))), _tD(segment.text), 5)
                                                            }), 128)
                                                        ), 4)
                                                    ), 4)
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ), 2)
                                    }), 128)
                                }
                            ))
                        ), 4)
                    } else if (isTrue(hasError.value)) {
                        // Shown only when detailData is null and hasError is set. The refresh
                        // button calls fetchCapsuleDetail directly, which clears the error and
                        // shows the spinner.
                        _cE("view", _uM("key" to 3, "class" to "error-container", "style" to _nS(backgroundStyle.value)), _uA(
                            _cE("image", _uM("class" to "error-icon", "src" to "/static/clear.png", "mode" to "aspectFit", "lazy-load" to "")),
                            _cE("text", _uM("class" to "error-text", "style" to _nS(_uM("color" to subTextColor.value))), _tD(errorMessage.value), 5),
                            _cE("button", _uM("class" to "retry-button", "style" to _nS(_uM("backgroundColor" to retryButtonStyle.value["backgroundColor"], "color" to retryButtonStyle.value["color"])), "onClick" to fetchCapsuleDetail), " 刷新 ", 4)
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            }
        }
        /**
         * Built lazily on first access by combining this page's styles0 with GenApp.styles; later
         * reads return that same combined map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The getter builds a new map on every read. Lengths are plain numbers without
                // units, and inline theme styles set in the render function take precedence over
                // the colors given here.
                return _uM("capsule-detail" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "loading-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60, "paddingRight" to 20, "paddingBottom" to 60, "paddingLeft" to 20)), "loading-spinner" to _pS(_uM("width" to 40, "height" to 40, "borderTopWidth" to 3, "borderRightWidth" to 3, "borderBottomWidth" to 3, "borderLeftWidth" to 3, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "animation" to "spin 1s linear infinite", "marginBottom" to 16)), "loading-text" to _pS(_uM("fontSize" to 16)), "capsule-info" to _pS(_uM("marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "capsule-top-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start", "marginBottom" to 15)), "role-info-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-start", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "role-avatar" to _pS(_uM("width" to 55, "height" to 55, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginRight" to 16)), "role-text-info" to _pS(_uM("display" to "flex", "flexDirection" to "column", "justifyContent" to "flex-start")), "role-name" to _pS(_uM("color" to "#07C160", "fontSize" to 16, "fontWeight" to "bold", "marginTop" to 8, "marginRight" to 0, "marginBottom" to 8, "marginLeft" to 0, "lineHeight" to 1.2)), "author-name" to _pS(_uM("fontSize" to 13, "lineHeight" to 1.2)), "capsule-title-section" to _pS(_uM("marginBottom" to 6)), "title-text" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "lineHeight" to 1.4)), "like-section" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginLeft" to 16)), "like-icon" to _pS(_uM("width" to 20, "height" to 20, "marginRight" to 8)), "like-count" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "chat-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chat-list" to _pS(_uM("paddingBottom" to 20)), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60, "paddingRight" to 20, "paddingBottom" to 60, "paddingLeft" to 20)), "empty-icon" to _pS(_uM("width" to 80, "height" to 80, "marginBottom" to 16, "opacity" to 0.6)), "empty-text" to _pS(_uM("fontSize" to 16)), "message-item" to _pS(_uM("marginBottom" to 20)), "message-wrapper" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "flex-end", "maxWidth" to 320, "overflow" to "visible")), "message-left" to _pS(_uM("justifyContent" to "flex-start")), "message-right" to _pS(_uM("justifyContent" to "flex-end", "alignSelf" to "flex-end", "marginLeft" to "auto")), "avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8, "flexShrink" to 0)), "bubble" to _pS(_uM("maxWidth" to 240, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "position" to "relative")), "bubble-other" to _pS(_uM("borderBottomLeftRadius" to 4)), "bubble-self" to _pS(_uM("backgroundColor" to "#8bdc63", "borderBottomRightRadius" to 4)), "message-text" to _pS(_uM("fontSize" to 16, "lineHeight" to 1.4)), "image-message-container" to _pS(_uM("maxWidth" to 180, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "image-message-self" to _pS(_uM("marginLeft" to "auto")), "message-image" to _pS(_uM("width" to "100%", "minWidth" to 149, "minHeight" to 149, "maxWidth" to 150, "maxHeight" to 150, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f0f0f0")), "error-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 60, "paddingRight" to 20, "paddingBottom" to 60, "paddingLeft" to 20)), "error-icon" to _pS(_uM("width" to 80, "height" to 80, "marginBottom" to 16, "opacity" to 0.6)), "error-text" to _pS(_uM("fontSize" to 16, "textAlign" to "center", "marginBottom" to 24)), "retry-button" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 40, "paddingTop" to 0, "paddingRight" to 24, "paddingBottom" to 0, "paddingLeft" to 24, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to 15, "fontWeight" to "bold", "color" to "#ffffff", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * capsuleId is the only declared prop, a required String, and it backs the delegated
         * capsuleId property used by fetchCapsuleDetail.
         */
        var props = _nP(_uM("capsuleId" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
