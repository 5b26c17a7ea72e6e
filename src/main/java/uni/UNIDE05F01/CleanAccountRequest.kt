/*
 * Sends the clean-account request and turns the server reply into a promise of ApiResponse__1.
 * Headers and body are built first. RequestOptions then ties the URL and method to the success and
 * fail callbacks. NetworkManager runs the request with a listener built from the two type tokens.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt

import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 清空账户数据
 * @param params 请求参数（包含wxAppId和openid）
 * @return 清空结果
 */
fun cleanAccount(params: CleanAccountParams): UTSPromise<ApiResponse__1<Any>> {
  return UTSPromise<ApiResponse__1<Any>>{ resolve, reject ->
    val url = BASE_URL + "/chat/v1/user/cleanAccount"
    val headers = CleanAccountHeaders()
    val body = CleanAccountBody(params)
    val options = RequestOptions<Any>(url = url, data = body, header = headers, method = "GET", success = fun(success){
      val data = success.data as UTSJSONObject
      val code = data["code"] as Number
      // A non-zero code still resolves the promise; the only extra step is a toast showing msg.
      if (!numberEquals(code, 0)) {
        // 显示错误提示
        showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"))
      }
      resolve(
        ApiResponse__1<Any>(
          code = code,
          data = (if (data["data"] != null) {
            data["data"]
          } else {
            UTSJSONObject()
          }) as Any,
          msg = data["msg"] as String,
          serverTime = parseInt(data["serverTime"] as String)
        )
      )
    }
    , fail = fun(err: RequestFail){
      console.error("清空账户数据失败:", err)
      showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
      // The promise rejects only on request failure, after logging the error and showing a generic
      // toast.
      reject(err as RequestFail)
    }
    )
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, CleanAccountResponseType().getType(), CleanAccountRawType().getRawType().getName()))
  }
}
