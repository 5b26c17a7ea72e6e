package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Resolves with the server reply whenever the request succeeds, even for a non-zero code. It
 * rejects only when the request itself fails.
 */
fun getUserInfo(openid: String, fromOpenid: String): UTSPromise<ApiResponse__1<UserInfoData>> {
    return wrapUTSPromise(suspend w@{
        // Casting to String throws if wxAppId is missing from storage or is not a string.
        val wxAppId = getStorageSync("wxAppId") as String
        return@w UTSPromise({ resolve, reject ->
            val requestOptions = RequestOptions<UTSJSONObject>(
                url = BASE_URL + "/chat/v1/user/info",
                data = _uO(
                    "wxAppId" to wxAppId,
                    "openid" to openid,
                    "fromOpenid" to fromOpenid
                ),
                header = GetUserInfoHeaders(),
                method = "GET",
                success = fun(res){
                    var response = res.data as UTSJSONObject
                    var code = response.get("code") as Number
                    // A non-zero code shows the server message as a toast, but the promise still
                    // resolves, so callers must check code themselves.
                    if (!numberEquals(code, 0)) {
                        uni_showToast(ShowToastOptions(title = response.get("msg") as String, icon = "none"))
                    }
                    // Stays null when the reply has no data field.
                    var data: UserInfoData? = null
                    // data需要转换为UserInfoData类型
                    if (response.get("data") != null) {
                        var userData = response.get("data") as UTSJSONObject
                        // Missing fields fall back to "", 0 or false, so every built UserInfoData
                        // has all its fields set.
                        var openid = if (userData.get("openid") != null) (userData.get("openid") as String) else ""
                        var nickname = if (userData.get("nickname") != null) (userData.get("nickname") as String) else ""
                        var avatar = if (userData.get("avatar") != null) (userData.get("avatar") as String) else ""
                        var gender = if (userData.get("gender") != null) (userData.get("gender") as Number) else 0
                        var isNewUser = if (userData.get("isNewUser") != null) (userData.get("isNewUser") as Boolean) else false
                        var password = if (userData.get("password") != null) (userData.get("password") as String) else ""
                        data = UserInfoData(
                            openid = openid,
                            nickname = nickname,
                            avatar = avatar,
                            gender = gender,
                            isNewUser = isNewUser,
                            password = password
                        )
                    }
                    // serverTime arrives as a string and is parsed to a number.
                    resolve(
                        ApiResponse__1(
                            code = code,
                            data = data,
                            msg = response.get("msg") as String,
                            serverTime = parseInt(response.get("serverTime") as String)
                        )
                    )
                },
                fail = fun(err){
                    console.error("获取用户信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    // The user sees a generic toast, and the caller gets the raw error.
                    reject(err)
                }

            )
            // The listener decodes the reply body as a UTSJSONObject, so the casts in success
            // depend on it.
            NetworkManager.getInstance().request(
                requestOptions,
                RequestNetworkListener(requestOptions, object : TypeToken<UTSJSONObject>() {}.getType(), object : TypeToken<UTSJSONObject>() {}.rawType.name));
        })
    })
}

/**
 * Posts the profile fields and resolves with the server reply. It rejects only on request failure.
 */
fun updateUserInfo(params: UpdateUserInfoParams): UTSPromise<ApiResponse__1<Any?>> {
    return wrapUTSPromise(suspend w@{
        return@w UTSPromise({ resolve, reject ->
            var requestOptions = RequestOptions<Any>(
                url = BASE_URL + "/chat/v1/user/updateInfo",
                data = UpdateUserInfoRequestData(params),
                header = UpdateUserInfoHeaders(),
                method = "POST",
                success = fun(res){
                    val result = res.data as UTSJSONObject
                    val code = result.get("code") as Number
                    // As with getUserInfo, a non-zero code only shows a toast and still resolves.
                    if (!numberEquals(code, 0)) {
                        uni_showToast(ShowToastOptions(title = result.get("msg") as String, icon = "none"))
                    }
                    resolve(
                        ApiResponse__1(
                            code = code,
                            data = (if (result.get("data") != null) {
                            result.get("data")
                        } else {
                            // An empty object stands in for missing data, so data is never null
                            // here.
                            UTSJSONObject()
                        }
                    ),
                            msg = result.get("msg") as String,
                            serverTime = parseInt(result.get("serverTime") as String)
                        )
                    )
                },
                fail = fun(err){
                    console.error("更新用户信息失败:", err)
                    uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                    reject(err)
                }
            )
            // Both type tokens are typed Any, so the reply is decoded untyped.
            NetworkManager.getInstance().request(
                requestOptions,
                RequestNetworkListener(requestOptions, UpdateUserInfoTypeToken().getType(), UpdateUserInfoRawTypeToken().rawType.name));

        })
    })
}
