/*
 * Shows one group chat's details and the user's long memory for it, fetching both from the server
 * into refs that the render function reads. setup creates the refs, wires the request helpers and
 * handlers, and registers two lifecycle hooks: onLoad fetches the long memory once, and onShow
 * fetches the group info again every time the page appears. Until the group info arrives the page
 * shows only a loading line. After that it renders the card, the sections and a bottom bar whose
 * button opens the group room. The memory popup shares memoryEditContent, isEditMode and
 * selectedMemoryIndex with the save, delete and clear helpers, which receive those refs together
 * with updateLongMemory.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The detail page of one group chat, given by the groupId query: its card, author and likes, its
 * characters and start words, starting the chat, the author's edit and delete, and the user's long
 * memory for the group (add, edit, delete, clear).
 */
open class GenPagesChatGroupInfo : Page {
    /**
     * The page instance that setup below receives as __props; groupId is read from it.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatGroupInfo) -> Any? = fun(__props): Any? {
            // Null until the first successful info reply. The render function treats null as still
            // loading, and deleteGroup sets it back to null.
            val groupInfo = ref<GroupInfoData?>(null)
            // Set while a like request is in flight so that repeated taps are ignored. It is reset
            // in complete, which runs after both success and fail.
            val likeLoading = ref(false)
            // The same kind of in-flight guard, used by deleteGroup.
            val deleting = ref(false)
            // Null until loadLongMemory succeeds; while it is null the memory section renders as
            // an empty list.
            val longMemoryData = ref<LongMemoryData__1?>(null)
            // Whether the memory popup is shown; hideMemoryEditPopup and a tap on the mask set it
            // to false.
            val showMemoryEdit = ref(false)
            // The popup textarea's text. It is updated on every input event and handed to
            // saveMemory.
            val memoryEditContent = ref("")
            // True while a save runs; here it only changes the save button's label, and saveMemory
            // receives the ref.
            val memoryEditLoading = ref(false)
            // true: the popup rewrites memory selectedMemoryIndex; false: it adds one.
            val isEditMode = ref(false)
            // -1 when adding a memory; when editing, an index into longMemoryData's memoryList,
            // set by showEditMemory.
            val selectedMemoryIndex = ref<Number>(-1)
            // groupId as text for the navigation URLs. For example, a groupId of "12" gives "12",
            // while a null groupId gives an empty string, so those URLs then carry an empty
            // groupId value.
            val groupIdText = if (__props.groupId != null) __props.groupId.toString() else ""
            // Only the group's author may edit or delete it.
            val isOwner = computed<Boolean>(fun(): Boolean {
                // False while the info is null. An empty authorOpenid never counts, so a missing
                // author field cannot match; otherwise the author's openid must equal the openid
                // in storage exactly.
                return groupInfo.value != null && groupInfo.value!!.authorOpenid != "" && groupInfo.value!!.authorOpenid == uni_getStorageSync("openid")
            })
            // Numbers may arrive as numbers or numeric strings.
            val num = fun(v: Any?): Number {
                // For example, "7" becomes 7, 7 stays 7, and null becomes 0.
                return if (UTSAndroid.`typeof`(v) == "string") parseInt(v as String) else (v as Number? ?: 0)
            }
            val loadGroupInfo = fun() {
                // A GET carrying wxAppId and openid from storage plus the page's groupId. The
                // reply has code, msg and data; a code other than 0 shows msg as a toast and
                // returns, leaving groupInfo as it was.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/group/info", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "groupId" to __props.groupId), header = GroupInfoUserAgentParams(), method = "GET", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    if (!numberEquals(data["code"] as Number, 0)) {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        return
                    }
                    val d = data["data"] as UTSJSONObject
                    // Characters and start words are copied field by field. A missing list becomes
                    // empty and a missing string field becomes "".
                    val characters = (d["characterList"] as UTSArray<Any>? ?: UTSArray()).map(fun(item: Any): CharacterItem__1 {
                        val c = item as UTSJSONObject
                        return CharacterItem__1(c["avatarUrl"] as String? ?: "", c["description"] as String? ?: "", c["name"] as String? ?: "", c["voiceId"] as String? ?: "")
                    })
                    val words = (d["startWordList"] as UTSArray<Any>? ?: UTSArray()).map(fun(item: Any): StartWordItem__1 {
                        val w = item as UTSJSONObject
                        return StartWordItem__1(content = w["content"] as String? ?: "", name = w["name"] as String? ?: "")
                    })
                    // The whole object is replaced rather than patched, so every field is
                    // refreshed on each show. Missing strings become "", missing booleans false,
                    // and numbers go through num, so a missing number becomes 0.
                    groupInfo.value = GroupInfoData(avatarUrl = d["avatarUrl"] as String? ?: "", backgroundUrl = d["backgroundUrl"] as String? ?: "", canPublic = d["canPublic"] as Boolean? ?: false, characterList = characters, dailyFree = num(d["dailyFree"]), description = d["description"] as String? ?: "", energy = num(d["energy"]), groupEnergy = num(d["groupEnergy"]), groupId = num(d["groupId"]), name = d["name"] as String? ?: "", openid = d["openid"] as String? ?: "", startWordList = words, status = num(d["status"]), userName = d["userName"] as String? ?: "", version = num(d["version"]), voiceEnergy = num(d["voiceEnergy"]), likeCount = num(d["likeCount"]), isLike = d["isLike"] as Boolean? ?: false, authorName = d["authorName"] as String? ?: "", isOfficial = d["isOfficial"] as Boolean? ?: false, authorOpenid = d["authorOpenid"] as String? ?: "")
                }, fail = fun(err: RequestFail) {
                    // On a network failure groupInfo keeps its previous value, so a failure on the
                    // first load leaves the loading line showing.
                    console.error("获取群聊信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }))
            }
            // Like or unlike (operate 1 / 2), the same request as the role's like; the reply carries
            // the new state and count.
            val toggleLike = fun() {
                // Nothing can be liked before the info loads, and a second tap while a request is
                // pending is dropped.
                if (groupInfo.value == null || likeLoading.value) {
                    return
                }
                likeLoading.value = true
                // operate comes from the current state: a liked group sends 2 and an unliked one
                // sends 1. sourceId is the numeric groupId from the info reply, not the page prop.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/likeOperate", data = _uO("openid" to uni_getStorageSync("openid"), "operate" to (if (groupInfo.value!!.isLike) 2 else 1), "sourceId" to groupInfo.value!!.groupId, "type" to "group", "wxAppId" to uni_getStorageSync("wxAppId")), header = GroupInfoUserAgentParams(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    // On success both fields are set from the reply instead of being flipped
                    // locally, so the count matches the server. The null check covers a reply that
                    // arrives after groupInfo was cleared.
                    if (numberEquals(data["code"] as Number, 0) && groupInfo.value != null) {
                        val d = data["data"] as UTSJSONObject
                        groupInfo.value!!.isLike = d["isLike"] as Boolean
                        groupInfo.value!!.likeCount = num(d["likeCount"])
                    } else {
                        // A failed code shows the server's msg, or a fallback text when msg is
                        // absent.
                        uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "操作失败", icon = "none"))
                    }
                }, fail = fun(err: RequestFail) {
                    console.error("点赞操作失败:", err)
                    uni_showToast(ShowToastOptions(title = "操作失败，请重试", icon = "none"))
                }, complete = fun(_: Any?) {
                    likeLoading.value = false
                }))
            }
            val startChat = fun() {
                // The room page receives groupId and type=group as query values.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/group-room?groupId=" + groupIdText + "&type=group"))
            }
            val goToEdit = fun() {
                // Only reachable from the owner buttons, which render only when isOwner is true.
                uni_navigateTo(NavigateToOptions(url = "/pages/chat/group-edit?groupId=" + groupIdText))
            }
            val goToAuthor = fun() {
                // Without an author openid, a tap on the author row does nothing.
                if (groupInfo.value != null && groupInfo.value!!.authorOpenid != "") {
                    uni_navigateTo(NavigateToOptions(url = "/pages/user/author?authorOpenid=" + groupInfo.value!!.authorOpenid))
                }
            }
            // Back to where the page came from, or to the discover tab when it is the only page.
            val navigateBackOrSwitch = fun() {
                // navigateBack calls fail when there is no page to go back to; the switch then
                // opens the index tab instead.
                uni_navigateBack(NavigateBackOptions(fail = fun(_) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                }))
            }
            val deleteGroup = fun() {
                // Prevents a second delete from starting while one is pending.
                if (deleting.value) {
                    return
                }
                deleting.value = true
                // DeleteGroupBody and DeleteGroupRequest build the body and the header from
                // __props.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/deleteGroup", data = DeleteGroupBody(__props), header = DeleteGroupRequest(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    if (numberEquals(data["code"] as Number, 0)) {
                        // Clearing groupInfo makes the page fall back to the loading line and
                        // turns isOwner false before the page navigates away.
                        groupInfo.value = null
                        uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                        navigateBackOrSwitch()
                    } else {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String? ?: "删除失败", icon = "none"))
                    }
                }, fail = fun(err: RequestFail) {
                    console.error("删除群聊失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }, complete = fun(_: Any?) {
                    // complete runs after both success and fail, so the guard is always released.
                    deleting.value = false
                }))
            }
            val confirmDeleteGroup = fun() {
                // The delete runs only when the user confirms; cancel does nothing.
                uni_showModal(ShowModalOptions(title = "删除群聊", content = "删除后群聊和所有人在群里的对话都将消失，确定要删除吗？", confirmText = "删除", confirmColor = "#ff3b30", success = fun(res) {
                    if (res.confirm) {
                        deleteGroup()
                    }
                }))
            }
            val loadLongMemory = fun() {
                // Called once from onLoad, unlike the group info. LoadLongMemoryBody and
                // LoadLongMemoryRequest supply the body and the header.
                uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/group/longMemory", data = LoadLongMemoryBody(__props), header = LoadLongMemoryRequest(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    if (!numberEquals(data["code"] as Number, 0)) {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        return
                    }
                    val d = data["data"] as UTSJSONObject
                    // Each memory entry is cast to String. A missing field defaults to "", false
                    // or an empty list.
                    longMemoryData.value = LongMemoryData__1(avatarUrl = d["avatarUrl"] as String? ?: "", isMember = d["isMember"] as Boolean? ?: false, memoryList = (d["memoryList"] as UTSArray<Any>? ?: UTSArray()).map(fun(m: Any): String {
                        return m as String
                    }), name = d["name"] as String? ?: "")
                }, fail = fun(err: RequestFail) {
                    console.error("获取长期记忆失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }))
            }
            // Saves the whole list; resolves true on success, false (after a toast) otherwise.
            val updateLongMemory = fun(memoryList: UTSArray<String>): UTSPromise<Boolean> {
                return UTSPromise(fun(resolve, _) {
                    // The promise never rejects: a non-zero code and a network failure both
                    // resolve false, so callers that await it need no catch.
                    uni_request<Any>(RequestOptions(url = "https://api.app-server.example/chat/v1/group/editLongMemory", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "groupId" to __props.groupId, "memoryList" to memoryList), header = UpdateLongMemoryJson(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                        val data = res.data as UTSJSONObject
                        if (numberEquals(data["code"] as Number, 0)) {
                            resolve(true)
                        } else {
                            uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                            resolve(false)
                        }
                    }, fail = fun(err: RequestFail) {
                        console.error("保存长期记忆失败:", err)
                        uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                        resolve(false)
                    }))
                })
            }
            val showAddMemory = fun() {
                // Resets the popup to an empty add form: index -1 and no text.
                isEditMode.value = false
                selectedMemoryIndex.value = -1
                memoryEditContent.value = ""
                showMemoryEdit.value = true
            }
            val showEditMemory = fun(index: Number) {
                isEditMode.value = true
                selectedMemoryIndex.value = index
                // The edit buttons render only from longMemoryData's list, so it is loaded when
                // this runs. For example, index 2 copies memoryList[2] into the textarea.
                memoryEditContent.value = longMemoryData.value!!.memoryList[index]
                showMemoryEdit.value = true
            }
            val hideMemoryEditPopup = fun() {
                // Only hides the popup; the text and the mode stay until the next show call resets
                // them.
                showMemoryEdit.value = false
            }
            val onSaveMemory = fun() {
                wrapUTSPromise(suspend {
                    // saveMemory gets every ref it works on (text, loading flag, mode, data,
                    // index), plus the save call and the close callback.
                    saveMemory(memoryEditContent, memoryEditLoading, isEditMode, longMemoryData, selectedMemoryIndex, updateLongMemory, hideMemoryEditPopup)
                })
            }
            val onDeleteMemory = fun(index: Number) {
                wrapUTSPromise(suspend {
                    // index is the position of the row as rendered in memoryList; deleteMemory
                    // also receives selectedMemoryIndex.
                    deleteMemory(index, longMemoryData, updateLongMemory, selectedMemoryIndex)
                })
            }
            val onClearMemories = fun() {
                // clearAllMemories runs only after the user confirms.
                uni_showModal(ShowModalOptions(title = "清空记忆", content = "确定清空这个群聊的全部长期记忆吗？", success = fun(res) {
                    if (res.confirm) {
                        wrapUTSPromise(suspend {
                            clearAllMemories(longMemoryData, updateLongMemory, selectedMemoryIndex)
                        })
                    }
                }))
            }
            onLoad(fun(_: OnLoadOptions) {
                // Long memory loads once per page load; coming back from another page does not
                // fetch it again.
                loadLongMemory()
            })
            onShow(fun() {
                // Reloaded on every show, so an edit made on the group edit page shows on return.
                loadGroupInfo()
            })
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val info = groupInfo.value
                // A missing memory object renders as an empty list, which shows the empty hint.
                val memories = longMemoryData.value?.memoryList ?: _uA<String>()
                // Keys 0 to 3 on the top-level conditional nodes keep the loading, content, bottom
                // bar and popup branches apart; each false branch renders a v-if comment
                // placeholder.
                return _cE("view", _uM("class" to "group-info-page"), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "群聊资料", "border" to false)),
                    if (info == null) {
                        _cE("text", _uM("key" to 0, "class" to "loading-text"), "加载中...")
                    } else {
                        _cE("scroll-view", _uM("key" to 1, "class" to "info-scroll", "scroll-y" to true), _uA(
                            _cE("view", _uM("class" to "group-card"), _uA(
                                _cE("image", _uM("class" to "group-avatar", "src" to (if (info.avatarUrl != "") info.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill")),
                                _cE("view", _uM("class" to "group-header"), _uA(
                                    _cE("text", _uM("class" to "group-name"), _tD(info.name)),
                                    if (isTrue(info.isOfficial)) {
                                        // The official tag appears only when isOfficial is true.
                                        _cE("text", _uM("key" to 0, "class" to "official-tag"), "官方")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "author-row", "onClick" to goToAuthor), _uA(
                                    _cE("text", _uM("class" to "author-text"), "作者：" + info.authorName)
                                )),
                                _cE("view", _uM("class" to "like-row", "onClick" to toggleLike), _uA(
                                    _cE("text", _uM("class" to _nC(_uA("like-text", if (info.isLike) "liked" else ""))), _tD((if (info.isLike) "已赞 " else "点赞 ") + info.likeCount.toString(10)))
                                ))
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "群聊介绍"),
                                _cE("text", _uM("class" to "section-text"), _tD(info.description))
                            )),
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("text", _uM("class" to "section-title"), "群成员"),
                                _cE(Fragment, null, RenderHelpers.renderList(info.characterList, fun(c, index, __index, _cached): Any {
                                    // An empty avatarUrl falls back to the default image, as it
                                    // does for the group avatar.
                                    return _cE("view", _uM("key" to index, "class" to "member"), _uA(
                                        _cE("image", _uM("class" to "member-avatar", "src" to (if (c.avatarUrl != "") c.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill")),
                                        _cE("view", _uM("class" to "member-body"), _uA(
                                            _cE("text", _uM("class" to "member-name"), _tD(c.name)),
                                            _cE("text", _uM("class" to "member-desc"), _tD(c.description))
                                        ))
                                    ))
                                }), 128)
                            )),
                            if (info.startWordList.length > 0) {
                                // The start words section renders only when the list is non-empty,
                                // with each line built as name, a full-width colon, then content.
                                _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "开场白"),
                                    _cE(Fragment, null, RenderHelpers.renderList(info.startWordList, fun(w, index, __index, _cached): Any {
                                        return _cE("text", _uM("key" to index, "class" to "section-text"), _tD(w.name + "：" + w.content))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "section"), _uA(
                                _cE("view", _uM("class" to "section-header"), _uA(
                                    _cE("text", _uM("class" to "section-title"), "长期记忆"),
                                    _cE("view", _uM("class" to "section-actions"), _uA(
                                        _cE("text", _uM("class" to "section-action", "onClick" to showAddMemory), "添加记忆"),
                                        _cE("text", _uM("class" to "section-action danger", "onClick" to onClearMemories), "清空记忆")
                                    ))
                                )),
                                if (numberEquals(memories.length, 0)) {
                                    // The empty hint shows for a zero-length list, including
                                    // before the memory has loaded.
                                    _cE("text", _uM("key" to 0, "class" to "empty-text"), "还没有长期记忆")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(memories, fun(m, index, __index, _cached): Any {
                                    // Each row's buttons capture that row's index, so edit and
                                    // delete act on the position shown.
                                    return _cE("view", _uM("key" to index, "class" to "memory-item"), _uA(
                                        _cE("text", _uM("class" to "memory-text"), _tD(m)),
                                        _cE("text", _uM("class" to "memory-action", "onClick" to fun() {
                                            showEditMemory(index)
                                        }), "编辑"),
                                        _cE("text", _uM("class" to "memory-action danger", "onClick" to fun() {
                                            onDeleteMemory(index)
                                        }), "删除")
                                    ))
                                }), 128)
                            )),
                            if (isTrue(isOwner.value)) {
                                // The owner actions render only for the group's author, as decided
                                // by isOwner.
                                _cE("view", _uM("key" to 1, "class" to "owner-actions"), _uA(
                                    _cE("view", _uM("class" to "owner-btn", "onClick" to goToEdit), _uA(
                                        _cE("text", _uM("class" to "owner-btn-text"), "编辑群聊")
                                    )),
                                    _cE("view", _uM("class" to "owner-btn", "onClick" to confirmDeleteGroup), _uA(
                                        _cE("text", _uM("class" to "owner-btn-text danger"), "删除群聊")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    },
                    if (info != null) {
                        // The chat button exists only once the info has loaded.
                        _cE("view", _uM("key" to 2, "class" to "bottom-bar"), _uA(
                            _cE("view", _uM("class" to "chat-btn", "onClick" to startChat), _uA(
                                _cE("text", _uM("class" to "chat-btn-text"), "开始群聊")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showMemoryEdit.value)) {
                        // A tap on the dark mask closes the popup. The inner view's click uses the
                        // stop modifier, so taps inside the popup do not reach the mask.
                        _cE("view", _uM("key" to 3, "class" to "popup-mask", "onClick" to hideMemoryEditPopup), _uA(
                            _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "popup-title"), if (isEditMode.value) "修改记忆" else "添加记忆"),
                                _cE("textarea", _uM("class" to "popup-textarea", "modelValue" to memoryEditContent.value, "onInput" to fun(e: UniInputEvent) {
                                    // Every input is copied into memoryEditContent; the textarea
                                    // limits an entry to 200 characters.
                                    memoryEditContent.value = e.detail.value
                                }, "placeholder" to "请输入记忆内容", "maxlength" to 200)),
                                _cE("view", _uM("class" to "popup-buttons"), _uA(
                                    _cE("view", _uM("class" to "popup-btn", "onClick" to hideMemoryEditPopup), _uA(
                                        _cE("text", _uM("class" to "popup-btn-text"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "popup-btn popup-btn-primary", "onClick" to onSaveMemory), _uA(
                                        _cE("text", _uM("class" to "popup-btn-text"), if (memoryEditLoading.value) "保存中..." else "保存")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // This page's styles merged with the app's global styles, computed once on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // like-text has a base style and a .liked variant that turns the text red when the
                // liked class is applied.
                return _uM("group-info-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")), "loading-text" to _pS(_uM("textAlign" to "center", "paddingTop" to 40, "color" to "#999999", "fontSize" to 14)), "info-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "group-card" to _pS(_uM("alignItems" to "center", "paddingTop" to 20, "paddingBottom" to 16, "backgroundColor" to "#ffffff")), "group-avatar" to _pS(_uM("width" to 90, "height" to 90, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "group-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "group-name" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#333333")), "official-tag" to _pS(_uM("marginLeft" to 6, "fontSize" to 12, "color" to "#ffffff", "backgroundColor" to "#07C160", "paddingTop" to 1, "paddingRight" to 6, "paddingBottom" to 1, "paddingLeft" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "author-row" to _pS(_uM("marginTop" to 8)), "author-text" to _pS(_uM("fontSize" to 13, "color" to "#576b95")), "like-row" to _pS(_uM("marginTop" to 8)), "like-text" to _uM("" to _uM("fontSize" to 14, "color" to "#666666"), ".liked" to _uM("color" to "#ff3b30")), "section" to _pS(_uM("marginTop" to 10, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "section-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 6)), "section-text" to _pS(_uM("fontSize" to 14, "lineHeight" to 1.5, "color" to "#666666")), "section-actions" to _pS(_uM("flexDirection" to "row")), "section-action" to _pS(_uM("fontSize" to 13, "color" to "#07C160", "marginLeft" to 12)), "danger" to _pS(_uM("color" to "#ff3b30")), "member" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "member-avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginRight" to 10)), "member-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "member-name" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "member-desc" to _pS(_uM("fontSize" to 13, "color" to "#888888")), "empty-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "memory-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "memory-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#333333")), "memory-action" to _pS(_uM("fontSize" to 13, "color" to "#576b95", "marginLeft" to 10)), "owner-actions" to _pS(_uM("flexDirection" to "row", "marginTop" to 10, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "owner-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "marginRight" to 8, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "owner-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "bottom-bar" to _pS(_uM("paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "chat-btn" to _pS(_uM("height" to 44, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "chat-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold")), "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "popup" to _pS(_uM("width" to 320, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10, "color" to "#333333")), "popup-textarea" to _pS(_uM("height" to 120, "fontSize" to 14, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#f5f5f5")), "popup-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "popup-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "popup-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "popup-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // groupId is the query value of /pages/chat/group-info?groupId=N, a string, sent as it is.
        var props = _nP(_uM("groupId" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * groupId has no declared type, so it holds whatever the query passed in.
     */
    open var groupId: Any? by `$props`
}
