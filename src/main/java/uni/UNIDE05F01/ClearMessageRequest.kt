/*
 * Posts a clear-message request for one role and turns the server reply into a promise of
 * ApiResponse__1. It builds headers and a body from the params and puts them, with success and
 * fail callbacks, into RequestOptions. It then hands these to NetworkManager together with a
 * listener made from the response and raw type tokens.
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

// ==================== API 方法 ====================

/**
 * 清空聊天消息
 * @param params 请求参数（包含openid、roleId和wxAppId）
 * @return 清空结果
 */
fun clearMessage(params: ClearMessageParams): UTSPromise<ApiResponse__1<Any>> {
  return UTSPromise<ApiResponse__1<Any>>{ resolve, reject ->
    val url = BASE_URL + "/chat/v1/chat/clearMessage"
    val headers = ClearMessageHeaders()
    val body = ClearMessageBody(params)
    val options = RequestOptions<Any>(url = url, data = body, header = headers, method = "POST", success = fun(success){
      val data = success.data as UTSJSONObject
      val code = data["code"] as Number
      // A non-zero code only adds a toast of msg; the promise still resolves with the reply.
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
      console.error("清空消息失败:", err)
      showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
      // Rejection happens only in this failure path, after the error is logged and a toast is
      // shown.
      reject(err as RequestFail)
    }
    )
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, ClearMessageResponseType().getType(), ClearMessageRawType().getRawType().getName()))
  }
}
