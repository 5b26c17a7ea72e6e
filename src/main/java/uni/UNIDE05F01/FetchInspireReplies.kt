/*
 * Requests suggested replies for the chat room's role and stores them in inspireList, also copying
 * the returned energy onto the role info. The callback-style network request is wrapped in a
 * UTSPromise and awaited, so this suspend function resumes only once success or fail settles it.
 * The loading flag and skeleton animation are turned on at the start and turned off in finally,
 * whatever the outcome.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

import java.lang.reflect.Type

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun fetchInspireReplies(isInspireLoading: Ref<Boolean>, startSkeletonAnimation: () -> Unit, roleInfo: Ref<ChatRoleInfo?>, inspireList: Ref<UTSArray<String>?>, stopSkeletonAnimation: () -> Unit, room: GenPagesChatRoom, showInspireModal: Ref<Boolean>) {
    try {
        // Set before the storage reads so that a throwing cast below still reaches finally, which
        // clears the flag and stops the animation.
        isInspireLoading.value = true
        startSkeletonAnimation()
        // A stored value that is not a String makes this cast throw, and the catch block logs it.
        val wxAppId = getStorageSync("wxAppId") as String
        val openid = getStorageSync("openid") as String
        val response = UTSPromise<ApiResponse<InspireResponse>> { resolve, reject ->
            val options = RequestOptions<Any>(url = "https://chat-service.example/chat/v1/chat/inspire", header = RequestHeaders(), data = _uO("openid" to openid, "roleId" to parseInt(room.roleId), "wxAppId" to wxAppId), method = "POST", success = { res ->
                val resultJson = res.data as UTSJSONObject
                val code = resultJson["code"] as Number
                if (numberEquals(code, 0)) {
                    // Built only when code is 0, reading energy, inspireList and version from the
                    // nested data object.
                    val inspireResponse = InspireResponse(energy = (resultJson["data"] as UTSJSONObject).get("energy") as Number, inspireList = ((resultJson["data"] as UTSJSONObject).get("inspireList") as UTSArray<String>), version = (resultJson["data"] as UTSJSONObject).get("version") as Number)
                    // serverTime arrives as a string in the JSON and is converted with parseInt.
                    resolve(ApiResponse<InspireResponse>(code = code, data = inspireResponse, msg = resultJson["msg"] as String, serverTime = parseInt(resultJson["serverTime"] as String)))
                } else {
                    // Code 10023 closes the inspire modal, then shows a dialog whose confirm
                    // button opens the energy purchase page; any other non-zero code shows the
                    // server msg as a toast.
                    if (numberEquals(code, 10023)) {
                        showInspireModal.value = false
                        showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = { modalResult ->
                            if (modalResult.confirm) {
                                navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                            }
                        }))
                    } else {
                        showToast(ShowToastOptions(title = resultJson["msg"] as String, icon = "none"))
                    }
                    // Every non-zero code rejects, so await throws into the catch below and
                    // inspireList is left unchanged.
                    reject(UTSError(resultJson["msg"] as String))
                }
            }, fail = { error ->
                console.error("获取推荐回复失败:", error)
                showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(error)
            })
            // The type token and raw type name go to the listener together with the options.
            val type: Type = InspireResponseType().type
            val rawTypeName: String = InspireResponseRawType().rawType.name
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, rawTypeName))
        }.await()
        if (numberEquals(response.code, 0)) {
            // Energy is copied only when role info is loaded, but inspireList is replaced either
            // way.
            if (roleInfo.value != null) {
                roleInfo.value!!.energy = response.data!!.energy
            }
            inspireList.value = response.data!!.inspireList
        }
    }
    catch (e: Throwable) {
        console.error("获取推荐回复失败:", e)
    }
    finally {
        // Runs after success, rejection or a thrown cast, undoing the start-of-request steps.
        isInspireLoading.value = false
        stopSkeletonAnimation()
    }
}
