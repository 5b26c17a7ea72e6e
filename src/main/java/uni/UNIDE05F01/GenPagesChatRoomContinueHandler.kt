/*
 * Asks the chat backend for a continuation reply for the current role and appends the returned
 * replies to the chat list one at a time. A single suspend function uses the isSending ref to
 * block overlapping runs and hides the action buttons while it works. It wraps the callback-based
 * request in a promise that it awaits. A non-zero response code is shown to the user and rejected,
 * which sends control to the catch block that re-shows the buttons. On success it updates the
 * role's energy, pushes the replies with pauses between them, scrolls after each DOM update,
 * starts playback of voice replies, and then re-shows the buttons.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

suspend fun `handleContinue`(
  `isSending`: Ref<Boolean>,
  `showActionButtons`: Ref<Boolean>,
  `roleInfo`: Ref<ChatRoleInfo?>,
  `props`: GenPagesChatRoom,
  `messageList`: Ref<UTSArray<ChatMessageDetail>>,
  `scrollToBottom`: () -> Unit,
  `playVoice`: (message: ChatMessageDetail) -> Unit
) {
  // A second call while a send is in progress returns here without touching any state. After this
  // point, the finally block clears the flag on every exit path.
  if (isSending.value) {
    return
  }
  try {
    showActionButtons.value = false
    isSending.value = true
    // If a stored value is not a String, the cast throws and control goes to the catch block.
    val wxAppId: String = uni_getStorageSync("wxAppId") as String
    val openid: String = uni_getStorageSync("openid") as String
    // The promise resolves only when the code is 0. So code reaching the check below has already
    // passed the success path, and every failure arrives as a thrown rejection.
    val response = await(UTSPromise<ApiResponse<SendMessageResponse>> { resolve, reject ->
      uni_request<Any>(RequestOptions(url = "https://api.backend.example/chat/v3/chat/reply", data = _uO("content" to "", "contentType" to "text", "openid" to openid, "retryMsgId" to "0", "roleId" to parseInt(props.roleId), "wxAppId" to wxAppId), header = object : UTSJSONObject() {
        var `Content-Type` = "application/json"
      }, method = "POST", success = fun(res: RequestSuccess<Any>){
        val responseData = res.data as UTSJSONObject
        val code = responseData["code"] as Number
        // For code 10023, a modal with a cancel button is shown, and confirming it opens the
        // energy purchase page. Other codes show the server's message as a toast. Both cases then
        // reject.
        if (!numberEquals(code, 0)) {
          if (numberEquals(code, 10023)) {
            uni_showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(modalRes: UniShowModalResult){
              if (modalRes.confirm) {
                uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
              }
            }))
          } else {
            uni_showToast(ShowToastOptions(title = responseData["msg"] as String, icon = "none"))
          }
          reject(UTSError(responseData["msg"] as String))
          return
        }
        val data = responseData["data"] as UTSJSONObject
        val replyList: UTSArray<ChatMessageDetail> = UTSArray()
        for (item in data["replyList"] as UTSArray<UTSJSONObject>) {
          // This local timestamp is replaced by the response's timestamp when the message is built for
          // the list.
          replyList.push(ChatMessageDetail(content = item["content"] as String, contentType = item["contentType"] as String, isSelf = false, msgId = item["msgId"] as String, nickname = "", timestamp = Date.now().toString(10), voiceSeconds = item["voiceSeconds"] as Number, voiceUrl = item["voiceUrl"] as String))
        }
        val sendMessageResponse = SendMessageResponse(askMsgId = data["askMsgId"] as String, askTimestamp = data["askTimestamp"] as String, energy = data["energy"] as Number, timestamp = data["timestamp"] as String, version = data["version"] as Number, replyList = replyList
        )
        // The server time arrives as a string and is parsed into a number here.
        val apiResponse = ApiResponse<SendMessageResponse>(code = code, data = sendMessageResponse, msg = responseData["msg"] as String, serverTime = parseInt(responseData["serverTime"] as String))
        resolve(apiResponse)
      }, fail = fun(err: RequestFail){
        console.error("继续说请求失败:", err)
        uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
        reject(err)
      }
      ))
    }
    )
    if (numberEquals(response.code, 0)) {
      // When roleInfo is null, the energy update is skipped.
      roleInfo.value?.energy = response.data.energy
      for(i in response.data.replyList.indices) {
        val item = response.data.replyList[i]
        // 如果不是第一条消息，添加一个短暂的延时
        if (i > 0) {
          // Each reply after the first waits 2000 ms, so three replies appear over about four
          // seconds.
          await(UTSPromise<Unit> { resolve, _ ->
            setTimeout(fun(){
              resolve(Unit)
            }
            , 2000)
          }
          )
        }
        // 构造消息对象
        val message = ChatMessageDetail(content = item.content, contentType = item.contentType, isSelf = false, msgId = item.msgId, nickname = "", timestamp = response.data.timestamp, voiceSeconds = item.voiceSeconds, voiceUrl = item.voiceUrl)
        // 添加到消息列表
        messageList.value.push(message)
        // 如果是语音消息，准备自动播放
        if (message.contentType == "voice" && message.voiceUrl != "") {
          // 等待 DOM 更新
          await(nextTick())
          // For a voice reply, the scroll runs 50 ms after the DOM update and playback starts 200
          // ms after that. These timers are not awaited, so the loop moves on to the next reply's
          // delay while they run.
          setTimeout(fun(){
            // 滚动到底部
            scrollToBottom()
            // 延迟播放语音，确保用户能看到消息出现
            setTimeout(fun(){
              playVoice(message)
            }
            , 200)
          }
          , 50)
        } else {
          // 对于文本消息，直接滚动
          await(nextTick())
          // Text replies only scroll. The 50 ms delay gives layout time to settle after nextTick.
          setTimeout(fun(){
            scrollToBottom()
          }
          , 50)
        }
      }
      // The buttons appear 100 ms after the last reply's DOM update.
      await(nextTick())
      // 等待滚动完成后显示按钮
      setTimeout(fun(){
        showActionButtons.value = true
      }
      , 100)
    }
  } catch (e: Throwable) {
    // Request failures, rejected codes and cast errors all end up here. The buttons come back at
    // once, without the success path's delay.
    console.error("继续说失败:", e)
    showActionButtons.value = true
  } finally {
    isSending.value = false
  }
}
