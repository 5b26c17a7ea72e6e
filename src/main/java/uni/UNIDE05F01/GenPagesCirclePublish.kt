/*
 * A post-composing page: the user types text, picks pictures that are each uploaded as soon as
 * they are chosen, tags roles, and submits everything in one POST. Every picked path goes from
 * chooseImage to its own uploadImage call. uploadingCount counts uploads still in flight, and each
 * successful upload appends the server's returned image string to imageList. Render and
 * chooseImage both use imageList.length plus uploadingCount to enforce the nine-picture cap. The
 * role picker works on a copy of the committed roles that confirmRoleSelection copies back.
 * handlePublish refuses to send while any upload is still running, and each request reads wxAppId
 * and openid from storage at call time.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Writing a circle post: text, up to nine uploaded pictures and @-mentioned roles. Roles are picked
 * in a popup on a temporary list that replaces the committed one only on confirm.
 */
open class GenPagesCirclePublish : Page {
    /**
     * Registers an onLoad hook that reads the theme once when the page loads; nothing shown reads
     * it again while the page stays open.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.initTheme()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // Only the exact string "dark" counts as dark, and any other theme value renders light.
        // The flag picks the root class that switches the CSS variables in styles0 and also sets
        // the navbar colours, which are passed in directly.
        val dark = this.currentTheme == "dark"
        return _cE("view", _uM("class" to _nC(_uA("publish-page", if (dark) "dark-theme" else "light-theme"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "发表朋友圈", "background-color" to if (dark) "#1a1a1a" else "#f7f7f7", "color" to if (dark) "#ffffff" else "#333333", "is-dark" to dark, "border" to false), null, 8, _uA("background-color", "color", "is-dark")),
            _cE("view", _uM("class" to "publish-content"), _uA(
                _cE("textarea", _uM("class" to "content-input", "placeholder" to "这一刻的想法...", "maxlength" to 1000, "modelValue" to this.content, "onInput" to fun(event: UniInputEvent) {
                    // Two-way binding by hand: each input event copies the textarea value into
                    // content, and the textarea's maxlength caps it at 1000 characters.
                    this.content = event.detail.value
                }), null, 40, _uA("modelValue", "onInput")),
                _cE("view", _uM("class" to "image-grid"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.imageList, fun(img: String, index: Number, __index: Number, _cached: Any?): Any {
                        // Thumbnails are keyed by list index, so deleting one shifts the keys and
                        // indices of every later thumbnail.
                        return _cE("view", _uM("key" to index, "class" to "image-item"), _uA(
                            _cE("image", _uM("src" to img, "class" to "image-thumb", "mode" to "aspectFill", "onClick" to fun() {
                                // Passes the whole imageList so the previewer can swipe through
                                // all uploaded pictures, starting at the one tapped.
                                this.previewImage(this.imageList, index)
                            }), null, 8, _uA("src", "onClick")),
                            _cE("text", _uM("class" to "image-delete", "onClick" to withModifiers(fun() {
                                // Deletes by the index captured at render time. The stop modifier
                                // keeps this tap from bubbling up to the enclosing elements.
                                this.deleteImage(index)
                            }, _uA("stop"))), "×", 8, _uA("onClick"))
                        ))
                    }), 128),
                    if (isTrue(this.imageList.length + this.uploadingCount < 9)) {
                        // The tile stays tappable while uploads run and only changes its label.
                        // chooseImage then offers just the slots still free.
                        _cE("view", _uM("key" to 0, "class" to "image-add", "onClick" to this.chooseImage), _uA(
                            _cE("text", _uM("class" to "image-add-text"), if (this.uploadingCount > 0) "上传中..." else "+ 添加图片", 1)
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("view", _uM("class" to "at-section"), _uA(
                    _cE("view", _uM("class" to "at-header", "onClick" to this.showRoleSelection), _uA(
                        _cE("text", _uM("class" to "at-title"), "@ 提醒角色看"),
                        _cE("image", _uM("src" to "/static/arrow-right.png", "class" to "at-arrow", "mode" to "aspectFit"))
                    ), 8, _uA("onClick")),
                    if (isTrue(this.selectedRoles.length > 0)) {
                        // Chips show the committed selectedRoles, not the picker's working copy,
                        // keyed by roleId.
                        _cE("view", _uM("key" to 0, "class" to "at-role-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(this.selectedRoles, fun(role: SelectedRole, index: Number, __index: Number, _cached: Any?): Any {
                                return _cE("view", _uM("key" to role.roleId, "class" to "at-role-chip"), _uA(
                                    _cE("text", _uM("class" to "at-role-name"), "@" + _tD(role.nickname), 1),
                                    _cE("text", _uM("class" to "at-role-remove", "onClick" to fun() {
                                        // Removing a chip edits selectedRoles directly. The next
                                        // time the picker opens, its working copy is seeded
                                        // without that role.
                                        this.removeRole(role.roleId)
                                    }), "×", 8, _uA("onClick"))
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("button", _uM("class" to _nC(_uA("publish-btn", if (this.isPublishing) "publish-btn-disabled" else "")), "onClick" to this.handlePublish), if (this.isPublishing) "发表中..." else "发表", 9, _uA("onClick"))
            )),
            if (isTrue(this.showRolePicker)) {
                // Tapping the dimmed mask closes the picker and discards unconfirmed choices. The
                // sheet inside swallows its own taps with an empty stop handler, so taps on rows
                // or the search box do not reach the mask.
                _cE("view", _uM("key" to 0, "class" to "role-picker-mask", "onClick" to this.hideRoleSelection), _uA(
                    _cE("view", _uM("class" to "role-picker", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "role-picker-header"), _uA(
                            _cE("text", _uM("class" to "role-picker-cancel", "onClick" to this.hideRoleSelection), "取消", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "role-picker-title"), "选择要@的角色"),
                            _cE("text", _uM("class" to "role-picker-confirm", "onClick" to this.confirmRoleSelection), "确定(" + _tD(this.tempSelectedRoles.length) + ")", 9, _uA("onClick"))
                        )),
                        _cE("input", _uM("class" to "role-search-input", "placeholder" to "搜索角色", "confirm-type" to "search", "modelValue" to this.searchKeyword, "onInput" to fun(event: UniInputEvent) {
                            // The keyword updates on every keystroke, but a search only runs when
                            // the keyboard's confirm key fires onRoleSearch.
                            this.searchKeyword = event.detail.value
                        }, "onConfirm" to fun(_: UniInputConfirmEvent) {
                            this.onRoleSearch()
                        }), null, 40, _uA("modelValue", "onInput", "onConfirm")),
                        _cE("scroll-view", _uM("class" to "role-picker-list", "scroll-y" to "true"), _uA(
                            if (isTrue(this.isLoadingRoles)) {
                                // The loading tip takes precedence, so an empty list is only
                                // reported after a request has finished.
                                _cE("text", _uM("key" to 0, "class" to "role-picker-tip"), "加载中...")
                            } else if (isTrue(numberEquals(this.roleList.length, 0))) {
                                // This also shows when the reply held only group rows, because
                                // mentionableRoles drops all of them.
                                _cE("text", _uM("key" to 1, "class" to "role-picker-tip"), "暂无可选角色")
                            } else {
                                _cE(Fragment, _uM("key" to 2), RenderHelpers.renderList(this.roleList, fun(role: RoleItem, __key: Number, __index: Number, _cached: Any?): Any {
                                    // Row highlight and check mark follow the working copy, while
                                    // the label below follows the committed list. A role committed
                                    // earlier but toggled off in this session keeps the label and
                                    // loses the check.
                                    return _cE("view", _uM("key" to role.roleId, "class" to _nC(_uA("role-row", if (this.isTempRoleSelected(role.roleId)) "role-row-selected" else "")), "onClick" to fun() {
                                        this.selectRoleFromList(role)
                                    }), _uA(
                                        _cE("image", _uM("src" to (role.avatarUrl ?: "/static/default_avatar.png"), "class" to "role-avatar", "mode" to "aspectFill"), null, 8, _uA("src")),
                                        _cE("text", _uM("class" to "role-name"), _tD(role.nickname ?: ""), 1),
                                        if (isTrue(this.isRoleSelected(role.roleId))) {
                                            // Marks roles already in the committed selectedRoles,
                                            // whatever their state in the working copy.
                                            _cE("text", _uM("key" to 0, "class" to "role-added"), "已@")
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        if (isTrue(this.isTempRoleSelected(role.roleId))) {
                                            _cE("image", _uM("key" to 1, "src" to "/static/check.png", "class" to "role-check", "mode" to "aspectFit"))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 10, _uA("onClick"))
                                }), 128)
                            }
                        ))
                    ))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    /**
     * Any value other than "dark" renders the light theme.
     */
    open var currentTheme: String by `$data`
    open var content: String by `$data`
    open var imageList: UTSArray<String> by `$data`
    /**
     * Counts uploads that have started but not yet settled. It rises before each request and falls
     * in both its success and fail callbacks.
     */
    open var uploadingCount: Number by `$data`
    /**
     * Committed mentions shown as chips and sent with the post.
     */
    open var selectedRoles: UTSArray<SelectedRole> by `$data`
    /**
     * Working copy edited while the picker is open. It is emptied whenever the picker closes,
     * confirmed or not.
     */
    open var tempSelectedRoles: UTSArray<SelectedRole> by `$data`
    open var showRolePicker: Boolean by `$data`
    /**
     * Cached role rows. They are fetched on opening only while the list is empty, and a search
     * replaces them.
     */
    open var roleList: UTSArray<RoleItem> by `$data`
    open var searchKeyword: String by `$data`
    open var isLoadingRoles: Boolean by `$data`
    /**
     * Set while the publish request is outstanding, so repeat taps on the button are ignored.
     */
    open var isPublishing: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("currentTheme" to "light", "content" to "", "imageList" to UTSArray<String>(), "uploadingCount" to 0, "selectedRoles" to UTSArray<SelectedRole>(), "tempSelectedRoles" to UTSArray<SelectedRole>(), "showRolePicker" to false, "roleList" to UTSArray<RoleItem>(), "searchKeyword" to "", "isLoadingRoles" to false, "isPublishing" to false)
    }
    open var initTheme = ::gen_initTheme_fn
    fun gen_initTheme_fn() {
        // Stores whatever getCurrentTheme returns; render only compares it with "dark".
        this.currentTheme = getCurrentTheme()
    }
    open var chooseImage = ::gen_chooseImage_fn
    fun gen_chooseImage_fn() {
        // Counts the free slots, including those held by pending uploads. For example, 4 uploaded
        // and 2 uploading leave 9 − 4 − 2 = 3, which becomes the picker's count limit.
        val remain = 9 - this.imageList.length - this.uploadingCount
        // Covers a full grid of uploaded or pending pictures; the picker is never opened with a
        // count of zero or less.
        if (remain <= 0) {
            uni_showToast(ShowToastOptions(icon = "none", title = "最多上传9张图片"))
            return
        }
        // Each chosen path starts its own upload at once, and the uploads run concurrently.
        // Cancelling the picker reaches no callback, so state is left untouched.
        uni_chooseImage(ChooseImageOptions(count = remain, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
            res.tempFilePaths.forEach(fun(path: String) {
                this.uploadImage(path)
            })
        }))
    }
    open var uploadImage = ::gen_uploadImage_fn
    fun gen_uploadImage_fn(path: String) {
        // Incrementing before the request reserves the slot right away. The add tile and
        // chooseImage count it, and handlePublish waits for it.
        this.uploadingCount = this.uploadingCount + 1
        // Sends the file under the form field "file", with wxAppId and openid read from storage as
        // nullable strings.
        uni_uploadFile(UploadFileOptions(url = "https://www.app-host.example/upload/v1/uploadFile", filePath = path, name = "file", header = UploadImageHeaders(), formData = UploadImageParams__1(uni_getStorageSync("wxAppId") as String?, uni_getStorageSync("openid") as String?), success = fun(res: UploadFileSuccess) {
            // The slot is released before parsing, so a parse failure below cannot leave the
            // counter stuck above zero.
            this.uploadingCount = this.uploadingCount - 1
            try {
                // The upload reply body arrives as a string and is parsed here. Bad JSON or a
                // wrong field type throws into the catch below.
                val data = JSON.parse(res.data) as UTSJSONObject
                // Both HTTP 200 and a body code of 0 are required. The string in the data field is
                // then used as the thumbnail src and later sent as an imgUrls entry.
                if (numberEquals(res.statusCode, 200) && numberEquals(data["code"] as Number, 0)) {
                    // Pictures land in the order their uploads finish, not the order they were
                    // picked.
                    this.imageList.push(data["data"] as String)
                } else {
                    // Prefers the server's msg text and falls back to a generic failure message
                    // when msg is absent.
                    uni_showToast(ShowToastOptions(icon = "none", title = (data["msg"] as String?) ?: "图片上传失败"))
                }
            } catch (e: Throwable) {
                // Also catches the cast failures from a missing or non-number code or a non-string
                // data field.
                console.error("解析上传结果失败:", e)
                uni_showToast(ShowToastOptions(icon = "none", title = "图片上传失败"))
            }
        }, fail = fun(err: UploadFileFail) {
            // A transport failure releases the slot the same way a completed upload does.
            this.uploadingCount = this.uploadingCount - 1
            console.error("上传图片失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "图片上传失败"))
        }))
    }
    open var previewImage = ::gen_previewImage_fn
    fun gen_previewImage_fn(urls: UTSArray<String>, index: Number) {
        // The starting URL is looked up by index in the same list the previewer shows.
        uni_previewImage(PreviewImageOptions(current = urls[index], urls = urls))
    }
    open var deleteImage = ::gen_deleteImage_fn
    fun gen_deleteImage_fn(index: Number) {
        // Removes exactly one entry in place. Uploads still in flight are unaffected and will
        // append when they finish.
        this.imageList.splice(index, 1)
    }
    open var showRoleSelection = ::gen_showRoleSelection_fn
    fun gen_showRoleSelection_fn() {
        // slice makes a new array, so toggling rows in the picker leaves the committed chips
        // unchanged until confirm.
        this.tempSelectedRoles = this.selectedRoles.slice()
        this.showRolePicker = true
        // A fetch happens only while roleList is empty. An earlier search result is reused as is,
        // and an empty reply is refetched on every opening.
        if (numberEquals(this.roleList.length, 0)) {
            this.fetchRoleList()
        }
    }
    open var hideRoleSelection = ::gen_hideRoleSelection_fn
    fun gen_hideRoleSelection_fn() {
        this.showRolePicker = false
        // Replacing the working copy here is what makes cancel and mask taps discard unconfirmed
        // toggles.
        this.tempSelectedRoles = UTSArray<SelectedRole>()
    }
    open var confirmRoleSelection = ::gen_confirmRoleSelection_fn
    fun gen_confirmRoleSelection_fn() {
        // The copy must happen before hideRoleSelection, which replaces tempSelectedRoles with an
        // empty array. Reversing the two lines would commit an empty selection.
        this.selectedRoles = this.tempSelectedRoles.slice()
        this.hideRoleSelection()
    }
    open var selectRoleFromList = ::gen_selectRoleFromList_fn
    fun gen_selectRoleFromList_fn(role: RoleItem) {
        // A toggle: a role already in the working copy is filtered out by roleId; otherwise a
        // SelectedRole built from the row is appended.
        if (this.isTempRoleSelected(role.roleId)) {
            this.tempSelectedRoles = this.tempSelectedRoles.filter(fun(r: SelectedRole): Boolean {
                return !numberEquals(r.roleId, role.roleId)
            })
        } else {
            // A missing nickname becomes "", so the chip renders a bare "@".
            this.tempSelectedRoles.push(SelectedRole(roleId = role.roleId, nickname = role.nickname ?: "", avatarUrl = role.avatarUrl))
        }
    }
    open var isTempRoleSelected = ::gen_isTempRoleSelected_fn
    fun gen_isTempRoleSelected_fn(roleId: Number): Boolean {
        // A linear scan by roleId using numeric equality. Each picker row calls this twice per
        // render.
        return this.tempSelectedRoles.findIndex(fun(r: SelectedRole): Boolean {
            return numberEquals(r.roleId, roleId)
        }) >= 0
    }
    open var isRoleSelected = ::gen_isRoleSelected_fn
    fun gen_isRoleSelected_fn(roleId: Number): Boolean {
        return this.selectedRoles.findIndex(fun(r: SelectedRole): Boolean {
            return numberEquals(r.roleId, roleId)
        }) >= 0
    }
    open var removeRole = ::gen_removeRole_fn
    fun gen_removeRole_fn(roleId: Number) {
        // Builds a new filtered array without the role, so a roleId not present leaves the
        // contents unchanged.
        this.selectedRoles = this.selectedRoles.filter(fun(r: SelectedRole): Boolean {
            return !numberEquals(r.roleId, roleId)
        })
    }
    open var fetchRoleList = ::gen_fetchRoleList_fn
    fun gen_fetchRoleList_fn() {
        // Shows the loading tip; both callbacks clear the flag again.
        this.isLoadingRoles = true
        // Fetches the full role list for the stored wxAppId and openid without a keyword.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/role/list", data = FetchRoleListParams(uni_getStorageSync("wxAppId") as String?, uni_getStorageSync("openid") as String?), header = FetchRoleListHeaders(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            this.isLoadingRoles = false
            // The reply is cast straight to a JSON object, with no try around the cast as the
            // upload callback has.
            val resData = res.data as UTSJSONObject
            if (numberEquals(res.statusCode, 200) && numberEquals(resData["code"] as Number, 0)) {
                // Replaces the whole list, dropping any earlier search result.
                this.roleList = this.mentionableRoles(resData)
            } else {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "获取角色列表失败"))
            }
        }, fail = fun(err: RequestFail) {
            this.isLoadingRoles = false
            console.error("获取角色列表失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    // The roles of a role/list reply; groups are left out: only roles can be @-mentioned.
    private fun mentionableRoles(resData: UTSJSONObject): UTSArray<RoleItem> {
        // Rows are copied into typed RoleItem values in reply order. A reply without a roleList
        // leaves the result empty.
        val list = UTSArray<RoleItem>()
        ((resData["data"] as UTSJSONObject)["roleList"] as UTSArray<UTSJSONObject>?)?.forEach(fun(row: UTSJSONObject) {
            // Rows with no type are kept as well, because only the exact value "group" is
            // excluded.
            if (row["type"] != "group") {
                // roleId must be a number or the cast throws. A missing sex becomes 0 and a
                // missing isSelf becomes false.
                list.push(RoleItem(roleId = row["roleId"] as Number, nickname = row["nickname"] as String?, avatarUrl = row["avatarUrl"] as String?, sex = (row["sex"] as Number?) ?: 0, isSelf = (row["isSelf"] as Boolean?) ?: false, type = row["type"] as String?))
            }
        })
        return list
    }
    open var onRoleSearch = ::gen_onRoleSearch_fn
    fun gen_onRoleSearch_fn() {
        // Surrounding whitespace is ignored, so a keyword of only spaces reloads the full list
        // through fetchRoleList.
        val keyword = this.searchKeyword.trim()
        if (keyword == "") {
            this.fetchRoleList()
            return
        }
        this.isLoadingRoles = true
        // Hits the same role/list endpoint as fetchRoleList, adding the keyword and passing the
        // raw stored values in a plain object.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/role/list", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "keyword" to keyword), header = RoleSearchHeaders(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            this.isLoadingRoles = false
            val resData = res.data as UTSJSONObject
            if (numberEquals(res.statusCode, 200) && numberEquals(resData["code"] as Number, 0)) {
                // Search results go through the same group filter as the full list.
                this.roleList = this.mentionableRoles(resData)
            } else {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "搜索失败"))
            }
        }, fail = fun(err: RequestFail) {
            this.isLoadingRoles = false
            console.error("搜索角色失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var handlePublish = ::gen_handlePublish_fn
    fun gen_handlePublish_fn() {
        // Repeat taps while a publish is pending do nothing, because the button itself stays
        // clickable and is only restyled.
        if (this.isPublishing) {
            return
        }
        val text = this.content.trim()
        // Text alone, pictures alone or both are accepted, and whitespace-only text counts as
        // empty. For example, "  " with no pictures shows the toast and sends nothing.
        if (text == "" && numberEquals(this.imageList.length, 0)) {
            uni_showToast(ShowToastOptions(icon = "none", title = "请输入内容或添加图片"))
            return
        }
        // Pending uploads are not in imageList yet, so publishing now would leave those pictures
        // out.
        if (this.uploadingCount > 0) {
            uni_showToast(ShowToastOptions(icon = "none", title = "图片上传中，请稍候"))
            return
        }
        // The guard is set before the request goes out, so a second tap in the meantime is already
        // rejected.
        this.isPublishing = true
        uni_showLoading(ShowLoadingOptions(title = "发表中..."))
        // Sends the trimmed text, the uploaded image strings, and each committed role converted
        // with SelectedRoleJson.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/publishCircle", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "content" to text, "imgUrls" to this.imageList, "atRoleList" to this.selectedRoles.map(fun(r: SelectedRole): SelectedRoleJson {
            return SelectedRoleJson(r)
        })), header = HandlePublishHeaders(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            // Both callbacks close the loading prompt and clear isPublishing, so a failed attempt
            // can be retried.
            uni_hideLoading()
            this.isPublishing = false
            val resData = res.data as UTSJSONObject
            if (numberEquals(res.statusCode, 200) && numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "success", title = "发表成功"))
                // Sets needRefreshCircle to true in storage for another page; nothing in this page
                // reads it.
                uni_setStorageSync("needRefreshCircle", true)
                // The page is left without resetting its state.
                uni_navigateBack(null)
            } else {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "发表失败"))
            }
        }, fail = fun(err: RequestFail) {
            uni_hideLoading()
            this.isPublishing = false
            console.error("发表朋友圈失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    companion object {
        /**
         * Merges this page's styles with the app-wide GenApp.styles, computed once on first use.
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
                // The theme classes only define CSS variables, and the other rules read them
                // through var() with fallbacks that match the light theme.
                return _uM("publish-page" to _uM("" to _uM("width" to "100%", "height" to "100%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--bg-color, #f7f7f7)"), ".light-theme" to _uM("--bg-color" to "#f7f7f7", "--card-bg-color" to "#ffffff", "--text-color" to "#333333"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--text-color" to "#ffffff")), "publish-content" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #ffffff)")), "content-input" to _pS(_uM("width" to "100%", "height" to 140, "fontSize" to 15, "color" to "var(--text-color, #333333)")), "image-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 12)), "image-item" to _pS(_uM("width" to 100, "height" to 100, "marginRight" to 6, "marginBottom" to 6, "position" to "relative")), "image-thumb" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "image-delete" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 20, "height" to 20, "textAlign" to "center", "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.5)")), "image-add" to _pS(_uM("width" to 100, "height" to 100, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f0f0f0")), "image-add-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "at-section" to _pS(_uM("marginTop" to 16)), "at-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 10, "paddingBottom" to 10)), "at-title" to _pS(_uM("fontSize" to 15, "color" to "var(--text-color, #333333)")), "at-arrow" to _pS(_uM("width" to 16, "height" to 16)), "at-role-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "at-role-chip" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to 8, "marginBottom" to 6)), "at-role-name" to _pS(_uM("fontSize" to 14, "color" to "#07c160")), "at-role-remove" to _pS(_uM("fontSize" to 14, "color" to "#999999", "marginLeft" to 4)), "publish-btn" to _pS(_uM("marginTop" to 20, "backgroundColor" to "#07c160", "color" to "#ffffff")), "publish-btn-disabled" to _pS(_uM("opacity" to 0.6)), "role-picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "justifyContent" to "flex-end", "zIndex" to 999)), "role-picker" to _pS(_uM("height" to 480, "backgroundColor" to "var(--card-bg-color, #ffffff)", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "display" to "flex", "flexDirection" to "column")), "role-picker-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 14, "paddingRight" to 16, "paddingBottom" to 14, "paddingLeft" to 16)), "role-picker-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333333)")), "role-picker-cancel" to _pS(_uM("fontSize" to 15, "color" to "#999999")), "role-picker-confirm" to _pS(_uM("fontSize" to 15, "color" to "#07c160")), "role-search-input" to _pS(_uM("marginTop" to 0, "marginRight" to 16, "marginBottom" to 8, "marginLeft" to 16, "height" to 36, "paddingLeft" to 12, "backgroundColor" to "#f0f0f0", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "role-picker-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "role-picker-tip" to _pS(_uM("fontSize" to 14, "color" to "#999999", "textAlign" to "center", "paddingTop" to 30)), "role-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16)), "role-row-selected" to _pS(_uM("backgroundColor" to "rgba(7,193,96,0.08)")), "role-avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "marginRight" to 12)), "role-name" to _pS(_uM("flexGrow" to 1, "fontSize" to 15, "color" to "var(--text-color, #333333)")), "role-added" to _pS(_uM("fontSize" to 12, "color" to "#999999", "marginRight" to 8)), "role-check" to _pS(_uM("width" to 20, "height" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, emits or injections.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
