/*
 * Checks the edited role description, then POSTs it to the server with the stored openid and
 * wxAppId and the role id. The loading ref stops a second save while one is running. It is set
 * before the request and cleared in the complete callback, or in the catch if building or sending
 * the request throws. When the reply has code 0, the local roleInfo description is updated and the
 * popup is closed; any other reply shows the server's msg in a toast.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideKeyboard as uni_hideKeyboard
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal fun saveDescription(editDescriptionContent: Ref<String>, editDescriptionLoading: Ref<Boolean>, currentRoleId: Ref<Number>, roleInfo: Ref<RoleInfoData?>, hideEditDescriptionPopup: () -> Unit) {
	// Input that is empty or only whitespace gets a toast and returns before the loading state
	// changes.
	if (editDescriptionContent.value.trim() == "") {
		uni_showToast(ShowToastOptions(title = "请输入角色设定", icon = "none"))
		return
	}
	// The keyboard is hidden after a 100 ms delay, even when a save is already running and the
	// call returns just below.
	setTimeout(fun(){
		uni_hideKeyboard(null)
	}, 100)
	if (editDescriptionLoading.value) {
		return
	}
	editDescriptionLoading.value = true
	try {
		val headers = object : UTSJSONObject() {
			var User_Agent = globalStore.getUserAgent()
		}
		val requestData = object : UTSJSONObject() {
			var description: String = editDescriptionContent.value.trim()
			var openid = uni_getStorageSync("openid")
			var roleId: Number = parseInt(toString(currentRoleId.value, 10))
			var wxAppId = uni_getStorageSync("wxAppId")
		}
		// A save counts as done only with HTTP 200 and a body code of 0; the body is cast to
		// UTSJSONObject and code to Number.
		val handleSuccess: (success: RequestSuccess<Any>) -> Unit = fun(res: RequestSuccess<Any>){
			if (numberEquals(res.statusCode, 200)) {
				val data = res.data as UTSJSONObject
				if (numberEquals(data["code"] as Number, 0)) {
					if (roleInfo.value != null) {
						// The trimmed text is stored locally, so leading and trailing spaces are
						// dropped here as well.
						roleInfo.value!!.description = editDescriptionContent.value.trim()
					}
					uni_showToast(ShowToastOptions(title = "保存成功", icon = "success"))
					hideEditDescriptionPopup()
				} else {
					uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
				}
			} else {
				uni_showToast(ShowToastOptions(title = "服务器错误", icon = "none"))
			}
		}
		val handleFail: (error: RequestFail) -> Unit = fun(err: RequestFail){
			console.error("保存角色描述失败:", err)
			uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
		}
		val handleComplete: (res: Any) -> Unit = fun(_: Any){
			editDescriptionLoading.value = false
		}
		val requestOptions = RequestOptions<Any>(
			url = "https://www.lingdongciyuan.com/chat/v1/editSelfDescription",
			data = requestData,
			header = headers,
			method = "POST",
			success = handleSuccess,
			fail = handleFail,
			complete = handleComplete
		)
		uni_request<Any>(requestOptions)
	} catch (e: Throwable) {
		console.error("保存角色描述失败:", e)
		uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
		editDescriptionLoading.value = false
	}
}
