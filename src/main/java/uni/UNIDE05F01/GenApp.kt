/*
 * Boots the app: at launch it checks privacy consent, fetches the remote app configuration and
 * polls the global store until that configuration lands, then uses any stored openid to load the
 * user profile and may raise a password-unlock dialog. The network callback fills globalStore with
 * an AppConfig, and checkConfigInternal reads it back, so the store is the shared state joining
 * request and retry. Lifecycle hooks registered in the constructor handle show, hide, exit and a
 * double-press-to-exit rule on the last page's back button.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp: BaseApp {

    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // The launch steps run in order, but the config request, privacy check and profile fetch
        // are asynchronous, so their callbacks may finish in any order.
        onLaunch(fun(__vue_options__: OnLaunchOptions) {
            console.log("App Launch")
            // 检查隐私协议授权状态
            getPrivacySetting(GetPrivacySettingOptions(
                success = fun(res) {
                    // 只有在真正需要授权时才显示弹窗
                    if (res.needAuthorization == true) {
                        openDialogPage(OpenDialogPageOptions(
                            url = "/pages/agreement/privacy"
                        ))
                    }
                }
            ))
            
            // The request only starts here; retryGetAppConfig runs at once afterwards, so its
            // first check sees no config unless the store already had one, which starts the
            // one-second polling.
            getAppConfigRequest()
            // 检查配置，未获取到时重试
            retryGetAppConfig()
            
            // App端获取用户信息
            val openid = getStorageSync("openid") as String
            // An empty openid means no stored login, so the profile fetch is skipped entirely.
            if (openid != "") {
                getUserInfo(openid, "")
                    .then(fun(response: ApiResponse__1<UserInfoData>){
                        console.log("APP端用户信息响应:", response)
                        // Only code 0 with a non-null data counts as success; any other code
                        // except 20102 is just logged.
                        if (numberEquals(response.code, 0) && response.data != null) {
                            console.log("设置用户信息2",response.data)
                            
                            // 设置用户信息到全局状态
                            val userInfo = UserInfo(
                                openid = response.data!!.openid,
                                nickname = response.data!!.nickname,
                                avatar = response.data!!.avatar,
                                gender = response.data!!.gender,
                                isNewUser = response.data!!.isNewUser,
                                password = response.data!!.password
                            )
                            globalStore.setUserInfo(userInfo)
                            // The user info is stored before the initialized flag is set, so
                            // anything reading the flag also finds the user data.
                            globalStore.setUserInitialized(true)
                            
                            // 检查密码解锁
                            if (response.data!!.password != null && response.data!!.password != "") {
                                // A non-empty password on the profile locks the app behind the
                                // unlock dialog right after launch.
                                openDialogPage(OpenDialogPageOptions(
                                    url = "/pages/password-unlock/password-unlock",
                                    success = fun(res) {
                                        console.log("密码解锁对话框已打开")
                                    }
                                ))
                            }
                        } else if (numberEquals(response.code, 20102)) {
                            // Uses the server's msg when present, otherwise the fixed text; the
                            // stored openid and wxAppId are then removed so the next launch takes
                            // the no-openid branch.
                            showToast(ShowToastOptions(title = response.msg ?: "登录状态已过期，请重新登录", icon = "none", duration = 2000))
                            
                            // 清空缓存
                            removeStorageSync("openid")
                            removeStorageSync("wxAppId")
                            console.log("已清空openid和wxAppId")
                        } else {
                            console.error("APP端获取用户信息失败:", response)
                        }
                    })
                    .catch(fun(error) {
                        console.error("APP端获取用户信息异常:", error)
                    })
            } else {
                console.log("APP端未找到openid，跳过用户信息获取")
            }
        
        }, __ins)
        // Every return to the foreground reopens the unlock dialog while the stored user has a
        // non-empty password; before the profile has loaded, getUserInfo gives null and nothing
        // opens.
        onAppShow(fun(options: OnShowOptions){
            // 应用显示时，检查密码解锁
            val userInfo = globalStore.getUserInfo()
            if (userInfo != null && userInfo.password != null && userInfo.password != "") {
                openDialogPage(OpenDialogPageOptions(
                    url = "/pages/password-unlock/password-unlock",
                    success = fun(res) {
                        console.log("密码解锁对话框已打开")
                    }
                ))
            }
        
        }, __ins)
        onAppHide(fun(){
            console.log("App Hide")
        
        }, __ins)
        onLastPageBackPress(fun(){
            console.log("App LastPageBackPress")
            // 2秒内连续按两次返回键才退出应用
            val i = 2000;

            // A value of 0 marks no pending first press. Example: a press at 10000 ms stores 10000
            // and shows the toast; a second press at 11500 ms gives 1500 < 2000 and exits.
            if(numberEquals(firstBackTime, 0)){
                // 第一次点击
                showToast(ShowToastOptions(title="再按一次退出应用",position="bottom"))
                firstBackTime = Date.now()
                // 2秒后重置点击时间
                setTimeout(fun() {
                    firstBackTime = 0
                }, i);
            }else if (Date.now() - firstBackTime < i){
                // 2秒内第二次点击
                firstBackTime = Date.now()
                // Exits only on the second press inside the window; a nonzero value with a gap of
                // 2000 ms or more takes neither branch.
                exit(null)
            }

        }, __ins)
        onExit(fun(){
            console.log("App Exit")
        
        }, __ins)
    }

    /**
     * The methods are reached through open function-reference properties, so callers use
     * retryGetAppConfig() and the target can be reassigned or overridden.
     */
    open var retryGetAppConfig = ::gen_retryGetAppConfig_fn
    open fun gen_retryGetAppConfig_fn() {
        checkConfigInternal()
    }

    open var checkConfigInternal = ::gen_checkConfigInternal_fn
    /**
     * Polls the global store: with a config present it applies it once and stops, otherwise it
     * schedules a new request plus another check one second later, repeating until the store holds
     * a config.
     */
    open fun gen_checkConfigInternal_fn() {
        // 检查全局状态是否有配置数据
        val config = globalStore.getAppConfig()
        if (config != null) {
            // 检查是否需要写入缓存，写入登录凭证
            if (config.guestOpenid != null && config.guestOpenid != "") {
                // A non-empty guestOpenid is saved with WX_APPID as stored credentials, and the
                // stored openid is overwritten with it.
                setStorageSync("wxAppId", WX_APPID)
                setStorageSync("openid", config.guestOpenid)
            }
            // 检查版本更新
            if (config.latestVersion != null && config.latestVersion != globalStore.getAppVersion()) {
                // The update page opens only when the latest version differs from the running one
                // and a download link is present; an empty latestVersion still differs from a real
                // version, so the link check is what decides.
                if (config.latestApk != "") {
                    openDialogPage(OpenDialogPageOptions(
                        url = "/pages/update/update",
                        success = fun(res) {
                            console.log("更新页面已打开")
                        }
                    ))
                }   
            }
            console.log("应用配置获取成功，停止重试")
        } else {
            console.log("应用配置为空，1秒后重试")
            // Each retry sends a fresh request before checking, because the previous response may
            // have failed or still be in flight.
            setTimeout(fun() {
                getAppConfigRequest()
                checkConfigInternal()
            }, 1000)
        }
    }

    open var getAppConfigRequest = ::gen_getAppConfigRequest_fn
    /**
     * Sends a GET with the app version and a fixed channel, converts the raw JSON into an
     * ApiResponse__1, and on success puts an AppConfig into globalStore for checkConfigInternal to
     * pick up.
     */
    open fun gen_getAppConfigRequest_fn() {
        // 请求应用配置
        val options = RequestOptions<Any>(
                url = "https://app-server.example/chat/v1/app/getAppConfig",
                data = object : UTSJSONObject() {
                    var appVersion = globalStore.getAppVersion()
                    var channel = "default"
                },
                method = "GET",
                header = object : UTSJSONObject() {
                    // The user agent from the store goes out under the header name User_Agent.
                    var User_Agent = globalStore.getUserAgent()
                },
                success = fun(result: RequestSuccess<Any>) {
                    val json = result.data as UTSJSONObject
                    // A non-zero code shows the server message as a toast, but parsing still
                    // continues so the response is logged below.
                    if (!numberEquals(json.get("code") as Number, 0)) {
                        var msg = json.get("msg") as String
                        showToast(ShowToastOptions(
                            title = msg,
                            icon = "none"
                        ))
                    }
                    // data stays null when the response has no data field; missing fields inside
                    // it default to false for flags and to an empty string for text.
                    var data:AppConfigData? = null
                    if (json.get("data") != null) {
                        var dataJson = json.get("data") as UTSJSONObject
                        data = AppConfigData(
                            isBanana = if ((dataJson.get("isBanana") != null)) dataJson.get("isBanana") as Boolean else false,
                            latestVersion = if ((dataJson.get("latestVersion") != null)) dataJson.get("latestVersion") as String else "",
                            latestApk = if ((dataJson.get("latestApk") != null)) dataJson.get("latestApk") as String else "",
                            iosAppStoreUrl = if ((dataJson.get("iosAppStoreUrl") != null)) dataJson.get("iosAppStoreUrl") as String else "",
                            forceUpdate = if ((dataJson.get("forceUpdate") != null)) dataJson.get("forceUpdate") as Boolean else false,
                            updateText = if ((dataJson.get("updateText") != null)) dataJson.get("updateText") as String else "",
                            guestOpenid = if ((dataJson.get("guestOpenid") != null)) dataJson.get("guestOpenid") as String else ""
                        )
                    }
                    // serverTime arrives as a string and is turned into a number with parseInt.
                    val response: ApiResponse__1<AppConfigData?> = ApiResponse__1(
                        code = json.get("code") as Number,
                        data = data,
                        msg = json.get("msg") as String,
                        serverTime = parseInt(json.get("serverTime") as String)
                    )
                    console.log("应用配置响应:", response)
                    if (numberEquals(response.code, 0) && response.data != null) {
                        // 存入全局状态
                        val config = AppConfig(
                            isBanana = response.data!!.isBanana,
                            latestVersion = response.data!!.latestVersion,
                            latestApk = response.data!!.latestApk,
                            iosAppStoreUrl = response.data!!.iosAppStoreUrl,
                            forceUpdate = response.data!!.forceUpdate,
                            updateText = response.data!!.updateText,
                            guestOpenid = response.data!!.guestOpenid
                        )
                        // Once stored, the next checkConfigInternal run finds this config and ends
                        // the retry loop.
                        globalStore.setAppConfig(config)
                    } else {
                        console.error("获取应用配置失败:", response)
                }
                },
                fail = fun(error: RequestFail) {
					// A network failure only logs and shows a toast; the pending
					// checkConfigInternal timer sends the next request.
					console.error("获取应用配置失败:", error)
					showToast(ShowToastOptions(
						title = "网络请求失败",
						icon = "none"
					))
				}
            )
        // The TypeToken gives the listener the reflected type and class name of Any, so the body
        // reaches success as a generic object that is cast to UTSJSONObject there.
        val type: Type = object : TypeToken<Any>() {}.type
        val clzName = object : TypeToken<Any>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
    }

    companion object {
        /**
         * Merges the style maps once, on first access, and reuses the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Defines row and column flex layouts and an info text style with 14 font size,
                // dark grey color and 10 padding on each side.
                return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "example-info" to _pS(_uM("fontSize" to 14, "color" to "#333333", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)))
            }
    }
}
