/*
 * Runs a page for creating a group chat or editing one the user already owns, kept as reactive
 * state in the setup closure. On load it fetches the user's energy, and in edit mode the group's
 * saved form. The template writes input straight into `formData`. Characters are added from the
 * user's own roles through a bottom picker, and each start word points at a character by both name
 * and index. `syncSpeakers` keeps that index in step whenever the list or a name changes.
 * Submitting runs `validateForm`, then a confirm step, then the shared `submitGroupForm`, with
 * `submitLoading` marking the request in progress.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Creates a group chat (no groupId; costs energy, confirmed first) or edits the user's own one
 * (groupId): its name, description, the user's name in it, whether it is public, its characters
 * (picked from the user's roles, then renamed or described) and its start words.
 */
open class GenPagesChatGroupEdit : Page {
    /**
     * Page instances are built by the framework with the component instance and renderer; all
     * behaviour lives in `setup` below.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Every closure below shares the refs declared at the top of `setup`, and the returned
        // lambda is the render function, rerun when any ref it reads changes.
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatGroupEdit) -> Any? = fun(__props): Any? {
            // The query value is a string; absent (create) or not a number gives 0.
            val groupIdNumber = computed<Number>(fun(): Number {
                // `toString` then `parseInt` reads leading digits, so a query value of "12" or
                // "12x" gives 12, while "abc" gives NaN and falls to 0 on the next line.
                val id = if (__props.groupId != null) parseInt(__props.groupId.toString()) else 0
                return if (isNaN(id)) 0 else id
            })
            // A plain ref seeded once from the computed value, so the mode is fixed for the page's
            // life: a groupId of 0 or a non-number opens the page in create mode.
            val isEditMode = ref(groupIdNumber.value > 0)
            val submitLoading = ref(false)
            // Starts empty with `canPublic` on; in create mode this is the whole form, in edit
            // mode `loadGroupInfo` replaces it when its response arrives.
            val formData = ref(FormData__2(canPublic = true, characterList = _uA(), description = "", groupId = 0, name = "", openid = "", startWordList = _uA(), userName = "", wxAppId = ""))
            // All three amounts stay 0 until `loadEnergy` succeeds, so the energy line shows 0
            // until then.
            val energyData = ref(EnergyData__1(createEnergy = 0, createGroupEnergy = 0, energy = 0))
            val roleList = ref(_uA<RoleSelectionItem>())
            // Drives the role-picker overlay at the bottom of the render function.
            val showRolePicker = ref(false)
            // Numbers may arrive as numbers or numeric strings.
            val num = fun(v: Any?): Number {
                // Only the string case is parsed; a number passes through, and null or absent
                // becomes 0. A non-numeric string such as "x" comes back as NaN here, with no
                // fallback to 0.
                return if (UTSAndroid.`typeof`(v) == "string") parseInt(v as String) else (v as Number? ?: 0)
            }
            val loadEnergy = fun() {
                // The wxAppId and openid saved in storage identify the user; the same pair is sent
                // by every request on this page.
                uni_request<Any>(RequestOptions(url = "https://www.app.example/chat/v1/user/energy", data = UserEnergyParams(uni_getStorageSync("wxAppId"), uni_getStorageSync("openid")), header = UserEnergyUserAgentParams(), method = "GET", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    // A `code` of 0 marks success here and in the other handlers; any other code
                    // shows the server's `msg` as a toast.
                    if (numberEquals(data["code"] as Number, 0)) {
                        val d = data["data"] as UTSJSONObject
                        // Each amount goes through `num`, so "30" and 30 both give 30.
                        energyData.value = EnergyData__1(createEnergy = num(d["createEnergy"]), createGroupEnergy = num(d["createGroupEnergy"]), energy = num(d["energy"]))
                    } else {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                    }
                }, fail = fun(err: RequestFail) {
                    // A network failure is only logged here: the energy stays at its last value
                    // and no toast appears.
                    console.error("获取能量失败:", err)
                }))
            }
            // Edit mode: the group's current form; each start word's speaker is found by name.
            val loadGroupInfo = fun() {
                // Only the success and fail callbacks are set on these options; the request itself
                // is sent on the last line of this function.
                val options = RequestOptions<Any>(url = "https://www.app.example/chat/v1/group/info", data = GroupInfoParams(uni_getStorageSync("wxAppId"), uni_getStorageSync("openid"), groupIdNumber), header = GroupInfoUserAgentParams(), method = "GET", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    if (!numberEquals(data["code"] as Number, 0)) {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        return
                    }
                    val d = data["data"] as UTSJSONObject
                    // Each field is cast with `as String`, so the response must carry avatarUrl,
                    // description, name and voiceId as non-null strings or the cast throws inside
                    // this callback.
                    val characters = (d["characterList"] as UTSArray<Any>).map(fun(item: Any): CharacterItem {
                        val c = item as UTSJSONObject
                        return CharacterItem(c["avatarUrl"] as String, c["description"] as String, c["name"] as String, c["voiceId"] as String)
                    })
                    val words = (d["startWordList"] as UTSArray<Any>).map(fun(item: Any): StartWordItem {
                        val w = item as UTSJSONObject
                        val name = w["name"] as String
                        // `findIndex` gives the first character with that name, or -1 if none
                        // matches; a start word with no matching speaker keeps its name but has
                        // index -1.
                        return StartWordItem(content = w["content"] as String, name = name, speakerIndex = characters.findIndex(fun(c): Boolean {
                            return c.name == name
                        }), speakerName = name)
                    })
                    // `groupId` comes from the route, not the response. `openid` and `wxAppId` are
                    // left empty in the form.
                    formData.value = FormData__2(canPublic = d["canPublic"] as Boolean, characterList = characters, description = d["description"] as String, groupId = groupIdNumber.value, name = d["name"] as String, openid = "", startWordList = words, userName = d["userName"] as String, wxAppId = "")
                }, fail = fun(err: RequestFail) {
                    console.error("获取群聊信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                })
                // Sent through `NetworkManager` with a `RequestNetworkListener` built from these
                // options and the two request-type helpers, rather than through `uni_request` as
                // the other calls are.
                NetworkManager.getInstance().request(options, RequestNetworkListener(options, GetGroupInfoRequestType1().type, GetGroupInfoRequestType2().rawType.name))
            }
            // The user's own roles are the ones that can join a group.
            val openRolePicker = fun() {
                // The overlay opens before the request returns, so until the response arrives it
                // shows the previous `roleList`, or the empty message on first open.
                showRolePicker.value = true
                uni_request<Any>(RequestOptions(url = "https://www.app.example/chat/v1/user/selfRoleList", data = RoleSelectionParams(uni_getStorageSync("wxAppId"), uni_getStorageSync("openid")), header = RoleSelectionUserAgentParams(), method = "GET", success = fun(res: RequestSuccess<Any>) {
                    val data = res.data as UTSJSONObject
                    if (!numberEquals(data["code"] as Number, 0)) {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                        return
                    }
                    roleList.value = ((data["data"] as UTSJSONObject)["roleList"] as UTSArray<Any>).map(fun(item: Any): RoleSelectionItem {
                        val r = item as UTSJSONObject
                        // `isSelf` defaults to false and `voiceId` to "" when absent or null; the
                        // other string fields must be present. `roleId` and `sex` go through
                        // `num`.
                        return RoleSelectionItem(avatarUrl = r["avatarUrl"] as String, description = r["description"] as String, isSelf = r["isSelf"] as Boolean? ?: false, nickname = r["nickname"] as String, roleId = num(r["roleId"]), sex = num(r["sex"]), voiceId = r["voiceId"] as String? ?: "")
                    })
                }, fail = fun(err: RequestFail) {
                    console.error("获取角色列表失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                }))
            }
            val hideRolePicker = fun() {
                showRolePicker.value = false
            }
            // Adds the chosen role as a character, copying avatar, description, nickname and
            // voice, and closes the picker; the picker stays open if the role is a duplicate.
            val selectRole = fun(role: RoleSelectionItem) {
                val list = formData.value.characterList
                // Duplicates are found by name, so a role is refused when any current character,
                // even a renamed one, has the same name as its nickname.
                if (list.findIndex(fun(c): Boolean {
                    return c.name == role.nickname
                }) >= 0) {
                    uni_showToast(ShowToastOptions(title = "该角色已在群聊中", icon = "none"))
                    return
                }
                // Mutates the reactive list in place, so the member section re-renders without the
                // form being replaced.
                list.push(CharacterItem(role.avatarUrl, role.description, role.nickname, role.voiceId))
                showRolePicker.value = false
            }
            // Start words keep their speaker by name; one whose speaker left loses it.
            val syncSpeakers = fun() {
                val chars = formData.value.characterList
                formData.value.startWordList.forEach(fun(w: StartWordItem) {
                    // The index is recomputed from the name. Example: with characters [A, B], a
                    // word spoken by B has index 1; removing A makes it 0, and removing B makes it
                    // -1 and clears both names.
                    w.speakerIndex = chars.findIndex(fun(c): Boolean {
                        return c.name == w.speakerName
                    })
                    if (w.speakerIndex < 0) {
                        w.speakerName = ""
                        w.name = ""
                    }
                })
            }
            // The splice must come first so `syncSpeakers` recomputes every index against the
            // shortened list.
            val removeCharacter = fun(index: Number) {
                formData.value.characterList.splice(index, 1)
                syncSpeakers()
            }
            val addStartWord = fun() {
                val chars = formData.value.characterList
                // A start word needs a speaker, so none can be added before there is at least one
                // character.
                if (numberEquals(chars.length, 0)) {
                    uni_showToast(ShowToastOptions(title = "请先添加角色", icon = "none"))
                    return
                }
                // A new start word defaults to the first character at index 0, with empty content.
                formData.value.startWordList.push(StartWordItem(content = "", name = chars[0].name, speakerIndex = 0, speakerName = chars[0].name))
            }
            val removeStartWord = fun(index: Number) {
                // Start words are independent of each other, so removing one needs no resync.
                formData.value.startWordList.splice(index, 1)
            }
            val chooseSpeaker = fun(word: StartWordItem) {
                val chars = formData.value.characterList
                // The sheet lists names in character-list order, so `tapIndex` is also the chosen
                // character's index in `chars`.
                uni_showActionSheet(ShowActionSheetOptions(itemList = chars.map(fun(c): String {
                    return c.name
                }), success = fun(res) {
                    // Index, speaker name and name are all set together so the word stays
                    // consistent with what `syncSpeakers` would compute.
                    val c = chars[res.tapIndex]
                    word.speakerIndex = res.tapIndex
                    word.speakerName = c.name
                    word.name = c.name
                }))
            }
            val validateForm = fun(): Boolean {
                val form = formData.value
                // Checks run in order and only the first failure is shown: a name of only spaces
                // trims to "" and fails before the character count is looked at. Description, user
                // name and start words are not checked.
                val message = if (form.name.trim() == "") "请输入群聊名称" else if (numberEquals(form.characterList.length, 0)) "请至少添加一个角色" else ""
                if (message != "") {
                    uni_showToast(ShowToastOptions(title = message, icon = "none"))
                }
                return message == ""
            }
            // Hands the shared refs to `submitGroupForm` and exposes the suspend call as a
            // promise, so the confirm step can start it.
            val submitForm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    submitGroupForm(submitLoading, formData, isEditMode, groupIdNumber)
                })
            }
            // The tap handler. `HandleSubmitConfirm` gets the validator, the loading flag, the
            // mode, the energy and the submit action, and its `invoke` runs inside a promise
            // wrapper.
            val handleSubmit = fun() {
                wrapUTSPromise(suspend {
                    HandleSubmitConfirm(validateForm, submitLoading, isEditMode, energyData, submitForm).invoke()
                })
            }
            // Energy is always fetched. The group's saved form is fetched only when the page
            // opened in edit mode.
            onLoad(fun(_: OnLoadOptions) {
                loadEnergy()
                if (isEditMode.value) {
                    loadGroupInfo()
                }
            })
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // Read once per render; the input handlers below write straight into this object,
                // so typing updates the form without replacing it.
                val form = formData.value
                return _cE("view", _uM("class" to "group-edit"), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to (if (isEditMode.value) "编辑群聊" else "创建群聊"), "border" to false)),
                    _cE("scroll-view", _uM("class" to "edit-scroll", "scroll-y" to true), _uA(
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("text", _uM("class" to "label"), "群聊名称"),
                            _cE("input", _uM("class" to "field", "modelValue" to form.name, "onInput" to fun(e: UniInputEvent) {
                                // `modelValue` only shows the field, and this handler is what
                                // stores each keystroke; the framework caps this input at 20
                                // characters.
                                form.name = e.detail.value
                            }, "placeholder" to "请输入群聊名称", "maxlength" to 20)),
                            _cE("text", _uM("class" to "label"), "群聊介绍"),
                            _cE("textarea", _uM("class" to "field textarea", "modelValue" to form.description, "onInput" to fun(e: UniInputEvent) {
                                form.description = e.detail.value
                            }, "placeholder" to "介绍一下这个群聊的故事背景")),
                            _cE("text", _uM("class" to "label"), "我在群里的名字"),
                            _cE("input", _uM("class" to "field", "modelValue" to form.userName, "onInput" to fun(e: UniInputEvent) {
                                form.userName = e.detail.value
                            }, "placeholder" to "角色们怎么称呼你")),
                            _cE("view", _uM("class" to "option", "onClick" to fun() {
                                // The whole row is the tap target, and it flips the flag shown as
                                // a checked or empty box.
                                form.canPublic = !form.canPublic
                            }), _uA(
                                _cE("text", _uM("class" to "option-text"), (if (form.canPublic) "☑" else "☐") + " 公开群聊")
                            ))
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "section-header"), _uA(
                                _cE("text", _uM("class" to "section-title"), "群成员"),
                                _cE("text", _uM("class" to "section-action", "onClick" to openRolePicker), "添加角色")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(form.characterList, fun(c, index, __index, _cached): Any {
                                // Rows are keyed by position, so after a removal the later rows
                                // take the keys of the ones before them.
                                return _cE("view", _uM("key" to index, "class" to "item"), _uA(
                                    _cE("image", _uM("class" to "item-avatar", "src" to (if (c.avatarUrl != "") c.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill")),
                                    _cE("view", _uM("class" to "item-body"), _uA(
                                        _cE("input", _uM("class" to "field", "modelValue" to c.name, "onInput" to fun(e: UniInputEvent) {
                                            // Renaming a character first gives its new name to
                                            // every word whose index points at it. Example: rename
                                            // character 0 from "A" to "Ann", and a word with index
                                            // 0 gets speaker "Ann".
                                            c.name = e.detail.value
                                            form.startWordList.forEach(fun(w: StartWordItem) {
                                                if (numberEquals(w.speakerIndex, index)) {
                                                    w.speakerName = c.name
                                                    w.name = c.name
                                                }
                                            })
                                            // Then indices are re-found by name. If the new name
                                            // matches an earlier character, the word moves to that
                                            // first match.
                                            syncSpeakers()
                                        }, "placeholder" to "角色名字")),
                                        _cE("textarea", _uM("class" to "field textarea", "modelValue" to c.description, "onInput" to fun(e: UniInputEvent) {
                                            c.description = e.detail.value
                                        }, "placeholder" to "角色在群里的设定"))
                                    )),
                                    _cE("text", _uM("class" to "item-remove", "onClick" to fun() {
                                        // Removing also resyncs start words, so words spoken by
                                        // this character lose their speaker.
                                        removeCharacter(index)
                                    }), "移除")
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "section"), _uA(
                            _cE("view", _uM("class" to "section-header"), _uA(
                                _cE("text", _uM("class" to "section-title"), "开场白"),
                                _cE("text", _uM("class" to "section-action", "onClick" to addStartWord), "添加开场白")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(form.startWordList, fun(w, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "item"), _uA(
                                    _cE("text", _uM("class" to "speaker", "onClick" to fun() {
                                        // Passes the word object itself, so the sheet's callback
                                        // updates that row in place.
                                        chooseSpeaker(w)
                                    }), _tD(if (w.speakerName != "") w.speakerName else "选择角色")),
                                    _cE("input", _uM("class" to "field item-body", "modelValue" to w.content, "onInput" to fun(e: UniInputEvent) {
                                        w.content = e.detail.value
                                    }, "placeholder" to "开场白内容")),
                                    _cE("text", _uM("class" to "item-remove", "onClick" to fun() {
                                        // The index comes from this render; start words have no
                                        // cross-references, so removing one affects no other row.
                                        removeStartWord(index)
                                    }), "删除")
                                ))
                            }), 128)
                        )),
                        _cE("text", _uM("class" to "energy-text"), "当前能量：" + energyData.value.energy.toString(10))
                    )),
                    _cE("view", _uM("class" to "submit-btn", "onClick" to handleSubmit), _uA(
                        _cE("text", _uM("class" to "submit-text"), if (submitLoading.value) "提交中..." else (if (isEditMode.value) "保存修改" else "创建群聊"))
                    )),
                    if (isTrue(showRolePicker.value)) {
                        // Tapping the dim background outside the sheet closes the picker.
                        _cE("view", _uM("key" to 0, "class" to "mask", "onClick" to hideRolePicker), _uA(
                            _cE("view", _uM("class" to "picker", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "section-title"), "选择角色"),
                                if (numberEquals(roleList.value.length, 0)) {
                                    // Shown while `roleList` is empty, which includes the wait
                                    // before the first response.
                                    _cE("text", _uM("key" to 0, "class" to "empty-text"), "还没有自己创建的角色")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE(Fragment, null, RenderHelpers.renderList(roleList.value, fun(role, _index, __index, _cached): Any {
                                    // Keyed by `roleId`. Tapping a role calls `selectRole`, which
                                    // closes the picker only if the role was added.
                                    return _cE("view", _uM("key" to role.roleId, "class" to "item", "onClick" to fun() {
                                        selectRole(role)
                                    }), _uA(
                                        _cE("image", _uM("class" to "item-avatar", "src" to (if (role.avatarUrl != "") role.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill")),
                                        _cE("text", _uM("class" to "item-name"), role.nickname)
                                    ))
                                }), 128),
                                _cE("text", _uM("class" to "picker-close", "onClick" to hideRolePicker), "关闭")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Built once on first use by merging this page's style map with the app-wide styles from
        // `GenApp`.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // Class name to style properties for the classes used in the render function; lengths are
        // plain numbers with no unit.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("group-edit" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")), "edit-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "section" to _pS(_uM("marginTop" to 10, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "section-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333")), "section-action" to _pS(_uM("fontSize" to 13, "color" to "#07C160")), "label" to _pS(_uM("fontSize" to 13, "color" to "#666666", "marginTop" to 8, "marginBottom" to 4)), "field" to _pS(_uM("fontSize" to 14, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "textarea" to _pS(_uM("height" to 80, "marginTop" to 6)), "option" to _pS(_uM("marginTop" to 10)), "option-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8)), "item-avatar" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 22, "borderTopRightRadius" to 22, "borderBottomRightRadius" to 22, "borderBottomLeftRadius" to 22, "marginRight" to 10)), "item-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "item-name" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "item-remove" to _pS(_uM("fontSize" to 13, "color" to "#ff3b30", "marginLeft" to 10)), "speaker" to _pS(_uM("fontSize" to 13, "color" to "#576b95", "marginRight" to 8)), "energy-text" to _pS(_uM("fontSize" to 12, "color" to "#999999", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "submit-btn" to _pS(_uM("height" to 44, "marginTop" to 10, "marginRight" to 16, "marginBottom" to 10, "marginLeft" to 16, "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "submit-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff", "fontWeight" to "bold")), "mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "flex-end", "zIndex" to 100)), "picker" to _pS(_uM("paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "empty-text" to _pS(_uM("fontSize" to 14, "color" to "#999999", "paddingTop" to 20, "paddingBottom" to 20, "textAlign" to "center")), "picker-close" to _pS(_uM("fontSize" to 15, "color" to "#666666", "textAlign" to "center", "paddingTop" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // groupId is the query value of /pages/chat/group-edit?groupId=N, a string; absent when creating.
        var props = _nP(_uM("groupId" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Delegates to `$props`, so `setup` reads the current route value through `__props.groupId`.
     */
    open var groupId: Any? by `$props`
}
