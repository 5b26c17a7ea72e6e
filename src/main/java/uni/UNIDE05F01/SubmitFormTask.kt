/*
 * Sends the role form to the server as one POST for both creating and editing. The flow sets
 * submitLoading, copies openid and wxAppId from storage and a role id into formData, and then
 * builds SubmitBody and SubmitHeader for the request. Callbacks show the result and, on success,
 * return to the previous page.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.lang.reflect.Type

suspend fun submitFormTask(submitLoading: Ref<Boolean>, formData: Ref<FormData__1>, isEditMode: Ref<Boolean>, props: GenPagesRoleEdit) {
    // Set first so that handleSubmitTask rejects repeated taps until complete runs.
    submitLoading.value = true
    try {
        val openid = getStorageSync("openid")
        val wxAppId = getStorageSync("wxAppId")
        // Each early exit resets submitLoading itself, because complete only runs for a request
        // that was actually sent.
        if (openid == null) {
            showToast(ShowToastOptions("用户信息获取失败", "none"))
            submitLoading.value = false
            return
        }
        formData.value.openid = openid as String
        if (wxAppId == null) {
            showToast(ShowToastOptions("应用信息获取失败", "none"))
            submitLoading.value = false
            return
        }
        formData.value.wxAppId = wxAppId as String
        if (isEditMode.value) {
            val roleIdToUse = props.roleId as Any
            // A string role id is parsed, so "42" becomes 42; any other value is cast to Number.
            if (UTSAndroid.`typeof`(roleIdToUse) == "string") {
                formData.value.roleId = parseInt(roleIdToUse as String)
            } else {
                formData.value.roleId = roleIdToUse as Number
            }
        } else {
            // Create mode always submits roleId 0.
            formData.value.roleId = 0
        }
        val requestBody = SubmitBody(formData)
        val header = SubmitHeader()
        val options = RequestOptions<Any>(url = "https://www.app-host.example/chat/v1/role/edit", data = requestBody, header = header, method = "POST", success = fun(response){
            // Success needs both HTTP 200 and a body code of 0; a non-zero code shows the server's
            // msg as the toast.
            if (numberEquals(response.statusCode, 200)) {
                val data = response.data as UTSJSONObject
                val code = data["code"] as Number
                if (numberEquals(code, 0)) {
                    showToast(ShowToastOptions(if (isEditMode.value) {
                        "保存成功"
                    } else {
                        "创建成功"
                    }, "success"))
                    // Waits 1500 ms after the success toast before navigating back.
                    setTimeout(fun(){
                        navigateBack(null)
                    }, 1500);
                } else {
                    val msg = data["msg"] as String
                    showToast(ShowToastOptions(msg, "none"))
                }
            } else {
                showToast(ShowToastOptions("服务器错误", "none"))
            }
        }, fail = fun(err){
            console.error("提交角色信息失败:", err)
            showToast(ShowToastOptions("网络请求失败", "none"))
        }, complete = fun(res){
            submitLoading.value = false
        })
        // Both tokens are for Any, so the listener yields untyped data that the success callback
        // casts to UTSJSONObject.
        val type: Type = SubmitTypeToken().type
        val rawTypeName = SubmitRawTypeToken().rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, rawTypeName))
    } catch (err: Throwable) {
        console.error("提交角色信息失败:", err)
        showToast(ShowToastOptions("网络请求失败", "none"))
        submitLoading.value = false
    }
}
