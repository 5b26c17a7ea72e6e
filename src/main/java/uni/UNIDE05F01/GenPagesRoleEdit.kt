/*
 * Renders a page that either creates a new role or edits an existing one, and sends the result to
 * the server. The companion's setup builds reactive state (form, saving, isEdit, energy), style
 * strings that follow the theme, and the handlers, and then returns a render function that reads
 * all of them. On mount it fetches the user's energy counters. When a non-zero roleId prop is
 * given, it also loads that role into the form and switches to edit mode. Picking an image uploads
 * it and stores the returned URL in the form. Submitting validates the fields, refuses creation
 * when total energy is under 10, and hands validateForm and submitForm to handleSubmitTask;
 * submitForm posts to a create or update endpoint chosen by isEdit.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniMedia.ChooseImageCropOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A Page subclass whose only instance member is the roleId prop. All behaviour lives in the
 * companion's setup lambda and its style tables.
 */
open class GenPagesRoleEdit : Page {
    /**
     * Passes the component instance and renderer to Page unchanged; there is no further
     * per-instance initialisation.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    
    /**
     * Delegates to $props, so each read returns the current prop value. The type is Any? because
     * the prop is declared with no type options, so it is only ever compared through numberEquals
     * and never cast.
     */
    open var roleId: Any? by `$props`
    
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesRoleEdit) -> Any? = fun(__props): Any? {
            // The current instance exists only while setup is running, so the !! would throw if
            // this lambda were called outside a component setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRoleEdit
            val _cache = __ins.renderCache
            // Holds every editable field. Handlers change its properties in place (form.value.x =
            // ...) instead of replacing the object, and both the render function and the two
            // submit payloads read from it.
            val form = ref(FormData__1("", true, "", "", "", 0, 1, "", ""))
            // True only while submitForm's request is pending. It drives the button text, the
            // dimmed style and the loading class, and it is the guard against double submits in
            // both handleSubmit and the button's click handler.
            val saving = ref(false)
            // Starts false and becomes true only after loadRoleInfo has filled the form. It then
            // selects the title, the button text, the endpoint, the payload shape, the success
            // toast, and whether the energy check applies. If the role load fails, a later submit
            // therefore goes to the create endpoint.
            val isEdit = ref(false)
            // All three counters start at zero. Until loadUserEnergy succeeds, the total in
            // handleSubmit is 0, so creating is refused with a toast that reports a current value
            // of 0.
            val energy = ref(EnergyData(0, 0, 0))
            // Every style below compares this value to "dark"; any other string falls back to the
            // light colours.
            val currentTheme = computed<String>(fun(): String {
                return getCurrentTheme()
            }
            )
            // The title depends only on isEdit, so it switches from the create wording to the edit
            // wording once loadRoleInfo succeeds.
            val headerTitle = computed<String>(fun(): String {
                return if (isEdit.value) {
                    "编辑角色"
                } else {
                    "创建角色"
                }
            }
            )
            // saving is tested first, so while a request is pending the label shows the saving
            // text in both modes. Only after that does isEdit choose between the save and create
            // wording.
            val buttonText = computed<String>(fun(): String {
                return if (saving.value) {
                    "保存中..."
                } else if (isEdit.value) {
                    "保存角色"
                } else {
                    "创建角色"
                }
            }
            )
            // Returns an object rather than a CSS string because the navbar takes its background
            // and text colour as separate props. The render function reads those props by the keys
            // backgroundColor and color.
            val navBarStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                val isDark = currentTheme.value == "dark"
                return object : UTSJSONObject() {
                    var backgroundColor = if (isDark) "#2a2a2a" else "#ffffff"
                    var color = if (isDark) "#ffffff" else "#333333"
                }
            }
            )
            // A single-declaration style string. In the render function, _nS turns it into the
            // container's style value.
            val pageStyle = computed<String>(fun(): String {
                return "background-color: " + if (currentTheme.value == "dark") "#1a1a1a" else "#f5f5f5"
            }
            )
            // Joins two declarations with "; ". In dark mode this gives "background-color:
            // #2a2a2a; border-top-color: #404040". As an inline style it takes over from the
            // #000000 border colour that the bottom-button class sets.
            val bottomBarStyle = computed<String>(fun(): String {
                val isDark = currentTheme.value == "dark"
                return ("background-color: " + (if (isDark) "#2a2a2a" else "#ffffff")) + "; border-top-color: " + (if (isDark) "#404040" else "#e0e0e0")
            }
            )
            // Matches the .loading rule under submit-btn in styles0, which also sets opacity 0.6.
            // While saving, the button is therefore dimmed by both this inline style and the
            // loading class.
            val submitStyle = computed<String>(fun(): String {
                return if (saving.value) "opacity: 0.6" else "opacity: 1"
            }
            )
            // Gives the same string as labelStyle. labelColor styles the avatar label and the two
            // section titles, while labelStyle styles the name, gender and publicity row labels.
            val labelColor = computed<String>(fun(): String {
                return "color: " + if (currentTheme.value == "dark") "#ffffff" else "#444d6a"
            }
            )
            // Differs from pageStyle only in the light colour (#f5f6fa against #f5f5f5), so in
            // light mode the scroll area is a slightly different shade from the container behind
            // it.
            val scrollStyle = computed<String>(fun(): String {
                return "background-color: " + if (currentTheme.value == "dark") "#1a1a1a" else "#f5f6fa"
            }
            )
            val labelStyle = computed<String>(fun(): String {
                return "color: " + if (currentTheme.value == "dark") "#ffffff" else "#444d6a"
            }
            )
            // Gives the same colours as textareaStyle and differs only in the trailing semicolon.
            // It is applied to the single-line name input.
            val inputStyle = computed<String>(fun(): String {
                val isDark = currentTheme.value == "dark"
                return ("color: " + (if (isDark) "#ffffff" else "#444d6a") + "; background-color: " + (if (isDark) "#404040" else "#ffffff")) + ";"
            }
            )
            val textareaStyle = computed<String>(fun(): String {
                val isDark = currentTheme.value == "dark"
                return "color: " + (if (isDark) "#ffffff" else "#444d6a") + "; background-color: " + (if (isDark) "#404040" else "#ffffff")
            }
            )
            // Same output as publicityTextStyle; it colours the two gender option labels.
            val genderTextStyle = computed<String>(fun(): String {
                return "color: " + if (currentTheme.value == "dark") "#cccccc" else "#666666"
            }
            )
            val publicityTextStyle = computed<String>(fun(): String {
                return "color: " + if (currentTheme.value == "dark") "#cccccc" else "#666666"
            }
            )
            // Wired to the navbar's left icon. Passing null means no navigation options are given.
            val navigateBack = fun(){
                uni_navigateBack(null)
            }
            // Fetches the user's energy counters with a GET and stores them in energy. Every
            // failure path only logs to the console and leaves the previous values, initially all
            // zero, in which case handleSubmit refuses to create.
            val loadUserEnergy = fun(){
                try {
                    // Both identifiers are read synchronously from local storage each time this
                    // runs, not cached in setup.
                    val appId = uni_getStorageSync("wxAppId")
                    val userOpenid = uni_getStorageSync("openid")
                    // Returns before any request when either identifier is null, so energy keeps
                    // its current values and no toast is shown.
                    if (appId == null || userOpenid == null) {
                        console.warn("用户信息获取失败，无法获取能量信息")
                        return
                    }
                    val fullUrl = "https://api.app-server.example/chat/v1/user/energy"
                    val headers = object : UTSJSONObject() {
                        var `Content-Type` = "application/json"
                    }
                    // Because the request is a GET, uni.request sends these fields as query
                    // parameters rather than as a JSON body, despite the Content-Type header.
                    val params = object : UTSJSONObject() {
                        var wxAppId = appId
                        var openid = userOpenid
                    }
                    var options = RequestOptions<UTSJSONObject>(url = fullUrl, data = params, header = headers, method = "GET", success = { res: RequestSuccess<UTSJSONObject> ->
                        if (numberEquals(res.statusCode, 200)) {
                            // The success callback runs for any HTTP response, so the status has
                            // already been checked. The body is cast to a JSON object before its
                            // code field is read.
                            var data = res.data as UTSJSONObject
                            // A code of 0 marks success in this response envelope. Any other code
                            // is treated as a failure whose reason is in msg.
                            if (numberEquals(data["code"] as Number, 0)) {
                                val energyData = data["data"] as UTSJSONObject
                                // Each counter may arrive either as a number or as a numeric
                                // string. Strings go through parseInt, so "12" becomes 12, while a
                                // numeric 12 is used as is. A null or missing field fails the
                                // Number cast inside this callback.
                                energy.value = EnergyData(createEnergy = if (UTSAndroid.`typeof`(energyData["createEnergy"]) == "string") parseInt(energyData["createEnergy"] as String) else energyData["createEnergy"] as Number, createGroupEnergy = if (UTSAndroid.`typeof`(energyData["createGroupEnergy"]) == "string") parseInt(energyData["createGroupEnergy"] as String) else energyData["createGroupEnergy"] as Number, energy = if (UTSAndroid.`typeof`(energyData["energy"]) == "string") parseInt(energyData["energy"] as String) else energyData["energy"] as Number)
                            } else {
                                console.warn("获取能量信息失败:", data["msg"] as String)
                            }
                        } else {
                            console.warn("获取能量信息服务器错误")
                        }
                    }
                    , fail = { err: RequestFail ->
                        console.error("获取能量信息失败:", err)
                    }
                    )
                    // Fires the request and returns at once; energy is updated later, when the
                    // callback runs. A create tapped before the response arrives still sees the
                    // old counters.
                    uni_request<UTSJSONObject>(options)
                }
                catch (error: Throwable) {
                    console.error("获取能量信息失败:", error)
                }
            }
            // Wraps uploadFile in a promise that resolves with the URL string found in the
            // response's data field, or rejects with a UTSError or the failure object. It shows
            // its own toast on every rejection path except a parse failure and an error thrown
            // while starting the upload.
            val uploadAvatar = fun(filePath: String): UTSPromise<String> {
                return UTSPromise(fun(resolve, reject){
                    try {
                        val apiUrl = "https://api.app-server.example/upload/v1/uploadFile"
                        val headers = object : UTSJSONObject() {
                        }
                        val formData = object : UTSJSONObject() {
                        }
                        // Sends the file as the multipart field named "file", with empty form data
                        // and empty headers. Unlike the other requests on this page, it carries
                        // neither wxAppId nor openid.
                        uni_uploadFile(UploadFileOptions(url = apiUrl, filePath = filePath, name = "file", formData = formData, header = headers, success = { res: UploadFileSuccess ->
                            if (numberEquals(res.statusCode, 200)) {
                                try {
                                    // uploadFile returns the response body as text, so it is
                                    // parsed here. A body that is not JSON, or not an object,
                                    // throws and is turned into the parse-failure rejection by the
                                    // catch below.
                                    val responseData = JSON.parse(res.data) as UTSJSONObject
                                    if (numberEquals(responseData["code"] as Number, 0)) {
                                        // The data field must be a string. Any other type fails
                                        // the cast, lands in the catch below, and rejects with the
                                        // parse error instead of the server's value.
                                        resolve(responseData["data"] as String)
                                    } else {
                                        // On a non-zero code, the server's msg becomes both the
                                        // toast text and the rejection message.
                                        val errorMsg = responseData["msg"] as String
                                        uni_showToast(ShowToastOptions(title = errorMsg, icon = "none"))
                                        reject(UTSError(errorMsg))
                                    }
                                }
                                catch (error: Throwable) {
                                    console.error("解析上传响应失败:", error)
                                    reject(UTSError("解析响应失败"))
                                }
                            } else {
                                // For a non-200 status, the body is not parsed at all; the page
                                // shows a generic toast and rejects.
                                uni_showToast(ShowToastOptions(title = "上传失败", icon = "none"))
                                reject(UTSError("上传失败"))
                            }
                        }
                        , fail = { error: UploadFileFail ->
                            console.error("上传头像失败:", error)
                            uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                            reject(error)
                        }
                        ))
                    }
                    catch (error: Throwable) {
                        console.error("上传头像失败:", error)
                        reject(error)
                    }
                }
                )
            }
            // Lets the user pick one compressed image from the album or the camera, cropped to
            // 500×500, and uploads the first returned path. form.avatarUrl is written only when
            // the upload resolves, so a failed upload keeps whatever avatar was shown before.
            val chooseImage = fun(){
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), crop = ChooseImageCropOptions(width = 500, height = 500), success = { res: ChooseImageSuccess ->
                    if (res.tempFilePaths.length > 0) {
                        // Only index 0 is used; count is 1, and the length check above ignores an
                        // empty result.
                        val localPath = res.tempFilePaths[0]
                        // The loading indicator shown here is hidden in the finally step below,
                        // whether the upload resolves or rejects.
                        uni_showLoading(ShowLoadingOptions(title = "上传中..."))
                        uploadAvatar(localPath).then(fun(url: String){
                            // Replacing the URL causes a re-render, and the avatar image then
                            // shows the uploaded picture instead of the placeholder.
                            form.value.avatarUrl = url
                            uni_showToast(ShowToastOptions(title = "头像上传成功", icon = "success"))
                        }
                        ).`catch`(fun(error: Any?){
                            console.error("上传头像失败:", error)
                            uni_showToast(ShowToastOptions(title = "上传失败，请重试", icon = "none"))
                        }
                        ).finally(fun(){
                            uni_hideLoading()
                        }
                        )
                    }
                }
                , fail = { error: IMediaError ->
                    console.error("选择头像失败:", error)
                }
                ))
            }
            // The render passes 1 for the first option and 2 for the second. validateForm treats 0
            // as no selection.
            val selectGender = fun(gender: Number){
                form.value.sex = gender
            }
            // One boolean backs both publicity options, so exactly one of them shows as selected
            // at any time.
            val setPublic = fun(isPublic: Boolean){
                form.value.canPublic = isPublic
            }
            // Checks the avatar, name, sex and description in that fixed order, and stops at the
            // first failure with a single toast, so the user sees one problem at a time. startWord
            // is optional and is not checked.
            val validateForm = fun(): Boolean {
                // An avatar counts as missing when it is empty or equal to the placeholder path
                // that the render function shows for an empty URL.
                if (form.value.avatarUrl == null || form.value.avatarUrl.length == 0 || form.value.avatarUrl == "/static/default_avatar.png") {
                    uni_showToast(ShowToastOptions(title = "请上传头像", icon = "none"))
                    return false
                }
                // Trimming makes whitespace-only names fail: "   " trims to an empty string of
                // length 0. Only the check trims; the untrimmed name is what gets submitted.
                if (form.value.nickname == null || form.value.nickname.trim().length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入角色名字", icon = "none"))
                    return false
                }
                // Only 0 is rejected. Any other number passes, although the page itself only ever
                // sets 1 or 2.
                if (numberEquals(form.value.sex, 0)) {
                    uni_showToast(ShowToastOptions(title = "请选择性别", icon = "none"))
                    return false
                }
                // Applies the same trim rule as the name, so a description made only of spaces or
                // newlines is rejected.
                if (form.value.description == null || form.value.description.trim().length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入角色介绍", icon = "none"))
                    return false
                }
                return true
            }
            // Fetches one role with a GET and copies seven of its fields into the form: nickname,
            // sex, description, canPublic, avatarUrl, roleId and startWord. It then switches the
            // page into edit mode.
            val loadRoleInfo = fun(){
                // Repeats onMounted's check, so calling this without a usable roleId does nothing,
                // with no request and no toast.
                if (__props.roleId != null && !numberEquals(__props.roleId, 0)) {
                    try {
                        val appId = uni_getStorageSync("wxAppId")
                        val userOpenid = uni_getStorageSync("openid")
                        // Unlike loadUserEnergy, missing identifiers here produce a toast instead
                        // of only a console warning.
                        if (appId != null && userOpenid != null) {
                            val fullUrl = "https://api.app-server.example/chat/v1/role/info"
                            val headers = object : UTSJSONObject() {
                                var `Content-Type` = "application/json"
                            }
                            val params = object : UTSJSONObject() {
                                var wxAppId = appId
                                var openid = userOpenid
                                // Forwarded exactly as the prop holds it. Since the prop is Any?,
                                // this may be a number or a string.
                                var roleId = __props.roleId
                            }
                            // Sent as a GET, so wxAppId, openid and roleId travel as query
                            // parameters.
                            var options = RequestOptions<UTSJSONObject>(url = fullUrl, data = params, header = headers, method = "GET", success = { res: RequestSuccess<UTSJSONObject> ->
                                if (numberEquals(res.statusCode, 200)) {
                                    var data = res.data as UTSJSONObject
                                    if (numberEquals(data["code"] as Number, 0)) {
                                        val roleData = data["data"] as UTSJSONObject
                                        // Every numeric field accepts a number or a numeric
                                        // string, converted as in loadUserEnergy. The string and
                                        // boolean fields are cast directly, so a null in any of
                                        // them throws here, before any form field is assigned, and
                                        // the form stays unchanged.
                                        val roleInfo = RoleInfoData__1(avatarUrl = roleData["avatarUrl"] as String, backgroundUrl = roleData["backgroundUrl"] as String, canPublic = roleData["canPublic"] as Boolean, chatMode = if (UTSAndroid.`typeof`(roleData["chatMode"]) == "string") parseInt(roleData["chatMode"] as String) else roleData["chatMode"] as Number, dailyFree = if (UTSAndroid.`typeof`(roleData["dailyFree"]) == "string") parseInt(roleData["dailyFree"] as String) else roleData["dailyFree"] as Number, description = roleData["description"] as String, energy = if (UTSAndroid.`typeof`(roleData["energy"]) == "string") parseInt(roleData["energy"] as String) else roleData["energy"] as Number, groupEnergy = if (UTSAndroid.`typeof`(roleData["groupEnergy"]) == "string") parseInt(roleData["groupEnergy"] as String) else roleData["groupEnergy"] as Number, isMember = roleData["isMember"] as Boolean, nickname = roleData["nickname"] as String, openid = roleData["openid"] as String, roleId = if (UTSAndroid.`typeof`(roleData["roleId"]) == "string") parseInt(roleData["roleId"] as String) else roleData["roleId"] as Number, sex = if (UTSAndroid.`typeof`(roleData["sex"]) == "string") parseInt(roleData["sex"] as String) else roleData["sex"] as Number, startWord = roleData["startWord"] as String, version = if (UTSAndroid.`typeof`(roleData["version"]) == "string") parseInt(roleData["version"] as String) else roleData["version"] as Number, voiceEnergy = if (UTSAndroid.`typeof`(roleData["voiceEnergy"]) == "string") parseInt(roleData["voiceEnergy"] as String) else roleData["voiceEnergy"] as Number)
                                        // Only these seven values reach the form. The other parsed
                                        // fields go no further than roleInfo.
                                        form.value.nickname = roleInfo.nickname
                                        form.value.sex = roleInfo.sex
                                        form.value.description = roleInfo.description
                                        form.value.canPublic = roleInfo.canPublic
                                        form.value.avatarUrl = roleInfo.avatarUrl
                                        form.value.roleId = roleInfo.roleId
                                        form.value.startWord = roleInfo.startWord
                                        // Set only after every form field has been copied. On any
                                        // failure the page stays in create mode.
                                        isEdit.value = true
                                    } else {
                                        // A non-zero code shows the server's msg as a toast and
                                        // leaves the page in create mode.
                                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                                    }
                                } else {
                                    uni_showToast(ShowToastOptions(title = "服务器错误", icon = "none"))
                                }
                            }
                            , fail = { error: RequestFail ->
                                console.error("获取角色信息失败:", error)
                                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                            }
                            )
                            // Fires the request and returns at once; the form fills in when the
                            // callback runs.
                            uni_request<UTSJSONObject>(options)
                        } else {
                            uni_showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"))
                        }
                    }
                    catch (error: Throwable) {
                        console.error("获取角色信息失败:", error)
                        uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    }
                }
            }
            // Sets saving, awaits a promise that wraps the POST, and clears saving in finally, so
            // the flag drops whether the request resolved or rejected. A rejection still
            // propagates to whoever awaits the returned promise.
            val submitForm = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Set before any work starts, so the button is disabled and relabelled for the
                    // whole request.
                    saving.value = true
                    try {
                        await(UTSPromise<Unit>(fun(resolve, reject){
                            try {
                                // The endpoint is chosen from isEdit at the moment of submitting,
                                // not when the page loaded.
                                val apiUrl = if (isEdit.value) "https://api.app-server.example/chat/v1/role/update" else "https://api.app-server.example/chat/v1/role/create"
                                val headers = object : UTSJSONObject() {
                                    var `Content-Type` = "application/json"
                                }
                                // Declared as Any? because the two branches below build different
                                // anonymous object types.
                                var payload: Any? = null
                                // Only the update payload carries roleId. Both carry wxAppId,
                                // openid and the uploaded avatarUrl, as SubmitBody does, so the
                                // server knows whose role it is.
                                if (isEdit.value) {
                                    val payloadUpdate = object : UTSJSONObject() {
                                        // The identifiers are read from storage at submit time and
                                        // are not null-checked here, unlike in the two loaders.
                                        var wxAppId = uni_getStorageSync("wxAppId")
                                        var openid = uni_getStorageSync("openid")
                                        var avatarUrl = form.value.avatarUrl
                                        var canPublic = form.value.canPublic
                                        var description = form.value.description
                                        var nickname = form.value.nickname
                                        var roleId = form.value.roleId
                                        var sex = form.value.sex
                                        var startWord = form.value.startWord
                                    }
                                    payload = payloadUpdate
                                } else {
                                    val payloadCreate = object : UTSJSONObject() {
                                        var wxAppId = uni_getStorageSync("wxAppId")
                                        var openid = uni_getStorageSync("openid")
                                        var avatarUrl = form.value.avatarUrl
                                        var canPublic = form.value.canPublic
                                        var description = form.value.description
                                        var nickname = form.value.nickname
                                        var sex = form.value.sex
                                        var startWord = form.value.startWord
                                    }
                                    payload = payloadCreate
                                }
                                // Sent as a POST, so the payload is serialised as the JSON body
                                // declared by the Content-Type header.
                                var options = RequestOptions<UTSJSONObject>(url = apiUrl, data = payload, header = headers, method = "POST", success = { res: RequestSuccess<UTSJSONObject> ->
                                    if (numberEquals(res.statusCode, 200)) {
                                        var data = res.data as UTSJSONObject
                                        // A code of 0 is success. Any other code rejects with the
                                        // server's msg after showing it as a toast.
                                        if (numberEquals(data["code"] as Number, 0)) {
                                            uni_showToast(ShowToastOptions(title = if (isEdit.value) "修改成功" else "创建成功", icon = "success"))
                                            // Navigates back before resolving, so the page leaves
                                            // only on success. On every failure path the page
                                            // stays open with the form intact, so the user can
                                            // correct it and retry.
                                            uni_navigateBack(null)
                                            resolve(Unit)
                                        } else {
                                            uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
                                            // The rejection carries the same msg that the toast
                                            // showed. saving is reset by the finally block in the
                                            // outer suspend block.
                                            reject(UTSError(data["msg"] as String))
                                        }
                                    } else {
                                        uni_showToast(ShowToastOptions(title = "服务器错误", icon = "none"))
                                        reject(UTSError("服务器错误"))
                                    }
                                }
                                , fail = { error: RequestFail ->
                                    console.error("提交角色信息失败:", error)
                                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                                    reject(error)
                                }
                                )
                                // Issues the request. The awaited promise settles only when one of
                                // the callbacks calls resolve or reject.
                                uni_request<UTSJSONObject>(options)
                            }
                            catch (error: Throwable) {
                                // Errors thrown while building the payload or the options reject
                                // the awaited promise, so saving is still reset.
                                console.error("提交角色信息失败:", error)
                                reject(error)
                            }
                        }
                        ))
                    }
                    finally {
                        // Runs after the await settles either way, which re-enables the button.
                        saving.value = false
                    }
                }
                )
            }
            // Runs its checks in order: form validation, the saving guard, then the energy check,
            // which applies only when creating. Validation and energy failures show a toast; the
            // saving guard returns silently.
            val handleSubmit = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    // Validation comes first, so invalid input shows its toast even while a
                    // request is pending.
                    if (!validateForm()) {
                        return@w
                    }
                    // A second guard alongside the check in the button's click handler, so a call
                    // that comes from somewhere else while saving does nothing.
                    if (saving.value) {
                        return@w
                    }
                    if (!isEdit.value) {
                        // Adds the three counters. For example, 3 + 2 + 4 = 9 is under 10 and is
                        // refused with a toast that reports 9, while 5 + 0 + 5 = 10 passes.
                        // Editing skips this check entirely.
                        val totalEnergy = energy.value.createEnergy + energy.value.createGroupEnergy + energy.value.energy
                        if (totalEnergy < 10) {
                            uni_showToast(ShowToastOptions(title = "总能量不足，需要10能量值，当前：" + totalEnergy, icon = "none"))
                            return@w
                        }
                    }
                    // Creating asks the user to confirm its price first (handleSubmitTask). A
                    // rejection from submitForm (server message, HTTP error or network failure)
                    // has already given the user a toast from inside submitForm.
                    handleSubmitTask(validateForm, saving, isEdit, energy, submitForm)
                }
                )
            }
            // Always starts the energy load, and starts the role load only for a non-zero roleId.
            // Both requests run at the same time, and their responses may arrive in either order.
            onMounted(fun(){
                loadUserEnergy()
                // A null or 0 roleId means create mode. Any other value, such as 7, requests that
                // role, and the page switches to edit mode once the role loads.
                if (__props.roleId != null && !numberEquals(__props.roleId, 0)) {
                    loadRoleInfo()
                }
            }
            )
            // Runs every time the page becomes visible, including when the user returns from
            // another page. It passes the current theme together with one light and one dark
            // colour.
            onShow(fun(){
                setTouchBarColor(currentTheme.value, "#ffffff", "#2a2a2a")
            }
            )
            // The render function. It re-runs when any reactive value it reads changes: form
            // fields, saving, isEdit, energy-independent styles and the theme.
            return fun(): Any? {
                // Looks up the uni-navbar-lite component by name, with its class given alongside,
                // each time the render function runs.
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // The root view has three children: the navbar, a vertically scrolling form, and a
                // bottom bar holding the submit button.
                return _cE("view", _uM("class" to "container", "style" to _nS(pageStyle.value)), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to headerTitle.value, "background-color" to navBarStyle.value["backgroundColor"], "color" to navBarStyle.value["color"], "border" to false, "is-dark" to ("dark" == currentTheme.value), "left-icon" to "back", "onClickLeft" to navigateBack), null, 8, _uA(
                        "title",
                        "background-color",
                        "color",
                        "is-dark"
                    )),
                    _cE("scroll-view", _uM("class" to "form-scroll-view", "scroll-y" to "true", "style" to _nS(scrollStyle.value)), _uA(
                        _cE("view", _uM("class" to "form-container"), _uA(
                            _cE("view", _uM("class" to "avatar-section"), _uA(
                                _cE("view", _uM("class" to "form-row"), _uA(
                                    _cE("text", _uM("class" to "form-label", "style" to _nS(labelColor.value)), "头像", 4),
                                    _cE("view", _uM("class" to "avatar-wrapper", "onClick" to chooseImage), _uA(
                                        _cE("image", _uM("src" to if (form.value.avatarUrl != null && form.value.avatarUrl.length > 0) {
                                            // Shows the placeholder when avatarUrl is empty.
                                            // validateForm treats that same placeholder path as
                                            // having no avatar.
                                            form.value.avatarUrl
                                        } else {
                                            "/static/default_avatar.png"
                                        }, "class" to "avatar-image", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                            "src"
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "basic-info-section"), _uA(
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cE("view", _uM("class" to "form-row"), _uA(
                                        _cE("text", _uM("class" to "form-label", "style" to _nS(labelStyle.value)), "名字", 4),
                                        _cE("input", _uM("class" to "form-input", "style" to _nS(inputStyle.value), "modelValue" to form.value.nickname, "onInput" to fun(event: UniInputEvent){
                                            // A hand-written two-way binding: modelValue shows the
                                            // form's value, and every input event writes the new
                                            // text straight back into form.
                                            form.value.nickname = event.detail.value
                                        }
                                        , "placeholder" to "请输入角色名字", "placeholder-class" to "placeholder-style", "cursor-color" to "#07C160"), null, 44, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    ))
                                )),
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cE("view", _uM("class" to "form-row"), _uA(
                                        _cE("text", _uM("class" to "form-label", "style" to _nS(labelStyle.value)), "性别", 4),
                                        _cE("view", _uM("class" to "gender-options"), _uA(
                                            _cE("view", _uM("class" to "gender-option", "onClick" to fun(){
                                                // The first gender option stores 1 in sex.
                                                selectGender(1)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "gender-radio-circle",
                                                    _uM("gender-radio-selected" to numberEquals(form.value.sex, 1))
                                                ))), _uA(
                                                    if (numberEquals(form.value.sex, 1)) {
                                                        // The check mark is rendered only when sex equals 1.
                                                        // Otherwise the comment node in the else branch
                                                        // fills the same child slot, so the diff keeps a
                                                        // stable structure.
                                                        _cE("view", _uM("key" to 0, "class" to "gender-radio-circle-inner"), _uA(
                                                            _cE("text", _uM("class" to "gender-radio-circle-check"), "✓")
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2),
                                                _cE("text", _uM("class" to "gender-text", "style" to _nS(genderTextStyle.value)), "男", 4)
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "gender-option", "onClick" to fun(){
                                                // The second gender option stores 2 in sex.
                                                selectGender(2)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "gender-radio-circle",
                                                    _uM("gender-radio-selected" to numberEquals(form.value.sex, 2))
                                                ))), _uA(
                                                    if (numberEquals(form.value.sex, 2)) {
                                                        // Uses the same pattern as the first option,
                                                        // compared against 2. With sex at 0, neither option
                                                        // shows a check.
                                                        _cE("view", _uM("key" to 0, "class" to "gender-radio-circle-inner"), _uA(
                                                            _cE("text", _uM("class" to "gender-radio-circle-check"), "✓")
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2),
                                                _cE("text", _uM("class" to "gender-text", "style" to _nS(genderTextStyle.value)), "女", 4)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "description-section"), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(labelColor.value)), "人物介绍", 4),
                                _cE("textarea", _uM("class" to "form-textarea", "style" to _nS(textareaStyle.value), "modelValue" to form.value.description, "onInput" to fun(event: UniInputEvent){
                                    // Uses the same write-back pattern as the name input. The
                                    // description is required by validateForm.
                                    form.value.description = event.detail.value
                                }
                                , "placeholder" to "人物介绍决定着人物角色的说话风格、对你的态度，因此需要写清楚人物的故事背景、性格特征、说话风格，越详细越好", "placeholder-class" to "placeholder-style", "auto-height" to "true", "cursor-color" to "#07C160"), null, 44, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "startword-section"), _uA(
                                _cE("text", _uM("class" to "section-title", "style" to _nS(labelColor.value)), "开场白（选填）", 4),
                                _cE("textarea", _uM("class" to "form-textarea", "style" to _nS(textareaStyle.value), "modelValue" to form.value.startWord, "onInput" to fun(event: UniInputEvent){
                                    // The opening line is optional: validateForm never looks at
                                    // it, and it is sent as typed in both the create and update
                                    // payloads.
                                    form.value.startWord = event.detail.value
                                }
                                , "placeholder" to "角色的开场白，建议填写", "placeholder-class" to "placeholder-style", "auto-height" to "true", "cursor-color" to "#07C160"), null, 44, _uA(
                                    "modelValue",
                                    "onInput"
                                ))
                            )),
                            _cE("view", _uM("class" to "publicity-section"), _uA(
                                _cE("view", _uM("class" to "form-item"), _uA(
                                    _cE("view", _uM("class" to "form-row"), _uA(
                                        _cE("text", _uM("class" to "form-label", "style" to _nS(labelStyle.value)), "公开性", 4),
                                        _cE("view", _uM("class" to "publicity-options"), _uA(
                                            _cE("view", _uM("class" to "publicity-option", "onClick" to fun(){
                                                // The first publicity option stores true in
                                                // canPublic.
                                                setPublic(true)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "publicity-radio-circle",
                                                    _uM("publicity-radio-selected" to form.value.canPublic)
                                                ))), _uA(
                                                    if (isTrue(form.value.canPublic)) {
                                                        // Rendered only while canPublic is true; isTrue
                                                        // turns the bound value into a plain boolean for the
                                                        // branch.
                                                        _cE("view", _uM("key" to 0, "class" to "publicity-radio-circle-inner"), _uA(
                                                            _cE("text", _uM("class" to "publicity-radio-circle-check"), "✓")
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2),
                                                _cE("text", _uM("class" to "publicity-text", "style" to _nS(publicityTextStyle.value)), "愿意公开", 4)
                                            ), 8, _uA(
                                                "onClick"
                                            )),
                                            _cE("view", _uM("class" to "publicity-option", "onClick" to fun(){
                                                // The second publicity option stores false in
                                                // canPublic.
                                                setPublic(false)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to _nC(_uA(
                                                    "publicity-radio-circle",
                                                    _uM("publicity-radio-selected" to !form.value.canPublic)
                                                ))), _uA(
                                                    if (isTrue(!form.value.canPublic)) {
                                                        // Rendered for the opposite of canPublic, so exactly
                                                        // one of the two publicity options carries the
                                                        // check.
                                                        _cE("view", _uM("key" to 0, "class" to "publicity-radio-circle-inner"), _uA(
                                                            _cE("text", _uM("class" to "publicity-radio-circle-check"), "✓")
                                                        ))
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ), 2),
                                                _cE("text", _uM("class" to "publicity-text", "style" to _nS(publicityTextStyle.value)), "保持私密", 4)
                                            ), 8, _uA(
                                                "onClick"
                                            ))
                                        ))
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "bottom-spacer"))
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "bottom-button", "style" to _nS(bottomBarStyle.value)), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "submit-btn",
                            _uM("loading" to saving.value)
                        )), "style" to _nS(submitStyle.value), "onClick" to fun(){
                            // Taps are ignored while saving. The promise that handleSubmit returns
                            // is not awaited here.
                            if (!saving.value) {
                                handleSubmit()
                            }
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "submit-btn-text"), _tD(buttonText.value), 1)
                        ), 14, _uA(
                            "onClick"
                        ))
                    ), 4)
                ), 4)
            }
        }
        /**
         * Built once, on first access, by combining this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        
        /**
         * A getter, so it builds a new map on every access; the lazy styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // form-textarea has a base rule plus descendant rules: textareas under
                // description-section get minHeight 130, and those under startword-section get
                // minHeight 80. submit-btn's .loading rule matches the loading class bound to
                // saving. The fixed bottom bar is 15 + 44 + 15 plus a 1-wide border, 75 tall, so
                // the 80-tall bottom-spacer lets the last field scroll clear of it.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "backgroundColor" to "#f5f5f5", "position" to "relative", "flexDirection" to "column")), "form-scroll-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "form-container" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "avatar-section" to _pS(_uM("marginBottom" to 20)), "description-section" to _pS(_uM("marginBottom" to 20)), "startword-section" to _pS(_uM("marginBottom" to 10)), "section-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "marginBottom" to 15)), "required" to _pS(_uM("color" to "#ff3b30", "fontWeight" to "bold")), "avatar-wrapper" to _pS(_uM("width" to 60, "height" to 60, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "overflow" to "hidden")), "avatar-image" to _pS(_uM("width" to "100%", "height" to "100%")), "form-item" to _pS(_uM("marginBottom" to 20)), "form-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "form-label" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "marginRight" to 15, "minWidth" to 39)), "form-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 44, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 0, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 14)), "form-textarea" to _uM("" to _uM("width" to "100%", "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "fontSize" to 14, "lineHeight" to "20px"), ".description-section " to _uM("minHeight" to 130), ".startword-section " to _uM("minHeight" to 80)), "placeholder-style" to _pS(_uM("color" to "#999999")), "gender-options" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "gender-option" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginLeft" to 5, "marginRight" to 30, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.7)), "gender-radio-circle" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "backgroundColor" to "rgba(0,0,0,0)", "marginRight" to 12, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "gender-radio-selected" to _pS(_uM("borderTopColor" to "#07C160", "borderRightColor" to "#07C160", "borderBottomColor" to "#07C160", "borderLeftColor" to "#07C160", "backgroundColor" to "#07C160")), "gender-radio-circle-inner" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#07C160", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "gender-radio-circle-check" to _pS(_uM("fontSize" to 10, "color" to "#FFFFFF", "lineHeight" to 1, "fontWeight" to "bold")), "gender-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "publicity-options" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "publicity-option" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0, "marginLeft" to 5, "marginRight" to 20, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.7)), "publicity-radio-circle" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "backgroundColor" to "rgba(0,0,0,0)", "marginRight" to 12, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "publicity-radio-selected" to _pS(_uM("borderTopColor" to "#07C160", "borderRightColor" to "#07C160", "borderBottomColor" to "#07C160", "borderLeftColor" to "#07C160", "backgroundColor" to "#07C160")), "publicity-radio-circle-inner" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#07C160", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "publicity-radio-circle-check" to _pS(_uM("fontSize" to 10, "color" to "#FFFFFF", "lineHeight" to 1, "fontWeight" to "bold")), "publicity-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold")), "bottom-spacer" to _pS(_uM("height" to 80)), "bottom-button" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to 15, "paddingRight" to 20, "paddingBottom" to 15, "paddingLeft" to 20, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#000000", "zIndex" to 9)), "submit-btn" to _uM("" to _uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 44, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.8), ".loading" to _uM("opacity" to 0.6)), "submit-btn-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")), "@TRANSITION" to _uM("gender-option" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease"), "gender-radio-circle" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "publicity-option" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease"), "publicity-radio-circle" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "submit-btn" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        
        /**
         * Attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares roleId with an empty options map, so no type or default is enforced; this
         * matches the Any? property type.
         */
        var props = _nP(_uM(
            "roleId" to _uM<String, Any?>()
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty; the navbar is resolved at render time through resolveEasyComponent instead of
         * being registered here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
