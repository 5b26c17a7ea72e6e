/*
 * Drives a purchase page for two kinds of SKU, membership items (days above 0) and energy packs
 * (days equal to 0), which are fetched from the server and shown under two tabs. The setup closure
 * holds all reactive state. onLoad fetches the list, starts a fifteen-minute countdown kept in
 * storage, and starts a blinking scroll hint, while the returned render closure rebuilds the view
 * whenever that state changes. A purchase runs from onRecharge to createOrder to
 * handlePaymentResponse, which opens the platform payment sheet and on success starts
 * pollOrderStatus to ask the server until the order is paid. Those steps share isPaying and
 * pollTimer to block repeat purchases and to stop polling.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.request as uni_request

/**
 * Page subclass whose behaviour lives in the companion's setup closure and static style table.
 * Instances hold only what the constructor passes to Page.
 */
open class GenPagesEnergyBuy2 : Page {
    /**
     * Forwards both arguments unchanged to Page and adds no instance state.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance. It creates every ref, computed value, handler and lifecycle
         * hook below and then returns the render closure. All handlers capture these local refs,
         * so state belongs to one instance even though setup is a companion property.
         */
        var setup: (__props: GenPagesEnergyBuy2) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesEnergyBuy2
            val _cache = __ins.renderCache
            // Reset from getCurrentTheme() on load and on every show. It is compared with "dark"
            // to pick the root class, the back and scroll-hint icons, and the tab-strip
            // background.
            var theme: Ref<String> = ref("light");
            // Holds either "vip" or "energy", and starts on "vip" unless onLoad receives
            // type=energy. It decides which list renders, which SKU is picked by default, whether
            // selectedSku can be non-null, and the recharge button label.
            var activeTab: Ref<String> = ref("vip");
            // Holds every parsed SKU from the last successful fetch. Both tab lists below are
            // filtered views of it, so replacing this array updates both.
            var skuList: Ref<UTSArray<SkuItem>> = ref(_uA<SkuItem>());
            // 0 means nothing is selected, and onRecharge refuses to start a purchase in that
            // state. Otherwise it holds a skuId taken from skuList.
            var selectedSkuId: Ref<Number> = ref(0);
            var paymentModalVisible: Ref<Boolean> = ref(false);
            // The method used for the next order, "wechat" or "alipay". Only selectPaymentMethod
            // changes it, through the payment modal.
            var paymentMethod: Ref<String> = ref("wechat");
            // Copied from paymentMethod once the server accepts an order. Status queries keep
            // sending the method the order was created with, even if the user picks another one
            // afterwards.
            var orderPaymentMethod: Ref<String> = ref("");
            // Text shown in the bubble above the recharge button, in mm:ss form, written only by
            // updateCountdown.
            var countdownText: Ref<String> = ref("00:00");
            // End of the countdown in epoch milliseconds. It stays 0 until initCountdown sets it.
            var countdownEndTime: Ref<Number> = ref(0);
            // Interval handle for updateCountdown, and null when no countdown timer runs. Every
            // stop path checks it before clearing.
            var countdownIntervalId: Ref<Number?> = ref(null);
            // Bound to the privilege scroll-view's scroll-top. selectSku writes 0 to ask the list
            // to show its start.
            val scrollTop = ref<Number>(0);
            // Controls whether the scroll hint icon is rendered. Any scroll hides it, and
            // selecting a SKU shows it again.
            var showScrollHint: Ref<Boolean> = ref(true);
            // Vertical offset in px for the hint icon. Together with hintOpacity it is toggled by
            // startBlink and reset by stopBlink.
            var hintOffset: Ref<Number> = ref(0);
            var hintOpacity: Ref<Number> = ref(0.7);
            // Interval handle for the hint blink, and null while not blinking.
            var blinkTimer: Ref<Number?> = ref(null);
            // Membership SKUs are those with days above 0. An item whose days field was not a
            // number is stored with days 0 and lands in the energy list instead. Negative days fit
            // neither list.
            var vipSkuList: ComputedRef<UTSArray<SkuItem>> = computed<UTSArray<SkuItem>>(fun(): UTSArray<SkuItem> {
                return skuList.value.filter(fun(item): Boolean {
                    return item.days > 0
                }
                )
            }
            );
            // Energy packs are SKUs whose days equals 0. That includes items whose days field was
            // missing or not numeric, since parsing defaults it to 0.
            var energySkuList: ComputedRef<UTSArray<SkuItem>> = computed<UTSArray<SkuItem>>(fun(): UTSArray<SkuItem> {
                return skuList.value.filter(fun(item): Boolean {
                    return numberEquals(item.days, 0)
                }
                )
            }
            );
            // Resolves only on the vip tab. It looks up selectedSkuId in vipSkuList and returns
            // null on the energy tab, when the id is 0, or when the id is not a membership SKU.
            // Example: on tab vip, id 7 present in vipSkuList gives that item, and switching to
            // energy gives null. The privilege panel renders only while this value is non-null.
            var selectedSku: ComputedRef<SkuItem?> = computed<SkuItem?>(fun(): SkuItem? {
                if (activeTab.value === "vip" && selectedSkuId.value > 0) {
                    val found = vipSkuList.value.find(fun(item): Boolean {
                        return numberEquals(item.skuId, selectedSkuId.value)
                    }
                    )
                    if (found != null) {
                        return found
                    }
                }
                return null
            }
            );
            // Loads the SKU catalogue with a GET and resolves once skuList and the default
            // selection are set. Four outcomes reject with a message: HTTP status not 200,
            // business code not 0, request failure, or an exception while issuing the request.
            // Each of them first shows its own toast, so callers only need to log.
            val fetchSkuList = fun(): UTSPromise<Unit> {
                return UTSPromise<Unit>(fun(resolve, reject){
                    try {
                        // The success and fail callbacks run later. The surrounding try only
                        // catches errors thrown while the request is being issued.
                        uni_request<UTSJSONObject>(RequestOptions(url = "https://www.shop.example/chat/v1/getAllSkuList", method = "GET", header = FetchSkuListHeaders(), success = fun(response){
                            console.log("获取SKU列表成功，响应数据：", response)
                            // Only HTTP 200 is parsed. Any other status goes to the server-error
                            // toast below.
                            if (numberEquals(response.statusCode, 200)) {
                                val data = response.data as UTSJSONObject
                                // The business code may arrive as a number or as a numeric string.
                                // Any other type, including a missing field, becomes 0 and counts
                                // as success. A non-numeric string parses to NaN, which never
                                // equals 0, so it takes the error branch.
                                val code: Number = (if (UTSAndroid.`typeof`(data.get("code")) == "number") { data.get("code") as Number } else if (UTSAndroid.`typeof`(data.get("code")) == "string") { parseInt(data.get("code") as String) } else { 0 })
                                if (numberEquals(code, 0)) {
                                    // Expects data.data to be an object holding a skuList array.
                                    val dataObj = data.get("data") as UTSJSONObject
                                    val version = dataObj.get("version") as Number?
                                    val skuListData = dataObj.get("skuList") as UTSArray<Any>
                                    // Each raw entry is turned into a typed SkuItem. Numbers that
                                    // are not numbers become 0 and missing strings become empty,
                                    // so the rest of the page never sees nulls in these fields.
                                    val convertedSkuList = _uA<SkuItem>()
                                    var i: Number = 0
                                    while (i < skuListData.length) {
                                        val item = skuListData[i] as UTSJSONObject
                                        // privilegeList is optional. When it is absent the item
                                        // gets an empty list and the privilege panel renders no
                                        // rows.
                                        val privilegeList = item.get("privilegeList") as UTSArray<Any>?
                                        val convertedPrivilegeList = _uA<Privilege>()
                                        if (privilegeList != null) {
                                            var j: Number = 0
                                            while (j < privilegeList.length) {
                                                val privilege = privilegeList[j] as UTSJSONObject
                                                // A missing name or desc is stored as an empty
                                                // string, so the row still renders.
                                                convertedPrivilegeList.push(Privilege(name = privilege.get("name") as String? ?: "", desc = privilege.get("desc") as String? ?: ""))
                                                j++
                                            }
                                        }
                                        // Each numeric field is kept only when its runtime type is
                                        // number. A numeric string such as "30" for days is not
                                        // parsed here and becomes 0. Example: {skuId: 5, amount:
                                        // 18, days: 30} yields skuId 5, amount 18 and days 30,
                                        // with 0 for iosAmount, energy and originalAmount.
                                        convertedSkuList.push(SkuItem(skuId = if (UTSAndroid.`typeof`(item.get("skuId")) == "number") { item.get("skuId") as Number } else { 0 }, amount = if (UTSAndroid.`typeof`(item.get("amount")) == "number") { item.get("amount") as Number } else { 0 }, iosAmount = if (UTSAndroid.`typeof`(item.get("iosAmount")) == "number") { item.get("iosAmount") as Number } else { 0 }, days = if (UTSAndroid.`typeof`(item.get("days")) == "number") { item.get("days") as Number } else { 0 }, energy = if (UTSAndroid.`typeof`(item.get("energy")) == "number") { item.get("energy") as Number } else { 0 }, name = item.get("name") as String? ?: "", originalAmount = if (UTSAndroid.`typeof`(item.get("originalAmount")) == "number") { item.get("originalAmount") as Number } else { 0 }, privilegeList = convertedPrivilegeList))
                                        i++
                                    }
                                    // Assigned as a whole array, so both computed tab lists
                                    // recompute from it.
                                    skuList.value = convertedSkuList
                                    // Selects the first SKU of the active tab. When that tab has
                                    // none, it falls back to the first SKU overall, which may
                                    // belong to the other tab. With an empty response the previous
                                    // selectedSkuId is left unchanged.
                                    if (activeTab.value === "vip" && vipSkuList.value.length > 0) {
                                        selectedSkuId.value = vipSkuList.value[0].skuId
                                    } else if (activeTab.value === "energy" && energySkuList.value.length > 0) {
                                        selectedSkuId.value = energySkuList.value[0].skuId
                                    } else if (convertedSkuList.length > 0) {
                                        selectedSkuId.value = convertedSkuList[0].skuId
                                    }
                                    resolve(Unit)
                                } else {
                                    // On a business error the server's msg becomes both the toast
                                    // and the rejection message. A missing msg falls back to a
                                    // generic retry text.
                                    val errorMsg = data.get("msg") as String?
                                    console.error("业务逻辑错误：", errorMsg)
                                    uni_showToast(ShowToastOptions(title = errorMsg ?: "加载失败，请重试", icon = "none", duration = 2000))
                                    reject(UTSError(errorMsg ?: "加载失败，请重试"))
                                }
                            } else {
                                // A response with a status other than 200 is logged with that
                                // status, and the user sees a generic server-error toast.
                                console.error("HTTP状态码错误：", response.statusCode)
                                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                                reject(UTSError("服务器错误，请稍后重试"))
                            }
                        }
                        , fail = fun(error){
                            // Called when the request itself fails. The network toast is shown,
                            // and all three failure toasts in this method last 2000 ms.
                            console.error("网络请求失败：", error)
                            uni_showToast(ShowToastOptions(title = "网络请求失败，请检查网络连接", icon = "none", duration = 2000))
                            reject(UTSError("网络请求失败，请检查网络连接"))
                        }
                        ))
                    } catch (error: Throwable) {
                        // Reached only when issuing the request throws synchronously. It shows the
                        // same generic text used for a business error without msg.
                        console.error("获取SKU列表失败:", error)
                        uni_showToast(ShowToastOptions(title = "加载失败，请重试", icon = "none", duration = 2000))
                        reject(UTSError("加载失败，请重试"))
                    }
                }
                )
            }
            ;
            // Switches tab and selects the first SKU of the new tab, or 0 when that tab is empty,
            // so a selection never carries over from the other tab. Example: switching to an empty
            // energy list leaves selectedSkuId at 0, and onRecharge will then ask the user to pick
            // an item.
            var selectTab = fun(tab: String){
                activeTab.value = tab
                if (tab === "vip" && vipSkuList.value.length > 0) {
                    selectedSkuId.value = vipSkuList.value[0].skuId
                } else if (tab === "energy" && energySkuList.value.length > 0) {
                    selectedSkuId.value = energySkuList.value[0].skuId
                } else {
                    selectedSkuId.value = 0
                }
            }
            ;
            // Ignores null. Besides selecting, it shows the scroll hint again and writes 0 to
            // scrollTop, so the new item's privilege list is meant to start from the top.
            var selectSku = fun(sku: SkuItem?){
                if (sku != null) {
                    selectedSkuId.value = sku.skuId
                    showScrollHint.value = true
                    scrollTop.value = 0
                }
            }
            ;
            // Guards the purchase flow. onRecharge sets it. It is cleared when order creation
            // fails, when payment fails or cannot start, and when polling ends. While it is true,
            // onRecharge returns at once and the button shows its processing label.
            val isPaying: Ref<Boolean> = ref(false);
            // Interval handle for order-status polling, and null when not polling. Every path that
            // ends a purchase clears it, and so does onUnload.
            val pollTimer: Ref<Number?> = ref(null);
            // POSTs the chosen method, the stored openid, the selected skuId and WX_APPID, and
            // resolves with the whole response body when the business code is 0. It reads state at
            // call time, so selectedSkuId and paymentMethod must be set before onRecharge calls
            // it. Every failure shows a toast and then rejects.
            val createOrder = fun(): UTSPromise<UTSJSONObject> {
                return UTSPromise<UTSJSONObject>(fun(resolve, reject){
                    try {
                        // openid is read from local storage and sent as stored.
                        val openid = uni_getStorageSync("openid")
                        val requestData = _uO("method" to paymentMethod.value, "openid" to openid, "skuId" to selectedSkuId.value, "wxAppId" to WX_APPID)
                        uni_request<UTSJSONObject>(RequestOptions(url = "https://www.shop.example/chat/v1/order/create", data = requestData, method = "POST", header = CreateOrderHeaders(), success = fun(response){
                            console.log("创建订单响应:", response)
                            // Parses the business code the same way as fetchSkuList: a number or a
                            // numeric string, with any other type counting as 0 and therefore as
                            // success.
                            if (numberEquals(response.statusCode, 200)) {
                                val data = response.data as UTSJSONObject
                                val code: Number = (if (UTSAndroid.`typeof`(data.get("code")) == "number") { data.get("code") as Number } else if (UTSAndroid.`typeof`(data.get("code")) == "string") { parseInt(data.get("code") as String) } else { 0 })
                                if (numberEquals(code, 0)) {
                                    // Recorded only after the server accepts the order, so a
                                    // failed create leaves the previous order's method in place.
                                    orderPaymentMethod.value = paymentMethod.value
                                    // Resolves with the full body, not body.data.
                                    // handlePaymentResponse reads the data field itself.
                                    resolve(data)
                                } else {
                                    console.error("创建订单失败:", data.get("msg"))
                                    // The server's msg, when present, becomes both the toast and
                                    // the rejection text. Otherwise a generic order-failure text
                                    // is used.
                                    uni_showToast(ShowToastOptions(title = data.get("msg") as String? ?: "创建订单失败", icon = "none", duration = 2000))
                                    reject(UTSError(data.get("msg") as String? ?: "创建订单失败"))
                                }
                            } else {
                                console.error("创建订单HTTP错误:", response.statusCode)
                                uni_showToast(ShowToastOptions(title = "服务器错误，请稍后重试", icon = "none", duration = 2000))
                                // The rejection text is shorter than the toast text. onRecharge
                                // only logs it.
                                reject(UTSError("服务器错误"))
                            }
                        }
                        , fail = fun(error){
                            console.error("创建订单网络错误:", error)
                            uni_showToast(ShowToastOptions(title = "网络错误，请检查网络连接", icon = "none", duration = 2000))
                            // Transport failure: the toast asks the user to check the network, and
                            // the rejection lets onRecharge release isPaying.
                            reject(UTSError("网络错误"))
                        }
                        ))
                    } catch (error: Throwable) {
                        console.error("创建订单异常:", error)
                        uni_showToast(ShowToastOptions(title = "创建订单失败，请重试", icon = "none", duration = 2000))
                        // A synchronous error is rejected as it is rather than wrapped, after a
                        // generic toast.
                        reject(error)
                    }
                }
                )
            }
            ;
            // Asks the server for one order's status and resolves true only when data.status
            // equals 1. Any other status, including a missing one that counts as 0, resolves
            // false. Unlike the other requests it shows no toast. pollOrderStatus decides what the
            // user sees, based on its own count.
            fun queryOrderStatus(orderId: String): UTSPromise<Boolean> {
                return UTSPromise<Boolean>(fun(resolve, reject){
                    try {
                        val openid = uni_getStorageSync("openid")
                        // Sent as a GET, so uni.request puts the data fields into the query
                        // string. method is the one recorded in orderPaymentMethod when the order
                        // was created.
                        uni_request<UTSJSONObject>(RequestOptions(url = "https://www.shop.example/chat/v1/order/get", data = _uO("wxAppId" to WX_APPID, "openid" to openid, "orderId" to orderId, "method" to orderPaymentMethod.value), method = "GET", header = QueryOrderStatusHeaders(), success = fun(response){
                            console.log("查询订单状态响应:", response)
                            if (numberEquals(response.statusCode, 200)) {
                                val body = response.data as UTSJSONObject
                                val code: Number = (if (UTSAndroid.`typeof`(body.get("code")) == "number") { body.get("code") as Number } else if (UTSAndroid.`typeof`(body.get("code")) == "string") { parseInt(body.get("code") as String) } else { 0 })
                                if (numberEquals(code, 0)) {
                                    val data = body.get("data") as UTSJSONObject
                                    // status may be a number or a numeric string, like the
                                    // business code. Other types count as 0, which means unpaid.
                                    val status: Number = (if (UTSAndroid.`typeof`(data.get("status")) == "number") { data.get("status") as Number } else if (UTSAndroid.`typeof`(data.get("status")) == "string") { parseInt(data.get("status") as String) } else { 0 })
                                    resolve(numberEquals(status, 1))
                                } else {
                                    val msg = body.get("msg") as String?
                                    console.error("查询订单状态失败:", msg)
                                    // A business error rejects with the server's msg. Its fallback
                                    // text matches the HTTP and network failures below.
                                    reject(UTSError(msg ?: "查询订单状态失败"))
                                }
                            } else {
                                console.error("查询订单状态HTTP错误:", response.statusCode)
                                reject(UTSError("查询订单状态失败"))
                            }
                        }
                        , fail = fun(fail){
                            console.error("查询订单状态网络错误:", fail)
                            reject(UTSError("查询订单状态失败"))
                        }
                        ))
                    } catch (error: Throwable) {
                        console.error("查询订单状态异常:", error)
                        reject(error)
                    }
                }
                )
            }
            // Leaves the page. If navigateBack reports failure, it switches to the mine tab page
            // instead. The back arrow and the redirect after a confirmed payment both use it.
            var navigateBack = fun(){
                uni_navigateBack(NavigateBackOptions(fail = fun(__error){
                    uni_switchTab(SwitchTabOptions(url = "/pages/mine/mine"))
                }
                ))
            }
            ;
            // Polls the order status every 2 seconds until it is paid or maxPolls is reached
            val pollOrderStatus = fun(orderId: String){
                // Clears a previous poller first. A second call therefore replaces the stored
                // interval instead of leaving two intervals querying.
                if (pollTimer.value != null) {
                    clearInterval(pollTimer.value!!)
                }
                // pollCount is local to this call, so each order starts counting from 0. At most,
                // 30 ticks at 2000 ms, about 60 seconds, pass before the timeout toast.
                var pollCount: Number = 0
                val maxPolls: Number = 30
                pollTimer.value = setInterval(fun(){
                    // The count rises when a tick starts, before its query returns. The query is
                    // not awaited, so a slow reply can overlap the next tick's query.
                    pollCount++
                    console.log("第" + pollCount.toString(10) + "次查询订单状态，订单ID: " + orderId)
                    queryOrderStatus(orderId).then(fun(isPaid: Boolean){
                        // Paid: stop the poller, release isPaying, show the success toast, then
                        // call navigateBack after 1000 ms.
                        if (isPaid) {
                            console.log("支付成功！")
                            if (pollTimer.value != null) {
                                clearInterval(pollTimer.value!!)
                                pollTimer.value = null
                            }
                            isPaying.value = false
                            uni_showToast(ShowToastOptions(title = "支付成功", icon = "success", duration = 2000))
                            setTimeout(fun(){
                                navigateBack()
                            }
                            , 1000)
                        } else if (pollCount >= maxPolls) {
                            console.log("支付状态查询超时")
                            if (pollTimer.value != null) {
                                clearInterval(pollTimer.value!!)
                                pollTimer.value = null
                            }
                            isPaying.value = false
                            uni_showToast(ShowToastOptions(title = "支付状态查询超时，请手动刷新", icon = "none", duration = 3000))
                        }
                    }
                    ).`catch`(fun(error){
                        console.error("查询订单状态失败:", error)
                        // A failed query ends polling only when the count has reached maxPolls.
                        // Earlier errors are logged, and the interval keeps retrying.
                        if (pollCount >= maxPolls) {
                            if (pollTimer.value != null) {
                                clearInterval(pollTimer.value!!)
                                pollTimer.value = null
                            }
                            isPaying.value = false
                            uni_showToast(ShowToastOptions(title = "支付状态查询失败", icon = "none", duration = 2000))
                        }
                    }
                    )
                }
                , 2000)
            }
            ;
            // Takes the body resolved by createOrder and passes its data to the platform payment
            // API for the current paymentMethod. Both methods require orderId. "wechat" also needs
            // data.appResult, and "alipay" needs data.orderStr. A payment success marks nothing as
            // paid here: it starts pollOrderStatus, so only the server status ends a purchase as
            // paid. Each failure path clears pollTimer and isPaying, so the button works again.
            fun handlePaymentResponse(response: UTSJSONObject) {
                try {
                    val data = response.get("data") as UTSJSONObject
                    val orderId = data.get("orderId") as String?
                    val appResult = data.get("appResult") as UTSJSONObject?
                    val orderStr = data.get("orderStr") as String?
                    if (orderId == null) {
                        // Without an order id there is nothing to poll, so the flow stops here and
                        // releases the button.
                        uni_showToast(ShowToastOptions(title = "订单ID获取失败", icon = "none", duration = 2000))
                        isPaying.value = false
                        return
                    }
                    // Branches on paymentMethod as it is now. createOrder has just copied the same
                    // value into orderPaymentMethod.
                    if (paymentMethod.value === "wechat") {
                        if (appResult == null) {
                            uni_showToast(ShowToastOptions(title = "微信支付参数获取失败", icon = "none", duration = 2000))
                            isPaying.value = false
                            return
                        }
                        // Builds the wxpay order info from appResult, renaming partnerId, prepayId
                        // and packageValue to partnerid, prepayid and package. Each field is cast
                        // to String, so a missing or non-string value throws and lands in the
                        // catch at the end, which shows the payment-call toast. timestamp must be
                        // a numeric string and is sent as a number.
                        val payParams = object : UTSJSONObject() {
                            var appid = appResult.get("appid") as String
                            var partnerid = appResult.get("partnerId") as String
                            var prepayid = appResult.get("prepayId") as String
                            // package is a hard keyword in Kotlin, so the property carries another
                            // name and its accessors get the JVM names getPackage and setPackage.
                            @get:JvmName("getPackage")
                            @set:JvmName("setPackage")
                            var package__2 = appResult.get("packageValue") as String
                            var noncestr = appResult.get("noncestr") as String
                            var timestamp: Number = parseInt(appResult.get("timestamp") as String)
                            var sign = appResult.get("sign") as String
                        }
                         as UTSJSONObject
                        // The same object is serialised again just below as orderInfo, so this log
                        // shows what is sent.
                        console.log("微信支付参数:", JSON.stringify(payParams))
                        uni_requestPayment(RequestPaymentOptions(
                            provider = "wxpay",
                            orderInfo = JSON.stringify(payParams),
                            success = fun(success){
                                console.log("微信支付成功:", success)
                                // Starts server-side confirmation. isPaying stays true until
                                // polling ends.
                                pollOrderStatus(orderId)
                            }
                            ,
                            fail = fun(fail){
                                console.error("微信支付失败:", fail)
                                // Stops any poller still stored in pollTimer before the button is
                                // released.
                                if (pollTimer.value != null) {
                                    clearInterval(pollTimer.value!!)
                                    pollTimer.value = null
                                }
                                isPaying.value = false
                                // An errMsg containing "cancel" passes silently. Any other errMsg
                                // gets the retry toast, and a null errMsg shows nothing.
                                if (fail.errMsg != null && numberEquals(fail.errMsg.indexOf("cancel"), -1)) {
                                    uni_showToast(ShowToastOptions(title = "支付失败，请重试", icon = "none", duration = 2000))
                                }
                            }
                        ))
                    } else if (paymentMethod.value === "alipay") {
                        // Alipay needs only orderStr from the server, passed unchanged as
                        // orderInfo below. Without it the flow stops with a toast.
                        if (orderStr == null) {
                            uni_showToast(ShowToastOptions(title = "支付宝支付参数获取失败", icon = "none", duration = 2000))
                            isPaying.value = false
                            return
                        }
                        uni_requestPayment(RequestPaymentOptions(
                            provider = "alipay",
                            orderInfo = orderStr,
                            success = fun(success){
                                console.log("支付宝支付成功:", success)
                                // As with wxpay, a payment success only starts polling. The
                                // purchase counts as done once the server reports status 1.
                                pollOrderStatus(orderId)
                            }
                            ,
                            fail = fun(fail){
                                console.error("支付宝支付失败:", fail)
                                if (pollTimer.value != null) {
                                    clearInterval(pollTimer.value!!)
                                    pollTimer.value = null
                                }
                                isPaying.value = false
                                // Same rule as the wxpay branch: errMsg containing "cancel" passes
                                // silently, other messages get the retry toast.
                                if (fail.errMsg != null && numberEquals(fail.errMsg.indexOf("cancel"), -1)) {
                                    uni_showToast(ShowToastOptions(title = "支付失败，请重试", icon = "none", duration = 2000))
                                }
                            }
                        ))
                    }
                } catch (error: Throwable) {
                    // Catches cast failures on data, orderId, appResult, orderStr or the wxpay
                    // fields, as well as errors thrown while starting payment. All of them end the
                    // purchase the same way.
                    console.error("调用支付失败:", error)
                    if (pollTimer.value != null) {
                        clearInterval(pollTimer.value!!)
                        pollTimer.value = null
                    }
                    isPaying.value = false
                    uni_showToast(ShowToastOptions(title = "支付调用失败", icon = "none", duration = 2000))
                }
            }
            // Opens the agreement inside the app's web page route, passing the agreement address
            // as the url query parameter. encodeURIComponent escapes its colon, slashes and
            // question mark so they cannot be read as part of the route's own query string. A
            // navigation failure is only logged. The toast appears only when navigateTo throws.
            val openEula = fun(){
                try {
                    uni_navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + encodeURIComponent("https://www.shop.example/h5/eula"), fail = fun(fail){
                        console.error("跳转EULA页面失败:", fail)
                    }
                    ))
                } catch (e: Throwable) {
                    console.error("打开EULA链接异常:", e)
                    uni_showToast(ShowToastOptions(title = "无法打开EULA页面", icon = "none", duration = 2000))
                }
            }
            ;
            // Entry point of a purchase, with its checks in order. With no selection it shows a
            // toast and stops. If a purchase is already running it returns silently. isPaying is
            // set before any async work, so taps during order creation, payment or polling are
            // ignored. The masked loading covers order creation only and is hidden on both
            // outcomes.
            var onRecharge = fun(){
                if (numberEquals(selectedSkuId.value, 0)) {
                    uni_showToast(ShowToastOptions(title = "请选择要购买的商品", icon = "none", duration = 2000))
                    return
                }
                if (isPaying.value) {
                    return
                }
                isPaying.value = true
                uni_showLoading(ShowLoadingOptions(title = "正在创建订单...", mask = true))
                // On success the loading is hidden before the payment sheet opens. On failure
                // createOrder has already shown its toast, so the catch below only logs and
                // releases isPaying.
                createOrder().then(fun(orderData: UTSJSONObject){
                    uni_hideLoading()
                    console.log("订单创建成功:", orderData)
                    handlePaymentResponse(orderData)
                }
                ).`catch`(fun(error){
                    uni_hideLoading()
                    console.error("创建订单失败:", error)
                    isPaying.value = false
                }
                )
            }
            ;
            // Shows the payment-method bottom sheet. Both tabs open it from their payment-method
            // row.
            var openPaymentModal = fun(){
                paymentModalVisible.value = true
            }
            ;
            // Hides the sheet. It is used by the overlay tap, the close button and every method
            // choice.
            var closePaymentModal = fun(){
                paymentModalVisible.value = false
            }
            ;
            // Stores the choice and closes the modal in one tap. It affects only orders created
            // afterwards.
            var selectPaymentMethod = fun(method: String){
                paymentMethod.value = method
                closePaymentModal()
                console.log("选择支付方式:", method)
            }
            ;
            // Any scroll of the privilege list hides the hint, which comes back only when
            // selectSku runs. The event itself is not read.
            var onScroll = fun(event: UniScrollEvent){
                try {
                    showScrollHint.value = false
                } catch (e: Throwable) {
                    console.error("处理滚动事件失败:", e)
                }
            }
            ;
            // Clears any running blink interval first. onLoad and onShow both call this on first
            // display, and two intervals would otherwise toggle against each other. Every 300 ms
            // the icon alternates between offset 0 with opacity 0.6 and offset -2 with opacity
            // 0.5. The first tick moves from the initial 0 to -2.
            var startBlink = fun(){
                if (blinkTimer.value != null) {
                    clearInterval(blinkTimer.value!!)
                }
                blinkTimer.value = setInterval(fun(){
                    if (numberEquals(hintOffset.value, 0)) {
                        hintOffset.value = (-2)
                        hintOpacity.value = 0.5
                    } else {
                        hintOffset.value = 0
                        hintOpacity.value = 0.6
                    }
                }
                , 300)
            }
            ;
            // Called on hide and unload. It clears the interval and restores offset 0 and opacity
            // 0.7, the initial values, so the icon rests in place.
            var stopBlink = fun(){
                if (blinkTimer.value != null) {
                    clearInterval(blinkTimer.value!!)
                    blinkTimer.value = null
                }
                hintOffset.value = 0
                hintOpacity.value = 0.7
            }
            ;
            var refreshTheme = fun(){
                theme.value = getCurrentTheme()
            }
            ;
            // Picks the root class whose custom properties, defined in getStyles0, feed every
            // var(--...) colour on the page. Any theme other than "dark" gets light-theme.
            val themeClass = fun(): String {
                return if (theme.value == "dark") "dark-theme" else "light-theme"
            }
            ;
            // Inline style for a tab pill: a green background only for the type equal to
            // activeTab, transparent otherwise.
            val tabBackgroundStyle = fun(type: String): String {
                return if (activeTab.value === type) "background-color: #07C160;" else "background-color: transparent;"
            }
            ;
            // Active tab text is white and bold. Inactive text uses --text-color, falling back to
            // #333333 where the variable is unset.
            val tabTextStyle = fun(type: String): String {
                return if (activeTab.value === type) "color: #FFFFFF; font-weight: bold;" else "color: var(--text-color, #333333);"
            }
            ;
            // Full inline style for a SKU card. The selected card gets the
            // --card-selected-bg-color background, a green border and a stronger shadow. Padding,
            // radius and border width are the same in both strings, so selecting only changes
            // colours and shadow.
            val cardStyle = fun(skuId: Number): String {
                if (numberEquals(selectedSkuId.value, skuId)) {
                    return "background-color: var(--card-selected-bg-color, #f0f9f0); border-radius: 8px; padding: 15px 0; box-shadow: 0 4px 16px rgba(7, 193, 96, 0.3); border: 1px solid #07C160; transition: all 0.3s ease; display: flex; flex-direction: column; align-items: center; justify-content: center;"
                } else {
                    return "background-color: var(--card-bg-color, #FFFFFF); border-radius: 8px; padding: 15px 0; box-shadow: 0 2px 8px rgba(0, 0, 0, 0.1); border: 1px solid transparent; transition: all 0.3s ease; display: flex; flex-direction: column; align-items: center; justify-content: center;"
                }
            }
            ;
            // Picks the tab strip background from theme directly. It yields the same two values
            // the theme classes define for --navbar-tabs-bg.
            val tabsBackgroundStyle = fun(): String {
                return "background-color: " + (if (theme.value == "dark") "rgba(255, 255, 255, 0.1)" else "rgba(0, 0, 0, 0.05)") + ";"
            }
            ;
            // Formats the time left as mm:ss using floor division. Example: 125000 ms left gives
            // minutes floor(125000/60000)=2 and seconds floor(5000/1000)=5, shown as "02:05".
            // Minutes are not capped, so 75 minutes left shows "75:00". At or past the end it
            // shows 00:00, stops its own interval and removes the stored end time, so the next
            // initCountdown starts a fresh period.
            val updateCountdown = fun(){
                val now = Date.now()
                val distance = countdownEndTime.value - now
                if (distance <= 0) {
                    countdownText.value = "00:00"
                    if (countdownIntervalId.value != null) {
                        clearInterval(countdownIntervalId.value!!)
                        countdownIntervalId.value = null
                    }
                    try {
                        uni_removeStorageSync("countdownEndTime")
                    } catch (e: Throwable) {
                        console.error("清除倒计时存储失败:", e)
                    }
                    return
                }
                val minutes = Math.floor(distance / (60 * 1000))
                val seconds = Math.floor((distance % (60 * 1000)) / 1000)
                countdownText.value = minutes.toString(10).padStart(2, "0") + ":" + seconds.toString(10).padStart(2, "0")
            }
            ;
            // Replaces any running countdown interval. When the end time has already passed, it
            // returns without a timer and leaves countdownText untouched. Otherwise it renders
            // once immediately, so the first second does not show 00:00, and then every 1000 ms.
            var startCountdown = fun(){
                if (countdownIntervalId.value != null) {
                    clearInterval(countdownIntervalId.value!!)
                }
                if (countdownEndTime.value <= Date.now()) {
                    console.log("倒计时已结束，不启动定时器")
                    return
                }
                updateCountdown()
                countdownIntervalId.value = setInterval(updateCountdown, 1000)
                console.log("倒计时已启动，结束时间:", Date(countdownEndTime.value).toLocaleString())
            }
            ;
            // Restores the end time saved in storage, so the countdown continues across leaving
            // and reopening the page. Storage may hold a number or a numeric string. A missing,
            // unparsable or past value starts a new period of 15*60*1000 = 900000 ms from now and
            // saves it. Example: a stored end 5 minutes ahead is kept, while a stored end 1 minute
            // ago is replaced by now plus 15 minutes.
            var initCountdown = fun(){
                try {
                    val storedTime = uni_getStorageSync("countdownEndTime")
                    val now = Date.now()
                    val initialEndTimeNumber = 15 * 60 * 1000
                    var endTime: Number = 0
                    if (storedTime != null) {
                        if (UTSAndroid.`typeof`(storedTime) == "number") {
                            endTime = storedTime as Number
                        } else if (UTSAndroid.`typeof`(storedTime) == "string") {
                            val parsedStoredTime = parseInt(storedTime as String)
                            if (!isNaN(parsedStoredTime)) {
                                endTime = parsedStoredTime
                            }
                        }
                    }
                    if (endTime > 0 && endTime > now) {
                        countdownEndTime.value = endTime
                        console.log("使用存储的倒计时时间:", Date(endTime).toLocaleString(), "剩余时间:", Math.floor((endTime - now) / 1000 / 60), "分钟")
                    } else {
                        countdownEndTime.value = now + initialEndTimeNumber
                        uni_setStorageSync("countdownEndTime", countdownEndTime.value)
                        console.log("重新设置倒计时时间:", Date(countdownEndTime.value).toLocaleString())
                    }
                    startCountdown()
                } catch (e: Throwable) {
                    // If storage access throws, a 15-minute period starts without being saved, so
                    // the next load reads storage again.
                    console.error("初始化倒计时失败:", e)
                    countdownEndTime.value = Date.now() + 15 * 60 * 1000
                    startCountdown()
                }
            }
            ;
            // Order matters here. The tab from the type option is set before fetchSkuList, so the
            // fetch picks its default from the right list. fetchSkuList already shows a toast for
            // its errors, so this catch only logs to handle the rejection. The countdown starts
            // without waiting for the SKU request.
            onLoad(fun(options: OnLoadOptions) {
                refreshTheme()
                val type = options.getString("type")
                if (type == "energy") {
                    activeTab.value = "energy"
                }
                startBlink()
                fetchSkuList().`catch`(fun(error){
                    console.error("页面加载时获取SKU列表失败:", error)
                }
                )
                initCountdown()
            }
            )
            // Re-reads the theme on every show, passes it with light and dark bar colours to
            // setTouchBarColor, and restarts the blinking that onHide stopped.
            onShow(fun() {
                refreshTheme()
                setTouchBarColor(theme.value, "#f5f5f5", "#1a1a1a")
                startBlink()
            }
            )
            // Stops only the hint blink. The countdown and any order poll keep running while the
            // page is hidden.
            onHide(fun() {
                stopBlink()
            }
            )
            // Stops all three intervals this page owns, namely the countdown, order polling and
            // blink, so none keeps writing to refs after the page is gone. A pending order poll
            // just stops, and no status is saved.
            onUnload(fun() {
                if (countdownIntervalId.value != null) {
                    clearInterval(countdownIntervalId.value!!)
                    countdownIntervalId.value = null
                }
                if (pollTimer.value != null) {
                    clearInterval(pollTimer.value!!)
                    pollTimer.value = null
                }
                stopBlink()
            }
            )
            // The render closure reads the refs and computed values above, so the page re-renders
            // whenever any of them changes. The tree holds the navbar, the active tab's content,
            // the optional payment modal and the bottom button area.
            return fun(): Any? {
                // The root carries themeClass(), so the var(--...) colours of all children resolve
                // to the light or dark set.
                return _cE("view", _uM("class" to _nC(_uA("buy-page", themeClass()))), _uA(
                    _cE("view", _uM("class" to "custom-navbar"), _uA(
                        _cE("view", _uM("class" to "navbar-content"), _uA(
                            _cE("view", _uM("class" to "navbar-left", "onClick" to navigateBack), _uA(
                                _cE("image", _uM("class" to "back-icon", "src" to (if (theme.value == "dark") "/static/back-white.png" else "/static/back-black.png"), "lazy-load" to "true"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "navbar-tabs", "style" to _nS(tabsBackgroundStyle())), _uA(
                                _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabBackgroundStyle("vip")), "onClick" to fun(){
                                    // Each tab pill calls selectTab, which also resets the
                                    // selection to the first SKU of that tab.
                                    return selectTab("vip")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("vip"))), "开通会员", 4)
                                ), 12, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "navbar-tab-item", "style" to _nS(tabBackgroundStyle("energy")), "onClick" to fun(){
                                    return selectTab("energy")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "navbar-tab-text", "style" to _nS(tabTextStyle("energy"))), "能量包", 4)
                                ), 12, _uA(
                                    "onClick"
                                ))
                            ), 4)
                        ))
                    )),
                    _cE("view", _uM("class" to "buy-container"), _uA(
                        _cE("view", _uM("class" to "tab-content"), _uA(
                            if (activeTab.value === "vip") {
                                // Membership tab, rendered only while activeTab is "vip": the SKU
                                // grid, the payment-method row, then the privilege panel for the
                                // selected SKU.
                                _cE("view", _uM("key" to 0, "class" to "vip-tab"), _uA(
                                    _cE("view", _uM("class" to "vip-sku-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(vipSkuList.value, fun(item, index, __index, _cached): Any {
                                            // The key includes whether the card is selected. When
                                            // the selection moves, the key of each affected card
                                            // changes, and the keyed renderer replaces that node
                                            // rather than patching it. Tapping a card calls
                                            // selectSku.
                                            return _cE("view", _uM("key" to "vip-" + item.skuId.toString(10) + "-" + numberEquals(selectedSkuId.value, item.skuId), "class" to "sku-card vip-card", "style" to _nS(cardStyle(item.skuId)), "onClick" to fun(){
                                                return selectSku(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "sku-header"), _uA(
                                                    _cE("text", _uM("class" to "sku-name"), _tD(item.name), 1)
                                                )),
                                                _cE("view", _uM("class" to "sku-price"), _uA(
                                                    _cE("text", _uM("class" to "current-price"), "¥" + _tD(item.amount), 1),
                                                    if (item.originalAmount > item.amount) {
                                                        _cE("text", _uM("key" to 0, "class" to "original-price"), "¥" + _tD(item.originalAmount), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                )),
                                                _cE("view", _uM("class" to "sku-energy"), _uA(
                                                    _cE("text", _uM("class" to "energy-text"), "赠送" + _tD(item.energy) + "能量", 1)
                                                ))
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    )),
                                    _cE("view", _uM("class" to "payment-section"), _uA(
                                        _cE("view", _uM("class" to "payment-info"), _uA(
                                            _cE("text", _uM("class" to "payment-tip"), "此选项为一次性购买费用"),
                                            _cE("view", _uM("class" to "payment-method", "onClick" to openPaymentModal), _uA(
                                                _cE("view", _uM("class" to "payment-method-content"), _uA(
                                                    _cE("image", _uM("class" to "payment-icon", "src" to (if (paymentMethod.value === "wechat") "/static/wepay.png" else "/static/alipay.png"), "lazy-load" to "true"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("text", _uM("class" to "payment-text"), _tD(if (paymentMethod.value === "wechat") "微信支付" else "支付宝支付"), 1)
                                                )),
                                                _cE("image", _uM("class" to "arrow-icon", "src" to "/static/arrow-right.png", "lazy-load" to "true"))
                                            ))
                                        ))
                                    )),
                                    if (isTrue(selectedSku.value)) {
                                        // The privilege panel exists only while selectedSku is
                                        // non-null, which means on this tab with a membership SKU
                                        // selected.
                                        _cE("view", _uM("key" to 0, "class" to "privilege-section"), _uA(
                                            _cE("view", _uM("class" to "privilege-title-container"), _uA(
                                                _cE("view", _uM("class" to "title-line")),
                                                _cE("text", _uM("class" to "privilege-title"), "会员权益"),
                                                _cE("view", _uM("class" to "title-line"))
                                            )),
                                            _cE("scroll-view", _uM("class" to "privilege-list", "scroll-y" to "true", "onScroll" to onScroll, "scroll-top" to scrollTop.value), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(selectedSku.value?.privilegeList, fun(privilege, index, __index, _cached): Any {
                                                    // Rows are keyed by position, so two privileges with
                                                    // equal names still get distinct keys.
                                                    return _cE("view", _uM("key" to "privilege-" + index.toString(10), "class" to "privilege-item"), _uA(
                                                        _cE("view", _uM("class" to "privilege-header"), _uA(
                                                            _cE("view", _uM("class" to "check-icon"), _uA(
                                                                _cE("text", _uM("class" to "check-text"), "✓")
                                                            )),
                                                            _cE("text", _uM("class" to "privilege-name"), _tD(privilege.name), 1)
                                                        )),
                                                        _cE("text", _uM("class" to "privilege-desc"), _tD(privilege.desc), 1)
                                                    ))
                                                }
                                                ), 128)
                                            ), 40, _uA(
                                                "scroll-top"
                                            )),
                                            if (isTrue(showScrollHint.value)) {
                                                // The scroll hint sits over the bottom of the panel.
                                                // Its translateY and opacity come from hintOffset
                                                // and hintOpacity, so the blink interval animates it
                                                // through re-renders.
                                                _cE("view", _uM("key" to 0, "class" to "scroll-hint"), _uA(
                                                    _cE("image", _uM("class" to "scroll-hint-icon", "src" to (if (theme.value == "dark") "/static/scroll-white.png" else "/static/scroll-black.png"), "lazy-load" to "true", "style" to _nS(_uM("transform" to "translateY(" + hintOffset.value.toString(10) + "px)", "opacity" to hintOpacity.value))), null, 12, _uA(
                                                        "src"
                                                    ))
                                                ))
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (activeTab.value === "energy") {
                                // Energy tab, rendered only while activeTab is "energy": the same
                                // card grid without the bonus-energy line, followed by the
                                // payment-method row and a fixed description.
                                _cE("view", _uM("key" to 1, "class" to "energy-tab"), _uA(
                                    _cE("view", _uM("class" to "energy-sku-list"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(energySkuList.value, fun(item, index, __index, _cached): Any {
                                            // Keys use an energy- prefix and include the selection
                                            // flag, like the membership cards. Tapping calls
                                            // selectSku.
                                            return _cE("view", _uM("key" to "energy-" + item.skuId.toString(10) + "-" + numberEquals(selectedSkuId.value, item.skuId), "class" to "sku-card energy-card", "style" to _nS(cardStyle(item.skuId)), "onClick" to fun(){
                                                return selectSku(item)
                                            }
                                            ), _uA(
                                                _cE("view", _uM("class" to "sku-header"), _uA(
                                                    _cE("text", _uM("class" to "sku-name"), _tD(item.name), 1)
                                                )),
                                                _cE("view", _uM("class" to "sku-price"), _uA(
                                                    _cE("text", _uM("class" to "current-price"), "¥" + _tD(item.amount), 1),
                                                    if (item.originalAmount > item.amount) {
                                                        // Same rule as the membership cards: shown only when
                                                        // originalAmount exceeds amount.
                                                        _cE("text", _uM("key" to 0, "class" to "original-price"), "¥" + _tD(item.originalAmount), 1)
                                                    } else {
                                                        _cC("v-if", true)
                                                    }
                                                ))
                                            ), 12, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128)
                                    )),
                                    _cE("view", _uM("class" to "payment-section"), _uA(
                                        _cE("view", _uM("class" to "payment-info"), _uA(
                                            _cE("text", _uM("class" to "payment-tip"), "此选项为一次性购买费用"),
                                            _cE("view", _uM("class" to "payment-method", "onClick" to openPaymentModal), _uA(
                                                _cE("view", _uM("class" to "payment-method-content"), _uA(
                                                    _cE("image", _uM("class" to "payment-icon", "src" to (if (paymentMethod.value === "wechat") "/static/wepay.png" else "/static/alipay.png"), "lazy-load" to "true"), null, 8, _uA(
                                                        "src"
                                                    )),
                                                    _cE("text", _uM("class" to "payment-text"), _tD(if (paymentMethod.value === "wechat") "微信支付" else "支付宝支付"), 1)
                                                )),
                                                _cE("image", _uM("class" to "arrow-icon", "src" to "/static/arrow-right.png", "lazy-load" to "true"))
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "energy-description"), _uA(
                                            _cE("text", _uM("class" to "energy-desc-text"), "能量主要消耗用于AI对话聊天消耗，购买的能量永久有效不会过期，请放心充值。")
                                        ))
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (isTrue(paymentModalVisible.value)) {
                        // Tapping the dimmed overlay calls closePaymentModal. The inner panel's
                        // click handler carries the stop modifier, which keeps taps inside the
                        // panel from reaching the overlay and closing it.
                        _cE("view", _uM("key" to 0, "class" to "payment-modal-overlay", "onClick" to closePaymentModal), _uA(
                            _cE("view", _uM("class" to "payment-modal", "onClick" to withModifiers(fun(){}, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "modal-header"), _uA(
                                    _cE("text", _uM("class" to "modal-title"), "选择支付方式"),
                                    _cE("view", _uM("class" to "close-button", "onClick" to closePaymentModal), _uA(
                                        _cE("text", _uM("class" to "close-text"), "×")
                                    ))
                                )),
                                _cE("view", _uM("class" to "payment-options"), _uA(
                                    _cE("view", _uM("class" to "payment-option", "onClick" to fun(){
                                        // Each option calls selectPaymentMethod, which also closes
                                        // the modal. The check mark follows paymentMethod.
                                        return selectPaymentMethod("wechat")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "option-content"), _uA(
                                            _cE("image", _uM("class" to "option-icon", "src" to "/static/wepay.png", "lazy-load" to "true")),
                                            _cE("text", _uM("class" to "option-text"), "微信支付")
                                        )),
                                        if (paymentMethod.value === "wechat") {
                                            _cE("view", _uM("key" to 0, "class" to "check-mark"), _uA(
                                                _cE("text", _uM("class" to "check-text"), "✓")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "payment-option", "onClick" to fun(){
                                        return selectPaymentMethod("alipay")
                                    }
                                    ), _uA(
                                        _cE("view", _uM("class" to "option-content"), _uA(
                                            _cE("image", _uM("class" to "option-icon", "src" to "/static/alipay.png", "lazy-load" to "true")),
                                            _cE("text", _uM("class" to "option-text"), "支付宝支付")
                                        )),
                                        if (paymentMethod.value === "alipay") {
                                            _cE("view", _uM("key" to 0, "class" to "check-mark"), _uA(
                                                _cE("text", _uM("class" to "check-text"), "✓")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "bottom-button-container"), _uA(
                        _cE("view", _uM("class" to "button-wrapper"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "recharge-button",
                                _uM("button-disabled" to isPaying.value)
                            )), "onClick" to onRecharge), _uA(
                                _cE("text", _uM("class" to "button-text"), _tD(if (isPaying.value) {
                                    "处理中..."
                                } else {
                                    // Label priority: the processing text while isPaying,
                                    // otherwise the vip or energy wording for the active tab. The
                                    // button-disabled class only changes how the button looks.
                                    // onRecharge's own isPaying check is what blocks repeated
                                    // taps.
                                    if (activeTab.value === "vip") {
                                        "立即开通"
                                    } else {
                                        "立即充值"
                                    }
                                }), 1)
                            ), 2),
                            _cE("view", _uM("class" to "countdown-bubble"), _uA(
                                _cE("text", _uM("class" to "countdown-text"), _tD(countdownText.value), 1),
                                _cE("text", _uM("class" to "countdown-hint"), "后恢复原价"),
                                _cE("view", _uM("class" to "arrow-down"))
                            ))
                        )),
                        _cE("view", _uM("class" to "eula-link-container", "onClick" to openEula), _uA(
                            _cE("text", _uM("class" to "eula-text-android"), "充值即代表已阅读并同意\u00a0"),
                            _cE("text", _uM("class" to "eula-bold-android"), "《购买协议》")
                        ))
                    ))
                ), 2)
            }
        }

        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "buy-page" to _uM(
                    "" to _uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "var(--bg-color, #f5f5f5)", "height" to "100%"),
                    ".light-theme" to _uM("--bg-color" to "#f5f5f5", "--card-bg-color" to "#FFFFFF", "--card-selected-bg-color" to "#f0f9f0", "--text-color" to "#333333", "--text-secondary-color" to "#666666", "--border-color" to "#efefef", "--disabled-bg-color" to "#cccccc", "--price-color" to "#FA6868", "--divider-color" to "#efefef", "--countdown-bg-color" to "#FFFFFF", "--countdown-border-color" to "#07C160", "--countdown-text-color" to "#666666", "--navbar-tabs-bg" to "rgba(0, 0, 0, 0.05)", "--energy-desc-bg-color" to "#ffffff"),
                    ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2d2d2d", "--card-selected-bg-color" to "#1a2d1a", "--text-color" to "#ffffff", "--text-secondary-color" to "#cccccc", "--border-color" to "#404040", "--disabled-bg-color" to "#555555", "--price-color" to "#FF6B6B", "--divider-color" to "#606060", "--countdown-bg-color" to "#2d2d2d", "--countdown-border-color" to "#07C160", "--countdown-text-color" to "#FFFFFF", "--navbar-tabs-bg" to "rgba(255, 255, 255, 0.1)", "--energy-desc-bg-color" to "#2a2a2a")
                ),
                "custom-navbar" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backdropFilter" to "blur(10px)", "marginTop" to CSS_VAR_STATUS_BAR_HEIGHT, "height" to 44)),
                "navbar-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to 44, "paddingTop" to 0, "paddingRight" to 16, "paddingBottom" to 0, "paddingLeft" to 16, "position" to "relative")),
                "navbar-left" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10, "marginRight" to 18)),
                "back-icon" to _pS(_uM("width" to 20, "height" to 20)),
                "navbar-tabs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "var(--navbar-tabs-bg, rgba(0, 0, 0, 0.05))", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "paddingTop" to 4, "paddingRight" to 4, "paddingBottom" to 4, "paddingLeft" to 4, "backdropFilter" to "blur(10px)", "WebkitBackdropFilter" to "blur(10px)", "minWidth" to 160)),
                "navbar-tab-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 8, "paddingRight" to 16, "paddingBottom" to 8, "paddingLeft" to 16, "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "marginTop" to 0, "marginRight" to 2, "marginBottom" to 0, "marginLeft" to 2, "minWidth" to 80, "position" to "relative", "flexShrink" to 0)),
                "navbar-tab-text" to _pS(_uM("fontSize" to 14, "fontWeight" to "bold", "lineHeight" to 1)),
                "buy-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "paddingTop" to 16, "paddingRight" to 12, "paddingBottom" to 16, "paddingLeft" to 12, "overflow" to "hidden")),
                "tab-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")),
                "vip-tab" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")),
                "energy-tab" to _pS(_uM("display" to "flex", "flexDirection" to "column", "height" to "100%")),
                "vip-sku-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap")),
                "sku-card" to _uM(
                    ".vip-sku-list " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 140, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 8, "marginLeft" to 4),
                    ".energy-sku-list " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 100, "marginTop" to 0, "marginRight" to 4, "marginBottom" to 8, "marginLeft" to 4)
                ),
                "energy-sku-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginBottom" to 8)),
                "sku-name" to _uM(
                    ".sku-card.vip-card " to _uM("color" to "var(--text-color)", "fontSize" to 15, "fontWeight" to "bold"),
                    ".sku-card.energy-card " to _uM("color" to "var(--text-color)"),
                    "" to _uM("fontSize" to 14, "fontWeight" to "bold", "lineHeight" to 1.2)
                ),
                "sku-days" to _uM(
                    ".sku-card.vip-card " to _uM("color" to "var(--text-color)")
                ),
                "sku-header" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to 6)),
                "sku-price" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                "current-price" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "var(--price-color, #FA6868)")),
                "original-price" to _pS(_uM("fontSize" to 12, "textDecorationLine" to "line-through", "opacity" to 0.6, "marginTop" to 2, "color" to "var(--text-color)")),
                "sku-energy" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginTop" to 5)),
                "energy-text" to _pS(_uM("fontSize" to 12, "opacity" to 0.8, "color" to "var(--text-color)")),
                "payment-section" to _pS(_uM("borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 10)),
                "energy-description" to _pS(_uM("marginTop" to 15, "paddingTop" to 12, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "backgroundColor" to "var(--energy-desc-bg-color, #f8f9fa)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)),
                "energy-desc-text" to _pS(_uM("fontSize" to 13, "color" to "var(--text-secondary-color, #666666)", "lineHeight" to 1.4)),
                "payment-info" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                "payment-tip" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color, #666666)", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to 5)),
                "payment-method" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 2, "paddingRight" to 12, "paddingBottom" to 2, "paddingLeft" to 12, "backgroundColor" to "var(--bg-color, #f5f5f5)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "minWidth" to 120)),
                "payment-method-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginRight" to 3)),
                "payment-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 6)),
                "payment-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color, #333333)")),
                "arrow-icon" to _pS(_uM("width" to 12, "height" to 12, "opacity" to 0.6)),
                "privilege-section" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "var(--card-bg-color, #FFFFFF)", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "boxShadow" to "0 2px 8px rgba(0, 0, 0, 0.1)", "minHeight" to 200, "position" to "relative")),
                "privilege-title-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 12)),
                "title-line" to _pS(_uM("flexGrow" to 0.3, "flexShrink" to 1, "flexBasis" to "0%", "height" to 1, "backgroundColor" to "var(--divider-color, #e0e0e0)")),
                "privilege-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12, "textAlign" to "center")),
                "privilege-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 100)),
                "privilege-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e0e0e0)", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
                "privilege-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 4)),
                "check-icon" to _pS(_uM("width" to 16, "height" to 16, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "marginRight" to 8, "flexShrink" to 0, "alignSelf" to "flex-start", "marginTop" to 2)),
                "check-text" to _uM(
                    "" to _uM("color" to "#FFFFFF", "fontSize" to 12, "fontWeight" to "bold", "lineHeight" to 1),
                    ".check-mark " to _uM("color" to "#FFFFFF", "fontSize" to 14, "fontWeight" to "bold", "lineHeight" to 1)
                ),
                "privilege-name" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "marginBottom" to 4)),
                "privilege-desc" to _pS(_uM("fontSize" to 13, "color" to "var(--text-secondary-color, #666666)", "lineHeight" to 1.4)),
                "scroll-hint" to _pS(_uM("position" to "absolute", "bottom" to 3, "left" to "50%", "transform" to "translateX(-50%)", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "pointerEvents" to "none")),
                "scroll-hint-icon" to _pS(_uM("width" to 18, "height" to 12, "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease-in-out")),
                "payment-modal-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "flex-end", "zIndex" to 1000)),
                "payment-modal" to _pS(_uM("width" to "100%", "backgroundColor" to "var(--card-bg-color, #FFFFFF)", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)),
                "modal-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to 20, "paddingBottom" to 16, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e0e0e0)")),
                "modal-title" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "var(--text-color, #333333)")),
                "close-button" to _pS(_uM("width" to 32, "height" to 32, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "backgroundColor" to "var(--bg-color, #f5f5f5)")),
                "close-text" to _pS(_uM("fontSize" to 20, "color" to "var(--text-secondary-color, #666666)", "lineHeight" to 1)),
                "payment-options" to _pS(_uM("marginBottom" to 20)),
                "payment-option" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 16, "paddingRight" to 0, "paddingBottom" to 16, "paddingLeft" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "var(--border-color,#e0e0e0)", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
                "option-content" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                "option-icon" to _pS(_uM("width" to 24, "height" to 24, "marginRight" to 12)),
                "option-text" to _pS(_uM("fontSize" to 16, "color" to "var(--text-color, #333333)")),
                "check-mark" to _pS(_uM("width" to 24, "height" to 24, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")),
                "modal-footer" to _pS(_uM("paddingTop" to 16, "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "var(--border-color,#e0e0e0)")),
                "confirm-button" to _pS(_uM("width" to "100%", "height" to 48, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "backgroundColor:active" to "#05a050", "transform:active" to "scale(0.98)")),
                "confirm-text" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "#FFFFFF")),
                "bottom-button-container" to _pS(_uM("flexShrink" to 0, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "var(--bg-color, #f5f5f5)", "borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "var(--border-color,#e0e0e0)")),
                "button-wrapper" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "overflow" to "visible")),
                "countdown-bubble" to _pS(_uM("position" to "absolute", "top" to -12, "right" to 8, "backgroundColor" to "var(--countdown-bg-color, #07C160)", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "var(--countdown-border-color,#07C160)", "borderRightColor" to "var(--countdown-border-color,#07C160)", "borderBottomColor" to "var(--countdown-border-color,#07C160)", "borderLeftColor" to "var(--countdown-border-color,#07C160)", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "paddingTop" to 4, "paddingRight" to 8, "paddingBottom" to 4, "paddingLeft" to 8, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "minWidth" to 80, "overflow" to "visible")),
                "countdown-text" to _pS(_uM("fontSize" to 12, "fontWeight" to "bold", "color" to "#07C160", "lineHeight" to 1, "marginRight" to 4)),
                "countdown-hint" to _pS(_uM("fontSize" to 10, "color" to "var(--countdown-text-color, #FFFFFF)", "opacity" to 0.9, "lineHeight" to 1.5)),
                "arrow-down" to _pS(_uM("position" to "absolute", "bottom" to -5, "right" to 8, "width" to 0, "height" to 0, "borderLeftWidth" to 6, "borderLeftStyle" to "solid", "borderLeftColor" to "rgba(0,0,0,0)", "borderRightWidth" to 6, "borderRightStyle" to "solid", "borderRightColor" to "rgba(0,0,0,0)", "borderTopWidth" to 6, "borderTopStyle" to "solid", "borderTopColor" to "var(--countdown-bg-color,#FFFFFF)")),
                "recharge-button" to _uM(
                    "" to _uM("width" to "100%", "height" to 48, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "all", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease", "opacity" to 1, "visibility" to "visible", "minHeight" to 48, "backgroundColor:active" to "#05a050", "transform:active" to "scale(0.98)"),
                    ".button-disabled" to _uM("backgroundColor" to "#cccccc", "opacity" to 0.6, "transform" to "none"),
                    ".button-disabled:active" to _uM("backgroundColor" to "#cccccc", "transform" to "none")
                ),
                "button-text" to _pS(_uM("fontSize" to 18, "fontWeight" to "bold", "color" to "#FFFFFF", "opacity" to 1, "visibility" to "visible", "lineHeight" to 1, "textAlign" to "center")),
                "recover-payment" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "paddingTop" to 2, "paddingRight" to 12, "paddingBottom" to 2, "paddingLeft" to 12, "backgroundColor" to "var(--bg-color, #f5f5f5)", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "minWidth" to 120)),
                "recover-payment-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-color, #333333)", "textDecorationLine" to "underline")),
                "eula-link-container" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 6, "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)),
                "eula-text" to _pS(_uM("fontSize" to 13, "color" to "var(--text-color, #666666)", "lineHeight" to 1.2)),
                "eula-text-android" to _pS(_uM("fontSize" to 11, "color" to "var(--text-secondary-color, #666666)", "lineHeight" to 1.2)),
                "eula-bold" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "var(--text-color, #666666)", "lineHeight" to 1.2)),
                "eula-bold-android" to _pS(_uM("fontSize" to 11, "fontWeight" to "bold", "color" to "var(--text-color, #666666)", "lineHeight" to 1.2)),
                "@TRANSITION" to _uM(
                    "scroll-hint-icon" to _uM("duration" to "0.3s", "timingFunction" to "ease-in-out"),
                    "confirm-button" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease"),
                    "recharge-button" to _uM("property" to "all", "duration" to "0.3s", "timingFunction" to "ease")
                )
            )
        }

        /**
         * Built on first access from this page's table together with GenApp.styles, then reused by
         * every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(getStyles0()),
                _uA(GenApp.styles)
            )
        }
        /**
         * Component options: attributes fall through to the root, and the page declares no
         * injections, events, props or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
