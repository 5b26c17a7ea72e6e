/*
 * Checks the stored user identity, completes the group form and POSTs it to the group edit
 * endpoint, showing a toast for each outcome. submitLoading is set true first. Every early return
 * and the catch clear it; otherwise the request's complete callback clears it, so it stays true
 * while the request is in flight. A success needs HTTP 200 and a body code of 0, and leads to
 * navigating back 1.5 seconds after the toast.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal suspend fun submitGroupForm(submitLoading: Ref<Boolean>, formData: Ref<FormData__2>, isEditMode: Ref<Boolean>, groupIdNumber: ComputedRef<Number>) {
    submitLoading.value = true;
    try {
        // 从本地存储获取用户信息
        val openid = getStorageSync("openid");
        val wxAppId = getStorageSync("wxAppId");

        if (openid == null) {
            showToast(ShowToastOptions(title = "用户信息获取失败", icon = "none"));
            submitLoading.value = false;
            return;
        }
        // A stored value that is not null but is not a String fails this cast and lands in the
        // catch, which shows the network failure toast.
        formData.value.openid = openid as String;
        if (wxAppId == null) {
            showToast(ShowToastOptions(title = "应用信息获取失败", icon = "none"));
            submitLoading.value = false;
            return;
        }
        formData.value.wxAppId = wxAppId as String;
        if (isEditMode.value) {
            // Edit mode rejects a group id of 0, because 0 is the value create mode sends below.
            if (numberEquals(groupIdNumber.value, 0)) {
                showToast(ShowToastOptions(title = "群组ID格式错误", icon = "none"));
                submitLoading.value = false;
                return;
            }
            formData.value.groupId = groupIdNumber.value;
        } else {
            formData.value.groupId = 0;
        }
        // Drops start words whose content is null or blank. For example, "  " trims to length 0
        // and is excluded.
        val validStartWords = formData.value.startWordList.filter(fun(item): Boolean {
            return item.content != null && item.content!!.trim().length > 0;
        });
        val submitData = SubmitDataParams(formData, validStartWords);
        // The callbacks run when the response arrives, not before this call returns.
        uni_request<UTSJSONObject>(RequestOptions(url = "https://service.example/chat/v1/group/edit", data = submitData as UTSJSONObject, header = SubmitFormUserAgentParams(), method = "POST", success = fun(res){
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data as UTSJSONObject;
                // A 200 response whose code is not 0 shows the server's msg text instead.
                if (numberEquals(data.get("code") as Number, 0)) {
                    showToast(ShowToastOptions(title = if (isEditMode.value) {
                        "保存成功"
                    } else {
                        "创建成功"
                    }, icon = "success"));
                    setTimeout(fun(){
                        uni_navigateBack(null);
                    }
                    , 1500);
                } else {
                    showToast(ShowToastOptions(title = data.get("msg") as String, icon = "none"));
                }
            } else {
                showToast(ShowToastOptions(title = "服务器错误", icon = "none"));
            }
        }, fail = fun(err){
            console.error("提交群聊信息失败:", err);
            showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
        }, complete = fun(_){
            // Runs after both success and fail, so the loading flag is cleared either way.
            submitLoading.value = false;
        }));
    }
     catch (error: Throwable) {
        console.error("提交群聊信息失败:", error);
        showToast(ShowToastOptions(title = "网络请求失败", icon = "none"));
        submitLoading.value = false;
    }
}
