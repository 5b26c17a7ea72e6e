/*
 * Builds a page where a user chooses a chat background for a role. On mount it fetches the current
 * background, a members flag and a list of backgrounds, then shows that list twelve at a time. The
 * user can upload their own image, pick one from the list, or reset, and the choice is saved to
 * the server. All state lives in refs created inside setup, and the returned render function reads
 * them, so changing a ref such as uploadedImagePath or displayedList changes what is drawn.
 * Choosing an upload clears the list pick and vice versa. A members-only prompt guards upload,
 * preview and save, but not reset.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All behaviour comes from the companion's setup. Instances receive roleId and type as props, and
 * setup copies them into both request bodies.
 */
open class GenPagesRoleBackground : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // setup runs once per page instance. It creates the reactive state, the theme styles and
        // the handlers, registers the mount and show hooks, and returns the render function, which
        // runs again whenever a ref it reads changes.
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesRoleBackground) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesRoleBackground
            val _cache = __ins.renderCache
            // Id of the chosen list background. 0 means no list item is chosen: clearSelection
            // sets it to 0, and saveAndApply treats 0 together with an empty uploadedImagePath as
            // nothing picked.
            var currentBackgroundId = ref<Number>(0)
            // URL paired with currentBackgroundId. The two are always set and cleared together and
            // are sent together when no upload is pending.
            var currentBackgroundUrl = ref("")
            // Filled only by a successful list response. Until then it is false, so tapping
            // upload, preview or save before loading finishes shows the members prompt.
            var isMember = ref(false)
            // Holds the URL that uploadImage resolved with, not the local temp file. When
            // non-empty it wins over the list pick in saveAndApply, and it switches the upload
            // area from placeholder to image.
            var uploadedImagePath = ref("")
            // Works as an in-flight flag, not a done flag. It is set when a list request starts
            // and cleared in complete or catch, so loadBackgroundList ignores calls only while a
            // request is pending.
            var isDataLoaded = ref(false)
            // Count of pages already copied into displayedList. loadMoreData multiplies it by
            // pageSize to find where the next slice starts.
            var currentPage = ref<Number>(1)
            var pageSize = ref<Number>(12)
            // True while backgroundList still has items past the end of displayedList. It gates
            // loadMoreData and chooses which footer is drawn.
            var hasMore = ref(true)
            // Reentry guard for loadMoreData. It also selects the loading footer while set.
            var isLoadingMore = ref(false)
            // Full list from the last successful fetch. displayedList is always a prefix of it,
            // built by initDisplayedList and grown by loadMoreData.
            var backgroundList = ref(_uA<BackgroundItem>())
            var displayedList = ref(_uA<BackgroundItem>())
            // Sent as canPublic with every save, including reset. The two radio options set it,
            // and it starts true.
            var canPublic = ref(true)
            // Every theme style below compares this with "dark". Any other value gets the light
            // colours.
            val currentTheme = computed<String>(fun(): String {
                return getCurrentTheme()
            }
            )
            // Page background for the root container, for example #1a1a1a in dark mode and #f5f5f5
            // otherwise.
            val contentContainerStyle = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#1a1a1a" else "#f5f5f5")
            }
            )
            // Returns an object whose backgroundColor and color fields the render function reads
            // by key and passes to the navbar component.
            val navBarStyle = computed<UTSJSONObject>(navBarStyle@ fun(): UTSJSONObject {
                val isDark = currentTheme.value == "dark"
                return object : UTSJSONObject() {
                    var backgroundColor = if (isDark) "#1a1a1a" else "#ffffff"
                    var color = if (isDark) "#ffffff" else "#333"
                }
            }
            )
            // Applied as the inline style of the upload section block.
            val navBarBackgroundColor = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#2a2a2a" else "#ffffff")
            }
            )
            // Applied to both section title texts.
            val navBarTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#333")
            }
            )
            // Applied as the inline style of the dashed upload area that opens the image picker.
            val navBarBorderColor = computed<String>(fun(): String {
                return "border-color: " + (if (currentTheme.value == "dark") "#404040" else "#e0e0e0")
            }
            )
            // Colour of the hint text inside the upload placeholder.
            val sectionTitleColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#cccccc" else "#666")
            }
            )
            // Icon for the empty upload area. The white icon is used on dark and the black one on
            // light so it contrasts with the surface.
            val uploadIcon = computed<String>(fun(): String {
                if (currentTheme.value == "dark") {
                    return "/static/plus-white.png"
                }
                return "/static/plus-black.png"
            }
            )
            // Background of the section holding the background grid.
            val uploadAreaBackgroundColor = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#2a2a2a" else "#ffffff")
            }
            )
            // Style of the fixed bottom button bar. It sets both the fill and the top border line,
            // for example #2a2a2a with a #404040 line in dark mode.
            val uploadAreaBorderColor = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#2a2a2a" else "#ffffff") + "; border-top-color: " + (if (currentTheme.value == "dark") "#404040" else "#e0e0e0")
            }
            )
            // Label colour of the reset button in the bottom bar.
            val uploadTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#333")
            }
            )
            // Fill of the reset button in the bottom bar.
            val radioCircleBackgroundColor = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#404040" else "#f0f0f0")
            }
            )
            // Text colour of each grid item's preview button.
            val radioCircleInnerColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#333")
            }
            )
            // Colour of the loading text in the grid footer.
            val radioTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#cccccc" else "#666")
            }
            )
            // Colour of the no-more text. Both branches give the same grey, written in long and
            // short hex.
            val loadingTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#999999" else "#999")
            }
            )
            // Fill of the load-more button shown while more items remain.
            val loadingMoreBtnBackgroundColor = computed<String>(fun(): String {
                return "background-color: " + (if (currentTheme.value == "dark") "#404040" else "#f0f0f0")
            }
            )
            val loadingMoreBtnTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#333")
            }
            )
            // Colour of the label in front of the publicity options.
            val secondaryButtonTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#333")
            }
            )
            // Colour of both publicity option texts. The light theme uses pure black here, not
            // #333.
            val resetButtonTextColor = computed<String>(fun(): String {
                return "color: " + (if (currentTheme.value == "dark") "#ffffff" else "#000000")
            }
            )
            // Border style for each grid item. A checked item always gets a green 2px border
            // whatever the theme; an unchecked item gets 1px in #404040 on dark or #e0e0e0 on
            // light.
            val radioCircleStyle = fun(checked: Boolean): String {
                val isDark = currentTheme.value == "dark"
                return if (checked) {
                    "border-color: #07C160; border-width: 2px;"
                }
                 else return "border-color: " + (if (isDark) "#404040" else "#e0e0e0") + "; border-width: 1px;"
            }
            // Shows the first page of the full list again.
            val initDisplayedList = fun(){
                currentPage.value = 1
                // Strict greater-than: with pageSize 12, a list of 12 gives false and a list of 13
                // gives true.
                hasMore.value = backgroundList.value.length > pageSize.value
                // With fewer items than a page, all are shown. An empty list gives endIndex 0, an
                // empty display and hasMore false.
                val endIndex = Math.min(pageSize.value, backgroundList.value.length)
                displayedList.value = backgroundList.value.slice(0, endIndex)
            }
            val loadBackgroundList = fun(){
                // The try only covers throws while building and starting the request. Network
                // failures arrive through fail instead.
                try {
                    if (isDataLoaded.value) {
                        return
                    }
                    // Set before the request starts, so a second call made while waiting returns
                    // at the guard above.
                    isDataLoaded.value = true
                    // openid and wxAppId are read from storage on every call, so the request uses
                    // whatever values are stored at that moment.
                    uni_request<UTSJSONObject>(RequestOptions(url = "https://api.example/chat/v1/getBackgroundList", method = "GET", header = object : UTSJSONObject() {
                    }, data = object : UTSJSONObject() {
                        var roleId = __props.roleId
                        var `type` = __props.`type`
                        // Whose background it is: the current one and isMember are the user's.
                        var openid = uni_getStorageSync("openid")
                        var wxAppId = uni_getStorageSync("wxAppId")
                    }, success = fun(success){
                        // Only HTTP 200 with body code 0 counts as success. Any other status shows
                        // a generic toast, and a non-zero code shows the server's msg.
                        if (numberEquals(success.statusCode, 200)) {
                            val resData = success.data as UTSJSONObject
                            if (numberEquals(resData["code"] as Number, 0)) {
                                val data = resData["data"] as UTSJSONObject
                                val backgroundId = data["backgroundId"]
                                // The server may send ids as strings.
                                currentBackgroundId.value = if (UTSAndroid.`typeof`(backgroundId) == "string") {
                                    parseInt(backgroundId as String)
                                }
                                 else {
                                    backgroundId as Number
                                }
                                // These casts and the list cast below expect the fields to be
                                // present with these types; a missing field or one of another type
                                // fails the cast.
                                currentBackgroundUrl.value = data["backgroundUrl"] as String
                                isMember.value = data["isMember"] as Boolean
                                // Rebuilds each entry as a BackgroundItem, using the same
                                // string-or-number handling for its id and taking checked as the
                                // server sends it.
                                val newList = data["backgroundList"] as UTSArray<UTSJSONObject>
                                val items = _uA<BackgroundItem>()
                                run {
                                    var i: Number = 0
                                    while(i < newList.length){
                                        val item = newList[i]
                                        val itemBackgroundId = item["backgroundId"]
                                        val checked = item["checked"]
                                        items.push(BackgroundItem(if (UTSAndroid.`typeof`(itemBackgroundId) == "string") {
                                            parseInt(itemBackgroundId as String)
                                        }
                                         else {
                                            itemBackgroundId as Number
                                        }
                                        , item["backgroundUrl"] as String, checked as Boolean))
                                        i++
                                    }
                                }
                                // The list is replaced first and paging is then reset, so a
                                // refetch starts again from page 1 instead of appending to the old
                                // display.
                                backgroundList.value = items
                                initDisplayedList()
                            } else {
                                uni_showToast(ShowToastOptions(title = resData["msg"] as String, icon = "none"))
                            }
                        } else {
                            uni_showToast(ShowToastOptions(title = "\u670d\u52a1\u5668\u9519\u8bef", icon = "none"))
                        }
                    }
                    , fail = fun(_error){
                        console.error("\u83b7\u53d6\u80cc\u666f\u56fe\u5217\u8868\u5931\u8d25:" as String, _error)
                        uni_showToast(ShowToastOptions(title = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", icon = "none"))
                    }
                    , complete = fun(_res){
                        // Runs after either success or fail, which reopens the guard for the next
                        // load.
                        isDataLoaded.value = false
                    }
                    ))
                }
                 catch (e: Throwable) {
                    console.error("\u83b7\u53d6\u80cc\u666f\u56fe\u5217\u8868\u5931\u8d25:" as String, e)
                    uni_showToast(ShowToastOptions(title = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", icon = "none"))
                    // Clears the guard here too, so it does not stay set when the request call
                    // itself throws.
                    isDataLoaded.value = false
                }
            }
            // Appends the next page from backgroundList without another network call.
            val loadMoreData = fun(){
                // Returns without change when a load is running or nothing remains.
                if (isLoadingMore.value || !hasMore.value) {
                    return
                }
                isLoadingMore.value = true
                // Example with 30 items and pageSize 12. After init, currentPage is 1 and 12 items
                // are shown. This call slices 12 to 24, giving 24 items and page 2. The next call
                // slices 24 to 30 and sets hasMore false.
                val startIndex = currentPage.value * pageSize.value
                val endIndex = Math.min(startIndex + pageSize.value, backgroundList.value.length)
                val newItems = backgroundList.value.slice(startIndex, endIndex)
                displayedList.value = displayedList.value.concat(newItems)
                currentPage.value = currentPage.value + 1
                // The comparison uses the index just reached, so the last partial page ends paging
                // exactly.
                hasMore.value = endIndex < backgroundList.value.length
                // All the work above is synchronous, so the flag is set and cleared within this
                // one call.
                isLoadingMore.value = false
            }
            // Wraps the callback-style upload in a promise. It resolves with the image URL from
            // the body's data field. It rejects on a non-200 status, a non-zero code, an
            // unparsable body, a network failure or a synchronous throw.
            val uploadImage = fun(filePath: String): UTSPromise<String> {
                return UTSPromise(fun(resolve, reject){
                    try {
                        uni_uploadFile(UploadFileOptions(url = "https://api.example/upload/v1/uploadFile", filePath = filePath, name = "file", header = object : UTSJSONObject() {
                        }, formData = object : UTSJSONObject() {
                        }, success = fun(success){
                            if (numberEquals(success.statusCode, 200)) {
                                try {
                                    // The upload response body arrives as text, so it is parsed
                                    // here, unlike the list and save requests whose data is read
                                    // as an object.
                                    val data = JSON.parse(success.data) as UTSJSONObject
                                    if (numberEquals(data["code"] as Number, 0)) {
                                        val imageUrl = data["data"] as String
                                        resolve(imageUrl)
                                    } else {
                                        val errorMsg = data["msg"] as String
                                        // Shows the server's message before rejecting.
                                        // chooseImage's catch then shows its own toast as well.
                                        uni_showToast(ShowToastOptions(title = errorMsg, icon = "none"))
                                        reject(UTSError(errorMsg))
                                    }
                                }
                                 catch (parseError: Throwable) {
                                    // A parse failure only logs and rejects. The caller's catch
                                    // shows the toast.
                                    console.error("\u89e3\u6790\u4e0a\u4f20\u54cd\u5e94\u5931\u8d25:" as String, parseError)
                                    reject(UTSError("\u89e3\u6790\u54cd\u5e94\u5931\u8d25"))
                                }
                            } else {
                                uni_showToast(ShowToastOptions(title = "\u4e0a\u4f20\u5931\u8d25", icon = "none"))
                                reject(UTSError("\u4e0a\u4f20\u5931\u8d25"))
                            }
                        }
                        , fail = fun(_error){
                            console.error("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25:" as String, _error)
                            uni_showToast(ShowToastOptions(title = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", icon = "none"))
                            reject(_error)
                        }
                        ))
                    }
                     catch (e: Throwable) {
                        console.error("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25:" as String, e)
                        reject(e)
                    }
                }
                )
            }
            // Posts one background choice: the id, the URL, canPublic, the two stored identifiers
            // and the role props. The caller must have shown the loading indicator, because every
            // branch here, including the catch, hides it. isReset only selects which success toast
            // text is shown.
            val saveBackgroundToServer = fun(finalBackgroundId: Number, finalBackgroundUrl: String, isReset: Boolean){
                try {
                    uni_request<UTSJSONObject>(RequestOptions(url = "https://api.example/chat/v1/setBackground", method = "POST", header = object : UTSJSONObject() {
                    }, data = _uO("backgroundId" to finalBackgroundId, "backgroundUrl" to finalBackgroundUrl, "canPublic" to canPublic.value, "openid" to uni_getStorageSync("openid"), "roleId" to __props.roleId, "type" to __props.`type`, "wxAppId" to uni_getStorageSync("wxAppId")), success = fun(success){
                        // Hides the loading indicator before any toast on this path, whatever the
                        // status or code.
                        uni_hideLoading()
                        if (numberEquals(success.statusCode, 200)) {
                            val resData = success.data as UTSJSONObject
                            if (numberEquals(resData["code"] as Number, 0)) {
                                uni_showToast(ShowToastOptions(title = if (isReset) "\u5df2\u6062\u590d\u9ed8\u8ba4\u80cc\u666f" else "\u8bbe\u7f6e\u80cc\u666f\u6210\u529f", icon = "success"))
                            } else {
                                uni_showToast(ShowToastOptions(title = resData["msg"] as String, icon = "none"))
                            }
                        } else {
                            uni_showToast(ShowToastOptions(title = "\u670d\u52a1\u5668\u9519\u8bef", icon = "none"))
                        }
                    }
                    , fail = fun(_error){
                        console.error("\u4fdd\u5b58\u80cc\u666f\u56fe\u5931\u8d25:" as String, _error)
                        uni_hideLoading()
                        uni_showToast(ShowToastOptions(title = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25", icon = "none"))
                    }
                    ))
                }
                 catch (e: Throwable) {
                    console.error("\u4fdd\u5b58\u80cc\u666f\u56fe\u5931\u8d25:" as String, e)
                    uni_hideLoading()
                    uni_showToast(ShowToastOptions(title = "\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", icon = "none"))
                }
            }
            // Unchecks every displayed item and clears the list pick. It leaves uploadedImagePath
            // untouched, which is why chooseImage can call it after storing a new upload.
            val clearSelection = fun(){
                run {
                    var i: Number = 0
                    while(i < displayedList.value.length){
                        displayedList.value[i].checked = false
                        i++
                    }
                }
                currentBackgroundId.value = 0
                currentBackgroundUrl.value = ""
            }
            // Checks run in order: membership first, then that something is chosen, then the
            // loading indicator is shown. Only after that are the values picked and the save sent.
            val saveAndApply = fun(){
                if (!isMember.value) {
                    // The non-member prompt's confirm button goes to the route in the call; cancel
                    // just closes it.
                    uni_showModal(ShowModalOptions(title = "\u4f1a\u5458\u4e13\u4eab", content = "\u8bbe\u7f6e\u804a\u5929\u80cc\u666f\u529f\u80fd\u9700\u8981\u4f1a\u5458\u7b49\u7ea7\uff0c\u8bf7\u5148\u5f00\u901a\u4f1a\u5458", showCancel = true, cancelText = "\u53d6\u6d88", confirmText = "\u5f00\u901a\u4f1a\u5458", confirmColor = "#07C160", success = fun(result: UniShowModalResult){
                        if (result.confirm == true) {
                            uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2"))
                        }
                    }
                    ))
                    return
                }
                // Nothing to save only when both are empty: no list id and no uploaded URL.
                if (numberEquals(currentBackgroundId.value, 0) && uploadedImagePath.value == "") {
                    uni_showToast(ShowToastOptions(title = "\u8bf7\u9009\u62e9\u6216\u4e0a\u4f20\u80cc\u666f\u56fe", icon = "none"))
                    return
                }
                uni_showLoading(ShowLoadingOptions(title = "\u4fdd\u5b58\u4e2d..."))
                var finalBackgroundId: Number = 0
                var finalBackgroundUrl: String = ""
                // An upload wins and is sent with id 0. For example, with no upload and item 7
                // picked, this sends 7 with item 7's URL.
                if (uploadedImagePath.value != "") {
                    finalBackgroundId = 0
                    finalBackgroundUrl = uploadedImagePath.value
                } else {
                    finalBackgroundId = currentBackgroundId.value
                    finalBackgroundUrl = currentBackgroundUrl.value
                }
                saveBackgroundToServer(finalBackgroundId, finalBackgroundUrl, false)
            }
            // Handler for the load-more button. It applies the same guard as loadMoreData itself.
            val loadMoreBackgrounds = fun(){
                if (!isLoadingMore.value && hasMore.value) {
                    loadMoreData()
                }
            }
            // Handler for the scroll view reaching its bottom, so scrolling and the button share
            // one paging path.
            val handleScrollToLower = fun(){
                if (hasMore.value && !isLoadingMore.value) {
                    loadMoreData()
                }
            }
            // Members only. It picks one compressed image from album or camera and uploads it. On
            // success the returned URL replaces any list pick.
            val chooseImage = fun(){
                if (!isMember.value) {
                    uni_showModal(ShowModalOptions(title = "\u4f1a\u5458\u4e13\u4eab", content = "\u8bbe\u7f6e\u804a\u5929\u80cc\u666f\u529f\u80fd\u9700\u8981\u4f1a\u5458\u7b49\u7ea7\uff0c\u8bf7\u5148\u5f00\u901a\u4f1a\u5458", showCancel = true, cancelText = "\u53d6\u6d88", confirmText = "\u5f00\u901a\u4f1a\u5458", confirmColor = "#07C160", success = fun(result: UniShowModalResult){
                        if (result.confirm == true) {
                            uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2"))
                        }
                    }
                    ))
                    return
                }
                uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
                    "compressed"
                ), sourceType = _uA(
                    "album",
                    "camera"
                ), success = fun(result){
                    // When the picker returns no paths, nothing happens and no loading indicator
                    // is shown.
                    if (result.tempFilePaths.length > 0) {
                        val tempFilePath = result.tempFilePaths[0]
                        uni_showLoading(ShowLoadingOptions(title = "\u4e0a\u4f20\u4e2d..."))
                        // Stores the new URL first, then clears the list pick, so afterwards only
                        // the upload is chosen.
                        uploadImage(tempFilePath).then(fun(imageUrl: String){
                            uploadedImagePath.value = imageUrl
                            clearSelection()
                            uni_showToast(ShowToastOptions(title = "\u4e0a\u4f20\u6210\u529f", icon = "success"))
                        }
                        ).`catch`(fun(error: Any?) {
                            console.error("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25:" as String, error)
                            uni_showToast(ShowToastOptions(title = "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", icon = "none"))
                        }
                        ).finally(fun(){
                            uni_hideLoading()
                        }
                        )
                    }
                }
                ))
            }
            // Clears the previous pick before marking this item, so at most one displayed item is
            // checked. It also drops any upload so saveAndApply sends this item.
            val selectBackground = fun(item: BackgroundItem){
                clearSelection()
                item.checked = true
                currentBackgroundId.value = item.backgroundId
                currentBackgroundUrl.value = item.backgroundUrl
                uploadedImagePath.value = ""
            }
            // Members only. It opens the image viewer with this single URL as both the current
            // image and the whole set.
            val previewBackground = fun(item: BackgroundItem){
                if (!isMember.value) {
                    uni_showModal(ShowModalOptions(title = "\u4f1a\u5458\u4e13\u4eab", content = "\u9884\u89c8\u804a\u5929\u80cc\u666f\u529f\u80fd\u9700\u8981\u4f1a\u5458\u7b49\u7ea7\uff0c\u8bf7\u5148\u5f00\u901a\u4f1a\u5458", showCancel = true, cancelText = "\u53d6\u6d88", confirmText = "\u5f00\u901a\u4f1a\u5458", confirmColor = "#07C160", success = fun(result: UniShowModalResult){
                        if (result.confirm == true) {
                            uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2"))
                        }
                    }
                    ))
                    return
                }
                uni_previewImage(PreviewImageOptions(current = item.backgroundUrl, urls = _uA<String>(
                    item.backgroundUrl
                )))
            }
            // Has no membership check. It shows loading, then saves id 0 with an empty URL and
            // isReset true. saveBackgroundToServer hides the loading indicator again.
            val resetToDefault = fun(){
                uni_showLoading(ShowLoadingOptions(title = "\u6062\u590d\u4e2d..."))
                saveBackgroundToServer(0, "", true)
            }
            // The list is fetched once when the page mounts. Later refetches would need another
            // loadBackgroundList call.
            onMounted(fun(){
                loadBackgroundList()
            }
            )
            // Runs each time the page becomes visible, passing the current theme and two fixed
            // colours to setTouchBarColor.
            onShow(fun(){
                setTouchBarColor(currentTheme.value, "#ffffff", "#2a2a2a")
            }
            )
            // Render function. Layout from top to bottom: navbar, scrolling content with the
            // upload section and the grid, then a bottom button bar.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                // The navbar colours come from navBarStyle, and is-dark is recomputed on each
                // render.
                return _cE("view", _uM("class" to "container", "style" to _nS(contentContainerStyle.value)), _uA(
                    _cV(_component_uni_navbar_lite, _uM("title" to "\u804a\u5929\u80cc\u666f", "background-color" to navBarStyle.value.get("backgroundColor"), "color" to navBarStyle.value.get("color"), "border" to false, "is-dark" to (currentTheme.value == "dark")), null, 8, _uA(
                        "background-color",
                        "color",
                        "is-dark"
                    )),
                    _cE("scroll-view", _uM("class" to "main-content", "scroll-y" to "true", "onScrolltolower" to handleScrollToLower), _uA(
                        _cE("view", _uM("class" to "upload-section", "style" to _nS(navBarBackgroundColor.value)), _uA(
                            _cE("view", _uM("class" to "title-container"), _uA(
                                _cE("view", _uM("class" to "title-line")),
                                _cE("text", _uM("class" to "section-title", "style" to _nS(navBarTextColor.value)), "\u4e0a\u4f20\u80cc\u666f\u56fe", 4)
                            )),
                            _cE("view", _uM("class" to "upload-area", "style" to _nS(navBarBorderColor.value), "onClick" to chooseImage), _uA(
                                if (uploadedImagePath.value != "") {
                                    // With an upload stored, the area shows that image cropped to
                                    // fill. Otherwise it shows the placeholder icon and hint. Keys
                                    // 0 and 1 keep the two branches apart.
                                    _cE("image", _uM("key" to 0, "src" to uploadedImagePath.value, "class" to "uploaded-image", "mode" to "aspectFill", "lazy-load" to ""), null, 8, _uA(
                                        "src"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                        _cE("image", _uM("src" to uploadIcon.value, "class" to "upload-icon", "lazy-load" to ""), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "upload-text", "style" to _nS(sectionTitleColor.value)), "\u70b9\u51fb\u4e0a\u4f20\u56fe\u7247", 4)
                                    ))
                                }
                            ), 4),
                            _cE("view", _uM("class" to "publicity-radio-group"), _uA(
                                _cE("view", _uM("class" to "publicity-radio-container"), _uA(
                                    _cE("text", _uM("class" to "publicity-radio-label", "style" to _nS(secondaryButtonTextColor.value)), "\u80cc\u666f\u516c\u5f00\u6027\uff1a", 4),
                                    _cE("view", _uM("class" to "publicity-radio-options"), _uA(
                                        _cE("view", _uM("class" to "publicity-radio-option", "onClick" to fun(){
                                            // Choosing the first option makes the next save send
                                            // canPublic true.
                                            canPublic.value = true
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "publicity-radio-circle",
                                                _uM("publicity-radio-selected" to canPublic.value)
                                            ))), _uA(
                                                if (isTrue(canPublic.value)) {
                                                    // The filled inner circle is drawn only in the
                                                    // option matching canPublic. The outer circle also
                                                    // gets the selected class.
                                                    _cE("view", _uM("key" to 0, "class" to "publicity-radio-circle-inner"), _uA(
                                                        _cE("text", _uM("class" to "publicity-radio-circle-check"), "\u2713")
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 2),
                                            _cE("text", _uM("class" to "publicity-radio-text", "style" to _nS(resetButtonTextColor.value)), "\u613f\u610f\u516c\u5f00", 4)
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "publicity-radio-option", "onClick" to fun(){
                                            // Choosing the second option makes the next save send
                                            // canPublic false.
                                            canPublic.value = false
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to _nC(_uA(
                                                "publicity-radio-circle",
                                                _uM("publicity-radio-selected" to !canPublic.value)
                                            ))), _uA(
                                                if (isTrue(!canPublic.value)) {
                                                    _cE("view", _uM("key" to 0, "class" to "publicity-radio-circle-inner"), _uA(
                                                        _cE("text", _uM("class" to "publicity-radio-circle-check"), "\u2713")
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 2),
                                            _cE("text", _uM("class" to "publicity-radio-text", "style" to _nS(resetButtonTextColor.value)), "\u4fdd\u6301\u79c1\u5bc6", 4)
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            ))
                        ), 4),
                        _cE("view", _uM("class" to "background-list-section", "style" to _nS(uploadAreaBackgroundColor.value)), _uA(
                            _cE("view", _uM("class" to "title-container"), _uA(
                                _cE("view", _uM("class" to "title-line")),
                                _cE("text", _uM("class" to "section-title", "style" to _nS(navBarTextColor.value)), "\u7cbe\u9009\u80cc\u666f\u56fe", 4)
                            )),
                            _cE("view", _uM("class" to "background-grid"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(displayedList.value, fun(item, index, __index, _cached): Any {
                                    // One tile per displayed item, keyed by position. Its border
                                    // comes from radioCircleStyle, so the checked tile is outlined
                                    // in green.
                                    return _cE("view", _uM("key" to index, "class" to "background-item", "style" to _nS(radioCircleStyle(item.checked))), _uA(
                                        if (isTrue(item.checked)) {
                                            // The badge in the tile's top-left corner appears only
                                            // on the checked item.
                                            _cE("view", _uM("key" to 0, "class" to "selected-check"), _uA(
                                                _cE("text", _uM("class" to "check-icon"), "\u2713")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("image", _uM("src" to item.backgroundUrl, "class" to "background-preview", "mode" to "aspectFill", "onClick" to fun(){
                                            // Tapping the image selects the item. Tapping the row
                                            // below opens the preview instead.
                                            selectBackground(item)
                                        }
                                        , "lazy-load" to ""), null, 8, _uA(
                                            "src",
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "background-actions", "onClick" to fun(){
                                            previewBackground(item)
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "action-btn view-btn"), _uA(
                                                _cE("text", _uM("class" to "action-btn-text", "style" to _nS(radioCircleInnerColor.value)), "\u9884\u89c8", 4)
                                            ))
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ), 4)
                                }
                                ), 128)
                            )),
                            if (displayedList.value.length > 0) {
                                // The footer is drawn only when at least one item is shown. An
                                // empty list gets no footer at all.
                                _cE("view", _uM("key" to 0, "class" to "load-more-section"), _uA(
                                    if (isTrue(isLoadingMore.value)) {
                                        // Footer priority: loading text first, then the no-more
                                        // text, then the load-more button.
                                        _cE("view", _uM("key" to 0, "class" to "loading-more"), _uA(
                                            _cE("text", _uM("class" to "loading-text", "style" to _nS(radioTextColor.value)), "\u52a0\u8f7d\u4e2d...", 4)
                                        ))
                                    } else if (isTrue(!hasMore.value)) {
                                        _cE("view", _uM("key" to 1, "class" to "no-more-data"), _uA(
                                            _cE("text", _uM("class" to "no-more-text", "style" to _nS(loadingTextColor.value)), "\u6ca1\u6709\u66f4\u591a\u4e86", 4)
                                        ))
                                    } else if (isTrue(displayedList.value.length > 0 && hasMore.value)) {
                                        // Reached only when hasMore is true, because the branch
                                        // above takes the false case.
                                        _cE("view", _uM("key" to 2, "class" to "load-more-btn", "style" to _nS(loadingMoreBtnBackgroundColor.value), "onClick" to loadMoreBackgrounds), _uA(
                                            _cE("text", _uM("class" to "load-more-text", "style" to _nS(loadingMoreBtnTextColor.value)), "\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a", 4)
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 4),
                        _cE("view", _uM("class" to "bottom-spacer"))
                    ), 32),
                    _cE("view", _uM("class" to "bottom-buttons", "style" to _nS(uploadAreaBorderColor.value)), _uA(
                        _cE("view", _uM("class" to "secondary-btn", "style" to _nS(radioCircleBackgroundColor.value), "onClick" to resetToDefault), _uA(
                            _cE("text", _uM("class" to "btn-text-secondary", "style" to _nS(uploadTextColor.value)), "\u6062\u590d\u9ed8\u8ba4", 4)
                        ), 4),
                        _cE("view", _uM("class" to "primary-btn flex-1", "onClick" to saveAndApply), _uA(
                            _cE("text", _uM("class" to "btn-text"), "\u4fdd\u5b58\u80cc\u666f\u56fe")
                        ))
                    ), 4)
                ), 4)
            }
            ;
        }
        // Built on first access from this page's rules plus GenApp.styles, then kept.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Builds a new map on every access. styles reads it once and keeps the result.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by the class names used in the render function. The @TRANSITION
                // entry repeats the transition settings of four of those classes.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%", "backgroundColor" to "#f5f5f5", "position" to "relative", "flexDirection" to "column")), "main-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "upload-section" to _pS(_uM("paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "flexDirection" to "column")), "title-container" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 15)), "title-line" to _pS(_uM("width" to 4, "height" to 18, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "marginRight" to 10)), "section-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "upload-area" to _pS(_uM("width" to 120, "height" to 213, "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to 15, "overflow" to "hidden")), "uploaded-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "upload-placeholder" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "upload-icon" to _pS(_uM("width" to 30, "height" to 30, "marginBottom" to 10, "opacity" to 0.6)), "upload-text" to _pS(_uM("fontSize" to 14)), "publicity-radio-container" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "publicity-radio-label" to _pS(_uM("fontSize" to 14, "marginRight" to 15)), "publicity-radio-options" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start")), "publicity-radio-option" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to 20)), "publicity-radio-circle" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#CCCCCC", "borderRightColor" to "#CCCCCC", "borderBottomColor" to "#CCCCCC", "borderLeftColor" to "#CCCCCC", "backgroundColor" to "rgba(0,0,0,0)", "marginRight" to 8, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease")), "publicity-radio-selected" to _pS(_uM("borderTopColor" to "#07C160", "borderRightColor" to "#07C160", "borderBottomColor" to "#07C160", "borderLeftColor" to "#07C160", "backgroundColor" to "#07C160")), "publicity-radio-circle-inner" to _pS(_uM("width" to 20, "height" to 20, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#07C160", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "publicity-radio-circle-check" to _pS(_uM("fontSize" to 10, "color" to "#FFFFFF", "fontWeight" to "bold")), "publicity-radio-text" to _pS(_uM("fontSize" to 14)), "background-list-section" to _pS(_uM("marginTop" to 10, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "flexDirection" to "column")), "background-grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "background-item" to _pS(_uM("width" to "30%", "marginBottom" to 15, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "overflow" to "hidden", "position" to "relative")), "load-more-section" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "paddingTop" to 20, "paddingRight" to 0, "paddingBottom" to 20, "paddingLeft" to 0)), "loading-more" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "loading-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "no-more-data" to _pS(_uM("flexDirection" to "column", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 10, "paddingLeft" to 0)), "no-more-text" to _pS(_uM("fontSize" to 14, "textAlign" to "center")), "load-more-btn" to _pS(_uM("borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 8, "paddingRight" to 24, "paddingBottom" to 8, "paddingLeft" to 24, "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.7)), "load-more-text" to _pS(_uM("fontSize" to 14)), "selected-check" to _pS(_uM("position" to "absolute", "top" to 8, "left" to 8, "width" to 24, "height" to 24, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "zIndex" to 10, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "check-icon" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to "bold")), "background-preview" to _pS(_uM("width" to "100%", "height" to 160, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "background-actions" to _pS(_uM("flexDirection" to "row", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "justifyContent" to "center")), "action-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 16, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2)), "select-btn" to _uM("" to _uM("transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease"), ".selected" to _uM("backgroundColor" to "#07C160")), "view-btn" to _pS(_uM("transitionProperty" to "all", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "width" to 60)), "action-btn-text" to _pS(_uM("fontSize" to 12)), "bottom-spacer" to _pS(_uM("height" to 80)), "bottom-buttons" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "paddingTop" to 12, "paddingRight" to 20, "paddingBottom" to 12, "paddingLeft" to 20, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#000000", "zIndex" to 9, "flexDirection" to "row", "alignItems" to "center")), "secondary-btn" to _pS(_uM("borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 40, "width" to 90, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginRight" to 12)), "primary-btn" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "height" to 40, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "btn-text" to _pS(_uM("fontSize" to 15, "color" to "#ffffff", "fontWeight" to "bold")), "btn-text-secondary" to _pS(_uM("fontSize" to 14)), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "@TRANSITION" to _uM("publicity-radio-circle" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "load-more-btn" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease"), "select-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease"), "view-btn" to _uM("property" to "all", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // Declares roleId and type with empty option maps, so no type or default is set for
        // either.
        var props = _nP(_uM("roleId" to _uM(), "type" to _uM()))
        var propsNeedCastKeys: UTSArray<String> = _uA<String>(
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Both properties read through $props, which gives setup's __props.roleId and __props.type.
     */
    var roleId: Any? by `$props`
    var `type`: Any? by `$props`
}
