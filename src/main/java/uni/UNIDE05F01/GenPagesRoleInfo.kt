/*
 * Loads one role, chosen by the roleId query, and shows it so any user can like it, visit its
 * author, start a chat and read comments; its author can also edit or delete it. loadRoleInfo
 * fills the roleInfo ref on every show, and the render reads that ref: until it is set, only a
 * loading line shows. Like and delete each hold a busy flag for the length of their request.
 * Deletion is confirmed in a modal, then done by lambda87 in the companion, which receives the
 * page's refs. The description popup keeps its own draft apart from roleInfo.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The detail page of one role (角色信息), given by the roleId query: its card, likes, author and
 * titles, the user's own setting for it, starting a chat, the author's edit and delete, and the
 * comments on it.
 */
open class GenPagesRoleInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST")
        var setup: (__props: GenPagesRoleInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRoleInfo
            val _cache = __ins.renderCache
            // Starts as light until the first onShow reads the stored theme.
            val theme = ref("light")
            // The query value is a string; parsed once here, NaN for a bad value, which loads nothing.
            val currentRoleId = ref<Number>(if (__props.roleId != null) parseInt(__props.roleId.toString()) else 0)
            val roleInfo = ref<RoleInfoData?>(null)
            // Busy flags for liking and deleting. Each is set before its request and cleared in
            // that request's complete callback.
            val likeLoading = ref(false)
            val deleting = ref(false)
            // Popup visibility, its draft text and its saving state. The draft is kept apart from
            // roleInfo, so cancelling leaves the shown description unchanged.
            val showEditDescription = ref(false)
            val editDescriptionContent = ref("")
            val editDescriptionLoading = ref(false)
            // Only the role's author may edit or delete it.
            val isOwner = computed<Boolean>(fun(): Boolean {
                // Computed from roleInfo and the stored openid, so it updates whenever a new
                // record loads. An empty authorOpenid never counts as a match, so a role without
                // author data has no owner here.
                return roleInfo.value != null && roleInfo.value!!.authorOpenid != "" && roleInfo.value!!.authorOpenid == uni_getStorageSync("openid")
            }
            )
            // Numbers may arrive as numbers or numeric strings, as on the role edit page.
            val num = fun(v: Any?): Number {
                // Examples: "42" gives 42, 7 stays 7, and null gives 0; a non-numeric string gives
                // NaN through parseInt.
                return if (UTSAndroid.`typeof`(v) == "string") parseInt(v as String) else (v as Number? ?: 0)
            }
            val loadRoleInfo = fun() {
                // Written as not-greater-than-zero so that 0, negatives and NaN all stop here,
                // since NaN > 0 is false.
                if (!(currentRoleId.value > 0)) {
                    return
                }
                // Sends RoleSettingsRequest, built from the roleId ref, as the GET data, with
                // RoleSettingsHeaders as headers.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/role/info", data = RoleSettingsRequest(currentRoleId), header = RoleSettingsHeaders(), method = "GET", success = fun(res: RequestSuccess<Any>){
                    // The status is checked first, so the body is read only for a 200 reply.
                    if (!numberEquals(res.statusCode, 200)) {
                        uni_showToast(ShowToastOptions(title = "服务器错误", icon = "none"))
                        return
                    }
                    val data = res.data as UTSJSONObject
                    // A nonzero code shows the server's message and keeps whatever record is
                    // already on screen.
                    if (!numberEquals(data["code"] as Number, 0)) {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        return
                    }
                    val d = data["data"] as UTSJSONObject
                    // A missing titleList becomes an empty list. Each title turns missing text
                    // into an empty string and passes its value through num.
                    val titles = (d["titleList"] as UTSArray<Any>? ?: UTSArray()).map(fun(t: Any): TitleItem {
                        val title = t as UTSJSONObject
                        return TitleItem(logo = title["logo"] as String? ?: "", title = title["title"] as String? ?: "", value = num(title["value"]))
                    })
                    // Text and flag fields fall back to an empty string or false when absent, and
                    // numbers go through num. The whole record is replaced, which re-renders the
                    // page and re-evaluates isOwner.
                    roleInfo.value = RoleInfoData(avatarUrl = d["avatarUrl"] as String? ?: "", backgroundUrl = d["backgroundUrl"] as String? ?: "", canPublic = d["canPublic"] as Boolean? ?: false, chatMode = num(d["chatMode"]), dailyFree = num(d["dailyFree"]), description = d["description"] as String? ?: "", energy = num(d["energy"]), groupEnergy = num(d["groupEnergy"]), isMember = d["isMember"] as Boolean? ?: false, nickname = d["nickname"] as String? ?: "", openid = d["openid"] as String? ?: "", roleId = num(d["roleId"]), sex = num(d["sex"]), startWord = d["startWord"] as String? ?: "", version = num(d["version"]), voiceEnergy = num(d["voiceEnergy"]), likeCount = num(d["likeCount"]), isLike = d["isLike"] as Boolean? ?: false, authorName = d["authorName"] as String? ?: "", isOfficial = d["isOfficial"] as Boolean? ?: false, authorOpenid = d["authorOpenid"] as String? ?: "", titleList = titles)
                }
                , fail = fun(err: RequestFail){
                    console.error("获取角色信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }
                ))
            }
            // Like or unlike (operate 1 / 2), the same request as the capsule detail's like; the
            // reply carries the new state and count.
            val toggleLike = fun() {
                // Does nothing before the role is loaded or while a like request is in flight.
                if (roleInfo.value == null || likeLoading.value) {
                    return
                }
                likeLoading.value = true
                // operate is decided from the state shown at tap time: a liked role sends 2, an
                // unliked one sends 1. The role id goes out as sourceId with type role, and both
                // account identifiers come from storage.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/likeOperate", data = _uO("openid" to uni_getStorageSync("openid"), "operate" to (if (roleInfo.value!!.isLike) 2 else 1), "sourceId" to currentRoleId.value, "type" to "role", "wxAppId" to uni_getStorageSync("wxAppId")), header = RoleInfoRequestHeaders(), method = "POST", success = fun(res: RequestSuccess<Any>){
                    val data = res.data as UTSJSONObject
                    // The record is checked again because it may have been cleared while the
                    // request ran, as the delete does.
                    if (numberEquals(data["code"] as Number, 0) && roleInfo.value != null) {
                        val d = data["data"] as UTSJSONObject
                        // Both fields come from the reply rather than being flipped locally, so
                        // the count shown is the server's.
                        roleInfo.value!!.isLike = d["isLike"] as Boolean
                        roleInfo.value!!.likeCount = num(d["likeCount"])
                    } else {
                        // Falls back to 操作失败 when the reply has no message.
                        uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "操作失败", icon = "none"))
                    }
                }
                , fail = fun(err: RequestFail){
                    console.error("点赞操作失败:", err)
                    uni_showToast(ShowToastOptions(title = "操作失败，请重试", icon = "none"))
                }
                , complete = fun(_: Any?){
                    // Runs after success and fail alike, so the like button is never left locked.
                    likeLoading.value = false
                }
                ))
            }
            val startChat = fun() {
                // The id is written in base 10, so roleId 12 gives
                // /pages/chat/room?roleId=12&type=role.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/room?roleId=" + currentRoleId.value.toString(10) + "&type=role"))
            }
            val goToAuthor = fun() {
                // With no author openid the tap does nothing.
                if (roleInfo.value != null && roleInfo.value!!.authorOpenid != "") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/user/author?authorOpenid=" + roleInfo.value!!.authorOpenid))
                }
            }
            val goToEdit = fun() {
                // Reached only from the owner buttons; on return, onShow reloads the role.
                uni_navigateTo(NavigateToOptions(url = "/pages/role/edit?roleId=" + currentRoleId.value.toString(10)))
            }
            val showEditDescriptionPopup = fun() {
                // The draft is refilled from the current description on every open, so text typed
                // before a cancel is dropped; with no role loaded the draft starts empty.
                editDescriptionContent.value = roleInfo.value?.description ?: ""
                showEditDescription.value = true
            }
            val hideEditDescriptionPopup = fun() {
                // Only hides the popup; the draft stays until the next open overwrites it.
                showEditDescription.value = false
            }
            // Back to where the page came from, or to the discover tab when it is the only page.
            val navigateBackOrSwitch = fun() {
                // navigateBack fails when there is no page below this one, and the fail callback
                // then switches to the index tab.
                uni_navigateBack(NavigateBackOptions(fail = fun(_){
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }
                ))
            }
            // Only the modal's confirm button goes on to delete; cancelling does nothing.
            val confirmDeleteRole = fun() {
                uni_showModal(ShowModalOptions(title = "删除角色", content = "删除后角色和所有人与它的对话都将消失，确定要删除吗？", confirmText = "删除", confirmColor = "#ff3b30", success = fun(res: UniShowModalResult){
                    if (res.confirm) {
                        // The refs themselves are handed over, not their values, so lambda87 reads
                        // the owner state and the busy flag as they are when the user confirms.
                        lambda87(currentRoleId, navigateBackOrSwitch, deleting, roleInfo, isOwner)
                    }
                }
                ))
            }
            onShow(fun() {
                // The theme is read on every show, so a change made on another page applies on
                // return. The touch bar colours match the light and dark --bg-color values in
                // styles0.
                theme.value = getCurrentTheme()
                setTouchBarColor(theme.value, "#f7f7f7", "#1a1a1a")
                // Reloaded on every show, so an edit made on the role edit page shows on return.
                loadRoleInfo()
            }
            )
            // Reads roleInfo once into info, so every branch in one render uses the same record.
            return fun(): Any? {
                val _component_comment_list = resolveEasyComponent("comment-list", GenComponentsCommentListCommentListClass)
                val info = roleInfo.value
                return _cE("view", _uM("class" to _nC(_uA("role-info-page", if (theme.value == "dark") "dark-theme" else "light-theme"))), _uA(
                    if (info == null) {
                        // Keys 0 to 3 on the optional children keep the loading text, the scroll
                        // view, the bottom bar and the popup distinct as they come and go.
                        _cE("text", _uM("key" to 0, "class" to "loading-text"), "加载中...")
                    } else {
                        // The comment list inside is keyed by the role id, so a different id gives
                        // it a new instance rather than reusing the old one.
                        _cE("scroll-view", _uM("key" to 1, "class" to "info-scroll", "scroll-y" to true), _uA(
                            _cE("view", _uM("class" to "role-card"), _uA(
                                _cE("image", _uM("class" to "role-avatar", "src" to (if (info.avatarUrl != "") info.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill"), null, 8, _uA("src")),
                                _cE("view", _uM("class" to "role-header"), _uA(
                                    _cE("text", _uM("class" to "role-name"), _tD(info.nickname), 1),
                                    if (info.sex > 0) {
                                        // sex 1 shows the boy icon and any other positive value
                                        // shows the girl icon, so sex 2 gets the girl icon; 0 or
                                        // below shows no icon.
                                        _cE("image", _uM("key" to 0, "class" to "gender-icon", "src" to if (numberEquals(info.sex, 1)) "/static/icon-boy3.png" else "/static/icon-girl3.png"), null, 8, _uA("src"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (isTrue(info.isOfficial)) {
                                        _cE("text", _uM("key" to 1, "class" to "official-tag"), "官方")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "author-row", "onClick" to goToAuthor), _uA(
                                    _cE("text", _uM("class" to "author-text"), "作者：" + info.authorName, 1)
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "like-row", "onClick" to toggleLike), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("like-text", if (info.isLike) "liked" else ""))), _tD((if (info.isLike) "已赞 " else "点赞 ") + info.likeCount.toString(10)), 3)
                                ), 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "title-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(info.titleList, fun(item, index, __index, _cached): Any {
                                    // Keyed by index, so titles are matched by their position in
                                    // the list.
                                    return _cE("view", _uM("key" to index, "class" to "title-item"), _uA(
                                        _cE("text", _uM("class" to "title-value"), _tD(item.value), 1),
                                        _cE("text", _uM("class" to "title-name"), _tD(item.title), 1)
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "角色设定"),
                                    _cE("text", _uM("class" to "section-action", "onClick" to showEditDescriptionPopup), "编辑设定", 8, _uA("onClick"))
                                )),
                                _cE("text", _uM("class" to "description-text"), _tD(info.description), 1)
                            )),
                            if (isTrue(isOwner.value)) {
                                // Present only for the owner; the delete button opens the
                                // confirmation modal rather than deleting at once.
                                _cE("view", _uM("key" to 0, "class" to "owner-actions"), _uA(
                                    _cE("view", _uM("class" to "owner-btn", "onClick" to goToEdit), _uA(
                                        _cE("text", _uM("class" to "owner-btn-text"), "编辑角色")
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "owner-btn delete-btn", "onClick" to confirmDeleteRole), _uA(
                                        _cE("text", _uM("class" to "owner-btn-text delete-text"), "删除角色")
                                    ), 8, _uA("onClick"))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cV(_component_comment_list, _uM("key" to currentRoleId.value, "source" to "role", "sourceId" to currentRoleId.value), null, 8, _uA("sourceId"))
                        ))
                    },
                    if (info != null) {
                        // The chat bar appears only once the role is loaded.
                        _cE("view", _uM("key" to 2, "class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "chat-btn", "onClick" to startChat), _uA(
                                _cE("text", _uM("class" to "chat-btn-text"), "开始聊天")
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showEditDescription.value)) {
                        // A tap on the dim mask closes the popup. The popup itself stops the tap
                        // with the stop modifier, so taps inside it never reach the mask.
                        _cE("view", _uM("key" to 3, "class" to "popup-mask", "onClick" to hideEditDescriptionPopup), _uA(
                            _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "popup-title"), "编辑角色设定"),
                                _cE("textarea", _uM("class" to "popup-textarea", "modelValue" to editDescriptionContent.value, "onInput" to fun(`$event`: UniInputEvent){
                                    // Each input event copies the textarea's text into the draft,
                                    // and maxlength caps it at 1000 characters.
                                    editDescriptionContent.value = `$event`.detail.value
                                }
                                , "placeholder" to "请输入角色设定", "maxlength" to 1000), null, 40, _uA("modelValue", "onInput")),
                                _cE("view", _uM("class" to "popup-buttons"), _uA(
                                    _cE("view", _uM("class" to "popup-btn", "onClick" to hideEditDescriptionPopup), _uA(
                                        _cE("text", _uM("class" to "popup-btn-text"), "取消")
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "popup-btn popup-btn-primary", "onClick" to fun(){
                                        // While editDescriptionLoading is true, this button's text
                                        // reads 保存中....
                                        saveDescription(editDescriptionContent, editDescriptionLoading, currentRoleId, roleInfo, hideEditDescriptionPopup)
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "popup-btn-text"), if (editDescriptionLoading.value) "保存中..." else "保存")
                                    ), 8, _uA("onClick"))
                                ))
                            ), 8, _uA("onClick"))
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * Deletes the role after the user confirmed (POST deleteRole with DeleteRoleBody), then
         * leaves the page through the callback. Refused for a role that is not the user's own and
         * while a delete is in flight. Arguments: roleId ref, callback, deleting flag, role info
         * ref, owner computed.
         */
        @Suppress("UNCHECKED_CAST")
        fun lambda87(`$value0`: Ref<*>?, `$callback`: Function0<*>?, `$value2`: Ref<*>?, `$value3`: Ref<*>?, `$computed`: ComputedRef<*>?): Any? {
            // Casts the untyped arguments back to their types; the one caller passes the Boolean
            // deleting ref in this slot.
            val deleting = `$value2` as Ref<Boolean>
            // Refuses unless the owner computed is exactly true, so a null computed or a false
            // value stops here. While a delete is running, a second confirm sends nothing.
            if (`$computed`?.value != true || deleting.value) {
                return null
            }
            // Set before the request, so the guard above holds for the request's whole length.
            deleting.value = true
            // The body is DeleteRoleBody built from the roleId ref, sent by POST with
            // DeleteRoleHeaders.
            uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/deleteRole", data = DeleteRoleBody(`$value0` as Ref<Number>), header = DeleteRoleHeaders(), method = "POST", success = fun(res: RequestSuccess<Any>){
                val data = res.data as UTSJSONObject
                // On code 0 the record is cleared first, so the page falls back to its loading
                // line and the owner buttons disappear. Then the toast shows and the callback
                // leaves the page.
                if (numberEquals(data["code"] as Number, 0)) {
                    (`$value3` as Ref<RoleInfoData?>).value = null
                    uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                    `$callback`?.invoke()
                } else {
                    // Any other code keeps the record and shows the server's message, or 删除失败 when
                    // there is none.
                    uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "删除失败", icon = "none"))
                }
            }
            , fail = fun(err: RequestFail){
                console.error("删除角色失败:", err)
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
            }
            , complete = fun(_: Any?){
                // Cleared after success or fail alike; on success the page is already being left.
                deleting.value = false
            }
            ))
            // Always returns null, and the one caller ignores the result.
            return null
        }
        /**
         * Built once on first use, combining styles0 with GenApp.styles.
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
                // The role-info-page rule sets theme variables under .light-theme and .dark-theme,
                // and the rules below read them through var() with a literal fallback, so changing
                // the root class recolours the page. like-text turns red under .liked, the class
                // the render adds when isLike is true.
                return _uM("role-info-page" to _uM("" to _uM("flexDirection" to "column", "height" to "100%", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#666666"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc")), "loading-text" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "color" to "var(--text-secondary-color, #999)", "fontSize" to 14)), "info-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "role-card" to _pS(_uM("alignItems" to "center", "paddingTop" to 20, "paddingBottom" to 16, "backgroundColor" to "var(--card-bg-color, #fff)")), "role-avatar" to _pS(_uM("width" to 90, "height" to 90, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "role-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "role-name" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "var(--text-color, #333)", "marginRight" to 6)), "gender-icon" to _pS(_uM("width" to 18, "height" to 18)), "official-tag" to _pS(_uM("marginLeft" to 6, "fontSize" to 12, "color" to "#ffffff", "backgroundColor" to "#07C160", "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "author-row" to _pS(_uM("marginTop" to 8)), "author-text" to _pS(_uM("fontSize" to 13, "color" to "#576b95")), "like-row" to _pS(_uM("marginTop" to 8)), "like-text" to _uM("" to _uM("fontSize" to 14, "color" to "var(--text-secondary-color, #666)"), ".liked" to _uM("color" to "#ff3b30")), "title-list" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-around", "paddingTop" to 12, "paddingBottom" to 12, "backgroundColor" to "var(--card-bg-color, #fff)")), "title-item" to _pS(_uM("alignItems" to "center")), "title-value" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "title-name" to _pS(_uM("fontSize" to 12, "color" to "var(--text-secondary-color, #666)")), "section" to _pS(_uM("marginTop" to 10, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #fff)")), "section-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "var(--text-color, #333)")), "section-action" to _pS(_uM("fontSize" to 13, "color" to "#07C160")), "description-text" to _pS(_uM("fontSize" to 14, "lineHeight" to 1.5, "color" to "var(--text-secondary-color, #666)")), "owner-actions" to _pS(_uM("flexDirection" to "row", "marginTop" to 10, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "owner-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "owner-btn-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color, #333)")), "delete-text" to _pS(_uM("color" to "#ff3b30")), "bottom-bar" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #fff)")), "chat-btn" to _pS(_uM("height" to 44, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "chat-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold")), "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "popup" to _pS(_uM("width" to 320, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #fff)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10, "color" to "var(--text-color, #333)")), "popup-textarea" to _pS(_uM("height" to 160, "fontSize" to 14, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "var(--bg-color, #f5f5f5)")), "popup-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "popup-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "popup-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "popup-btn-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color, #333)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // roleId is the query value of /pages/role/info?roleId=N, a string.
        var props = _nP(_uM("roleId" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * CommentList is registered here, while the render resolves the same class by the name
         * comment-list.
         */
        var components: Map<String, CreateVueComponent> = _uM("CommentList" to GenComponentsCommentListCommentListClass)
    }
    /**
     * Read from the page props; setup parses it once, when the page is created.
     */
    open var roleId: Any? by `$props`
}
