/*
 * Shows a profile edit form whose fields live in reactive page data. When the page loads, the
 * fields are filled from a GET request to the user info endpoint. Tapping save writes them back
 * through updateUserInfo. Avatar and album pictures go through chooseImage and then uploadFile,
 * and only the URL the upload server returns is kept, so a save sends server URLs rather than
 * local file paths. Album entries are edited in place by index from the rendered rows. isSaving
 * both changes the button label and blocks a second save while one is running.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * "编辑资料": the user's own avatar, nickname, gender, signature and photo album, saved through
 * updateUserInfo.
 */
open class GenPagesUserEdit : Page {
    /**
     * Registers the load hook: the theme is applied before the profile request is sent, and the
     * request carries wxAppId and openid read from storage at that moment.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.initTheme()
            this.loadUserInfo(_uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "fromOpenid" to ""))
        }
        , __ins)
    }
    /**
     * Rebuilds the tree on each reactive change. currentTheme picks the root class and the navbar
     * colours. An empty avatarUrl falls back to the bundled default image. sex 2 shows the female
     * label and any other value shows the male one. The number after each node's props and the
     * array of names are Vue patch hints saying which props or text can change between renders.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // navBarStyle supplies the navbar background and text colour, chosen by whether the theme
        // is dark.
        val navBarStyle = GenPagesUserEditData21(_ctx.currentTheme == "dark")
        return _cE("view", _uM("class" to _nC(_uA("edit-page", if (_ctx.currentTheme == "dark") "dark-theme" else "light-theme"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "编辑资料", "border" to false, "is-dark" to (_ctx.currentTheme == "dark"), "background-color" to navBarStyle.backgroundColor, "color" to navBarStyle.color), null, 8, _uA("is-dark", "background-color", "color")),
            _cE("scroll-view", _uM("class" to "edit-scroll", "scroll-y" to "true"), _uA(
                _cE("view", _uM("class" to "form-item", "onClick" to _ctx.chooseAvatar), _uA(
                    _cE("text", _uM("class" to "form-label"), "头像"),
                    _cE("image", _uM("class" to "avatar", "src" to (if (_ctx.avatarUrl != "") _ctx.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill"), null, 8, _uA("src"))
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to "form-item"), _uA(
                    _cE("text", _uM("class" to "form-label"), "昵称"),
                    _cE("input", _uM("class" to "form-input", "modelValue" to _ctx.nickname, "onInput" to fun(event: UniInputEvent) {
                        // modelValue shows nickname and every input event writes it back, so
                        // validateForm and handleSave read what is on screen; maxlength caps it at
                        // 20 characters.
                        _ctx.nickname = event.detail.value
                    }, "placeholder" to "请输入昵称", "maxlength" to "20"), null, 40, _uA("modelValue", "onInput"))
                )),
                _cE("view", _uM("class" to "form-item", "onClick" to _ctx.toggleGender), _uA(
                    _cE("text", _uM("class" to "form-label"), "性别"),
                    _cE("text", _uM("class" to "form-value"), _tD(if (numberEquals(_ctx.sex, 2)) "女" else "男"), 1)
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to "form-item"), _uA(
                    _cE("text", _uM("class" to "form-label"), "签名"),
                    _cE("input", _uM("class" to "form-input", "modelValue" to _ctx.signature, "onInput" to fun(event: UniInputEvent) {
                        // Bound the same way as the nickname, with a 50-character limit.
                        _ctx.signature = event.detail.value
                    }, "placeholder" to "请输入个性签名", "maxlength" to "50"), null, 40, _uA("modelValue", "onInput"))
                )),
                _cE("text", _uM("class" to "form-label album-title"), "相册"),
                _cE("view", _uM("class" to "album-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.albumList, fun(url: String, index: Number, __index: Number, _cached: Any?): Any {
                        // Rows are keyed by URL, and index is the row's current slot in albumList,
                        // which preview, move and delete all act on.
                        return _cE("view", _uM("key" to url, "class" to "album-item"), _uA(
                            _cE("image", _uM("class" to "album-image", "src" to url, "mode" to "aspectFill", "onClick" to fun() {
                                _ctx.previewAlbumImage(index)
                            }), null, 8, _uA("src", "onClick")),
                            _cE("view", _uM("class" to "album-actions"), _uA(
                                _cE("text", _uM("class" to "album-action", "onClick" to fun() {
                                    // On the first image this does nothing, because
                                    // moveAlbumImage's bounds check rejects index -1.
                                    _ctx.moveAlbumImage(index, "left")
                                }), "左移", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "album-action", "onClick" to fun() {
                                    // On the last image this does nothing, because the target
                                    // index equals the list length.
                                    _ctx.moveAlbumImage(index, "right")
                                }), "右移", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "album-action", "onClick" to fun() {
                                    _ctx.deleteAlbumImage(index)
                                }), "删除", 8, _uA("onClick"))
                            ))
                        ))
                    }), 128),
                    _cE("view", _uM("class" to "album-add", "onClick" to _ctx.chooseAlbumImage), _uA(
                        _cE("text", _uM("class" to "album-add-text"), "+")
                    ), 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "save-button", "onClick" to _ctx.handleSave), _uA(
                    _cE("text", _uM("class" to "save-text"), _tD(if (_ctx.isSaving) "保存中..." else "保存"), 1)
                ), 8, _uA("onClick"))
            ))
        ), 2)
    }
    /**
     * Each property reads and writes the reactive map returned by data(), so an assignment
     * triggers a re-render; the names must match the keys in data().
     */
    open var currentTheme: String by `$data`
    open var avatarUrl: String by `$data`
    open var nickname: String by `$data`
    /**
     * Holds 1 or 2; toggleGender switches between them.
     */
    open var sex: Number by `$data`
    open var signature: String by `$data`
    /**
     * Server URLs in display order; the whole array is sent on save.
     */
    open var albumList: UTSArray<String> by `$data`
    /**
     * True while a save is running; it changes the button label and makes further taps on save do
     * nothing.
     */
    open var isSaving: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        // Starting state before the profile arrives: light theme, empty strings, sex 1 and an
        // empty album, so a failed load leaves a blank form showing the male label.
        return _uM("currentTheme" to "light", "avatarUrl" to "", "nickname" to "", "sex" to 1, "signature" to "", "albumList" to UTSArray<String>(), "isSaving" to false)
    }
    /**
     * Each handler is a property holding a reference to its gen_ function, and the template and
     * the other methods call it through that property.
     */
    open var initTheme = ::gen_initTheme_fn
    open fun gen_initTheme_fn() {
        this.currentTheme = getCurrentTheme()
        setTouchBarColor(this.currentTheme, "#ffffff", "#1a1a1a")
    }
    // serviceData is the query of the profile request: wxAppId, openid and an empty fromOpenid.
    open var loadUserInfo = ::gen_loadUserInfo_fn
    open fun gen_loadUserInfo_fn(serviceData: Any) {
        val options = RequestOptions<Any?>(url = BASE_URL + "/chat/v1/user/info", data = serviceData, header = GenPagesUserEditGenLoadUserInfoFn1(), method = "GET", success = fun(res: RequestSuccess<Any?>) {
            // The body is cast to UTSJSONObject and its code is checked; 0 means the data object
            // holds the profile.
            val result = res.data as UTSJSONObject
            if (numberEquals(result["code"] as Number, 0)) {
                // avatar, nickname and gender are cast directly, so the reply must contain them. A
                // null signature becomes an empty string and a null albumList becomes an empty
                // array.
                val user = result["data"] as UTSJSONObject
                this.avatarUrl = user["avatar"] as String
                this.nickname = user["nickname"] as String
                this.sex = user["gender"] as Number
                this.signature = if (user["signature"] != null) user["signature"] as String else ""
                this.albumList = if (user["albumList"] != null) user["albumList"] as UTSArray<String> else UTSArray<String>()
            } else {
                // Any other code shows the server's msg and leaves the form unchanged.
                uni_showToast(ShowToastOptions(title = result["msg"] as String, icon = "none"))
            }
        }, fail = fun(err: RequestFail) {
            // A transport failure is logged and shown as a generic toast; the fields keep their
            // defaults.
            console.error("获取用户资料失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
        })
        // Nothing is sent until this call. The listener is built from the same options object, so
        // the success and fail callbacks above are the ones used.
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPagesUserEditGenLoadUserInfoFnInlinedRequest1().type, GenPagesUserEditGenLoadUserInfoFnInlinedRequest2().rawType.name))
    }
    open var chooseAvatar = ::gen_chooseAvatar_fn
    open fun gen_chooseAvatar_fn() {
        // Picks one compressed image from the album or the camera. The avatar on screen changes
        // only after the upload resolves with a server URL; a failed upload leaves the old
        // avatarUrl.
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res) {
            // count is 1, so the first temp path is the only one.
            this.uploadAvatar(res.tempFilePaths[0]).then(fun(url: String) {
                this.avatarUrl = url
            }).`catch`(fun(err: Any?) {
                console.error("上传头像失败:", err)
            })
        }, fail = fun(err: IMediaError) {
            console.error("选择头像失败:", err)
        }))
    }
    // Resolves with the URL of the uploaded file; every failure also shows a toast.
    open var uploadAvatar = ::gen_uploadAvatar_fn
    open fun gen_uploadAvatar_fn(tempFilePath: String): UTSPromise<String> {
        return UTSPromise(fun(resolve, reject) {
            // Sends the file in the multipart field named file, with UploadAvatarFields as extra
            // form data. The reply body arrives as a string and is parsed as JSON here.
            uni_uploadFile(UploadFileOptions(url = "https://api.app-server.example/upload/v1/uploadFile", filePath = tempFilePath, name = "file", header = GenPagesUserEditGenUploadAvatarFn11(), formData = UploadAvatarFields(), success = fun(res: UploadFileSuccess) {
                val responseData = JSON.parse(res.data) as UTSJSONObject
                if (numberEquals(responseData["code"] as Number, 0)) {
                    // On code 0, data is the URL of the stored file, which becomes the promise's
                    // value.
                    resolve(responseData["data"] as String)
                } else {
                    uni_showToast(ShowToastOptions(title = responseData["msg"] as String, icon = "none"))
                    // Rejects with the server's msg after the toast, so the caller's catch can log
                    // it.
                    reject(UTSError(responseData["msg"] as String))
                }
            }, fail = fun(err: UploadFileFail) {
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err)
            }))
        })
    }
    open var toggleGender = ::gen_toggleGender_fn
    open fun gen_toggleGender_fn() {
        // Any value other than 2, including the initial 1, becomes 2, and 2 becomes 1.
        this.sex = if (numberEquals(this.sex, 2)) 1 else 2
    }
    open var chooseAlbumImage = ::gen_chooseAlbumImage_fn
    open fun gen_chooseAlbumImage_fn() {
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res) {
            // The upload is not awaited here; uploadAlbumImage appends to albumList itself once it
            // succeeds.
            this.uploadAlbumImage(res.tempFilePaths[0])
        }, fail = fun(err: IMediaError) {
            console.error("选择图片失败:", err)
        }))
    }
    open var uploadAlbumImage = ::gen_uploadAlbumImage_fn
    open fun gen_uploadAlbumImage_fn(tempFilePath: String) {
        // Uses the same endpoint and form data as uploadAvatar but handles the reply inline. A
        // successful URL is pushed to the end of albumList, so new images appear last.
        uni_uploadFile(UploadFileOptions(url = "https://api.app-server.example/upload/v1/uploadFile", filePath = tempFilePath, name = "file", header = GenPagesUserEditGenUploadAlbumImageFn1(), formData = UploadAvatarFields(), success = fun(res: UploadFileSuccess) {
            val responseData = JSON.parse(res.data) as UTSJSONObject
            if (numberEquals(responseData["code"] as Number, 0)) {
                // Non-zero codes only show a toast; albumList stays as it was.
                this.albumList.push(responseData["data"] as String)
            } else {
                uni_showToast(ShowToastOptions(title = responseData["msg"] as String, icon = "none"))
            }
        }, fail = fun(err: UploadFileFail) {
            console.error("上传图片失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
        }))
    }
    open var deleteAlbumImage = ::gen_deleteAlbumImage_fn
    open fun gen_deleteAlbumImage_fn(index: Number) {
        // Removes one entry at index; the images after it each shift down one slot.
        this.albumList.splice(index, 1)
    }
    // direction "left" swaps the image with the one before it, "right" with the one after it.
    open var moveAlbumImage = ::gen_moveAlbumImage_fn
    open fun gen_moveAlbumImage_fn(fromIndex: Number, direction: String) {
        // Example with three images: index 0 moved left gives -1 and index 2 moved right gives 3.
        // Both fall outside 0 to 2 and return with no change, while index 1 moved right swaps
        // slots 1 and 2.
        val toIndex = if (direction == "left") fromIndex - 1 else fromIndex + 1
        if (toIndex.toInt() < 0 || toIndex.toInt() >= this.albumList.length.toInt()) {
            return
        }
        // The first image is held in a temporary, so each of the two slots ends up with the
        // other's image.
        val moved = this.albumList[fromIndex]
        this.albumList[fromIndex] = this.albumList[toIndex]
        this.albumList[toIndex] = moved
    }
    open var previewAlbumImage = ::gen_previewAlbumImage_fn
    open fun gen_previewAlbumImage_fn(index: Number) {
        // Passes the whole album to the viewer and opens it at the tapped image, so the user can
        // swipe through the rest.
        uni_previewImage(PreviewImageOptions(current = this.albumList[index], urls = this.albumList))
    }
    open var validateForm = ::gen_validateForm_fn
    open fun gen_validateForm_fn(): Boolean {
        // Only the nickname is required, and one made only of spaces counts as empty; the
        // signature may be blank.
        if (this.nickname.trim() == "") {
            uni_showToast(ShowToastOptions(title = "请输入昵称", icon = "none"))
            return false
        }
        return true
    }
    open var handleSave = ::gen_handleSave_fn
    /**
     * Runs a suspend block wrapped in a promise so it can await updateUserInfo. A tap while
     * isSaving is true, or with an empty nickname, does nothing further. On code 0 a success toast
     * shows and the page goes back after 1000 ms, which leaves time to see the toast. A thrown
     * error is only logged, and the page stays open.
     */
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (!this.isSaving && this.validateForm()) {
                this.isSaving = true
                try {
                    // Both storage values are cast to String, so wxAppId and openid must be stored
                    // as strings. The album is sent in its current on-screen order.
                    val res = await(updateUserInfo(UpdateUserInfoParams(wxAppId = uni_getStorageSync("wxAppId") as String, avatarUrl = this.avatarUrl, nickname = this.nickname, openid = uni_getStorageSync("openid") as String, sex = this.sex, signature = this.signature, albumList = this.albumList)))
                    // updateUserInfo has already shown the server's message for a non-zero code.
                    if (numberEquals(res.code, 0)) {
                        uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
                        setTimeout(fun() {
                            this.handleBack()
                        }, 1000)
                    }
                } catch (err: Throwable) {
                    console.error("保存资料失败:", err)
                } finally {
                    // Runs on success, non-zero code and thrown error alike, so the button always
                    // returns to its normal label and accepts the next tap.
                    this.isSaving = false
                }
            }
        })
    }
    open var handleBack = ::gen_handleBack_fn
    open fun gen_handleBack_fn() {
        // With null options this returns one page.
        uni_navigateBack(null)
    }
    companion object {
        /**
         * Built once on first use: this page's classes from styles0, merged with the app-wide
         * styles from GenApp.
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
                // light-theme and dark-theme carry only the background and text colours that
                // currentTheme switches between.
                return _uM("edit-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "light-theme" to _pS(_uM("backgroundColor" to "#f5f5f5", "color" to "#333333")), "dark-theme" to _pS(_uM("backgroundColor" to "#1a1a1a", "color" to "#ffffff")), "edit-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16)), "form-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "minHeight" to 56)), "form-label" to _pS(_uM("fontSize" to 15)), "form-input" to _pS(_uM("flexGrow" to 1, "marginLeft" to 16, "fontSize" to 15, "textAlign" to "right")), "form-value" to _pS(_uM("fontSize" to 15)), "avatar" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to 28, "borderTopRightRadius" to 28, "borderBottomRightRadius" to 28, "borderBottomLeftRadius" to 28)), "album-title" to _pS(_uM("marginTop" to 12, "marginBottom" to 8)), "album-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")), "album-item" to _pS(_uM("width" to 100, "marginRight" to 8, "marginBottom" to 8)), "album-image" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "album-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "album-action" to _pS(_uM("fontSize" to 12, "color" to "#8E8E93")), "album-add" to _pS(_uM("width" to 100, "height" to 100, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "rgba(142,142,147,0.2)")), "album-add-text" to _pS(_uM("fontSize" to 32, "color" to "#8E8E93")), "save-button" to _pS(_uM("marginTop" to 24, "marginBottom" to 30, "height" to 45, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#07C160")), "save-text" to _pS(_uM("fontSize" to 16, "color" to "#FFFFFF")))
            }
        /**
         * The page takes no props, emits nothing and registers no local components; the navbar is
         * resolved by name inside render.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
