/*
 * Two overloads of handleRegenerateMessage ask the server to regenerate a reply, identified by its
 * msgId, and put the result into the reactive message list. Each reads wxAppId and openid from
 * storage and posts an empty text message with retryMsgId set. The callback-style request is
 * wrapped in a UTSPromise that resolves only on response code 0. Otherwise it rejects, after
 * showing a recharge modal for code 10023 or a toast with the server message. The group-room
 * overload updates the group's energy and replaces the message with one reply, while the chat-room
 * overload replaces it with the first of a reply list and inserts the rest after it. A voice reply
 * with a URL is passed to playVoice after the next render plus 200 ms, and any rejection or failed
 * cast ends in the catch block, which only logs.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.request
import io.dcloud.uts.Date
import io.dcloud.uts.toString
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * 重新生成消息
 * @param message 消息详情
 * @param groupInfo 组队信息
 * @param messageList 消息记录
 * @param props 路由参数
 * @param playVoice 播放语音函数
 */
suspend fun handleRegenerateMessage(
  groupInfo: Ref<ChatGroupInfo?>,
  messageList: Ref<UTSArray<ChatMessageDetail>>,
  props: GenPagesChatGroupRoom,
  message: ChatMessageDetail,
  playVoice: (voice: ChatMessageDetail) -> Unit
) {
  // 1. 重新生成延伸参数
  try {
    // Both values are cast to String, so a non-String storage value throws ClassCastException,
    // which the outer catch only logs.
    val wxAppId = getStorageSync("wxAppId") as String
    val wxOpenid = getStorageSync("openid") as String
    // 发起重新生成请求，成功时以 ApiResponse 完成，失败时以错误拒绝
    val simulateRegenerateRequest =
      fun(success: (ApiResponse<UTSJSONObject>) -> Unit, fail: (Any?) -> Unit) {
        val headers = RegenerateRequestHeaders()

        // The body carries empty text content, retryMsgId names the message being regenerated, and
        // groupId is converted from the string route parameter with parseInt.
        val data = _uO("wxAppId" to wxAppId, "openid" to wxOpenid, "groupId" to parseInt(props.groupId), "contentType" to "text", "content" to "", "replyNickname" to "", "retryMsgId" to message.msgId)
        
        // The success callback runs for any HTTP reply, so the application code in the JSON body
        // decides between resolving and rejecting.
        uni_request<Any>(
          RequestOptions(
            url = "https://api.service.example/chat/v1/group/reply",
            data = data,
            header = headers,
            method = "POST",
            success = { deteail ->
              val d = deteail.data as UTSJSONObject
              val code = d.get("code") as Number
              if (!numberEquals(code, 0)) {
                // Code 10023 offers the energy purchase page in a modal instead of the plain toast
                // used for other non-zero codes.
                if (numberEquals(code, 10023)) {
                  showModal(
                    ShowModalOptions(
                      title = "",
                      content = "能量不足，请先充值能量",
                      showCancel = true,
                      confirmText = "去充值",
                      confirmColor = "#07C160",
                      success = { res ->
                        if (res.confirm) {
                          navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                        }
                      }
                    )
                  )
                } else {
                  showToast(
                    ShowToastOptions(
                      title = d.get("msg") as String,
                      icon = "none"
                    )
                  )
                }
                // Rejecting with the server message makes the await below throw, so nothing after
                // it runs and the catch block logs the error.
                fail(UTSError(d.get("msg") as String))
              } else {
                val dd = d.get("data") as UTSJSONObject
                val msg = d.get("msg") as String
                val serverTime = d.get("serverTime") as String
                success(
                  ApiResponse(
                    code = code,
                    data = dd,
                    msg = msg,
                    serverTime = parseInt(serverTime)
                  )
                )
              }
            },
            fail = { error ->
              console.error("重新生成失败:", error)
              showToast(
                ShowToastOptions(
                  title = "网络请求失败",
                  icon = "none"
                )
              )
              fail(error)
            }
          )
        )
      }

    // await suspends until one of the two callbacks runs, and a rejection surfaces here as a
    // thrown exception.
    val submitRes = UTSPromise(simulateRegenerateRequest).await()

    // 2. 处理重新生成失败
    if (!numberEquals(submitRes.code, 0)) {
      return
    }

    val responseData = submitRes.data as UTSJSONObject

    // 3. 处理重新生成成功
    if (groupInfo.value != null) {
      // 更新能量值
      groupInfo.value!!.energy = responseData.get("energy") as Number
    }

    val messages = messageList.value
    // findIndex returns -1 when the original message is no longer in the list; then nothing is
    // replaced, but energy is still updated and the success toast still shows.
    val index = messages.findIndex(fun(item: ChatMessageDetail): Boolean {
      return item.msgId == message.msgId
    })
    if (index >= 0) {
      // 找到原消息，替换其内容
      val voiceUrl = if (responseData.get("voiceUrl") != null) responseData.get("voiceUrl") as String else ""
      // Missing voice fields default to an empty URL and 0 seconds, so text replies skip the
      // playback branch below.
      val duration = if (responseData.get("voiceSeconds") != null) responseData.get("voiceSeconds") as Number else 0

      val newMessage = ChatMessageDetail(
        content = responseData.get("content") as String,
        contentType = responseData.get("contentType") as String,
        isSelf = false,
        msgId = responseData.get("msgId") as String,
        nickname = responseData.get("nickname") as String,
        timestamp = responseData.get("timestamp") as String,
        voiceSeconds = duration,
        voiceUrl = voiceUrl
      )

      // messages is the same array as messageList.value, so this edits the reactive list in place,
      // and the new entry carries the server's new msgId.
      messages.set(index, newMessage)

      // 如果是语音消息且URL存在，尝试自动播放
      if (newMessage.contentType == "voice" && newMessage.voiceUrl != "") {
        // Playback waits for the next render after the replacement, then another 200 ms, before
        // playVoice receives the new message object.
        nextTick().await()
        setTimeout(fun() {
          playVoice(newMessage)
        }, 200)
      }
    }

    showToast(
      ShowToastOptions(
        title = "重新生成成功",
        icon = "success"
      )
    )
  } catch (error: Throwable) {
    console.error("重新生成失败:", error)
  }
}

// 重新生成消息
suspend fun handleRegenerateMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatRoom, playVoice: (item: ChatMessageDetail) -> Unit) {
	try {
		// 从 storage 获取 wxAppId 和 openid
		val wxAppId = getStorageSync("wxAppId") as String
		val openid = getStorageSync("openid") as String;
		
		// 调用重新生成 API
		val res = await(UTSPromise<ApiResponse<SendMessageResponse>> { resolve, reject ->
			                    request<Any>(RequestOptions(url = "https://www.app-server.example/chat/v3/chat/reply", data = _uO("content" to "", "contentType" to "text", "openid" to openid, "retryMsgId" to message.msgId, "roleId" to parseInt(props.roleId), "wxAppId" to wxAppId), header = object : UTSJSONObject() {
				                        // The User-Agent header value is read from globalStore
				                        // when the request is built.
				                        var User_Agent: String = (globalStore.getUserAgent)() as String
			                    }, method = "POST", success = fun(res: RequestSuccess<Any>) {
				                        val code = (res.data as UTSJSONObject)["code"] as Number
				                        if (numberEquals(code, 0)){
					                            val body = res.data as UTSJSONObject
					                            val resData = body["data"] as UTSJSONObject
					                            // Each reply becomes a ChatMessageDetail with an
					                            // empty nickname and the current time in
					                            // milliseconds as a base-10 string; a missing field
					                            // or one of another type makes its cast throw.
					                            val replyList = resData["replyList"] as UTSArray<UTSJSONObject>
					                            val list = UTSArray<ChatMessageDetail>()
					                            for (item in replyList) {
						                                list.push(ChatMessageDetail(
							                                    content = item["content"] as String,
							                                    contentType = item["contentType"] as String,
							                                    isSelf = false,
							                                    msgId = item["msgId"] as String,
							                                    nickname = "",
							                                    timestamp = Date.now().toString(10),
							                                    voiceSeconds = item["voiceSeconds"] as Number,
							                                    voiceUrl = item["voiceUrl"] as String
						                                ))
					                            }
					                            // Built from askMsgId, askTimestamp, energy, the
					                            // mapped list, timestamp and version, in that order.
					                            val sendResponse = SendMessageResponse(resData["askMsgId"] as String, resData["askTimestamp"] as String, resData["energy"] as Number, list, resData["timestamp"] as String, resData["version"] as Number)
					                            // serverTime arrives as a string and is parsed to a
					                            // number for ApiResponse.
					                            resolve(ApiResponse<SendMessageResponse>(code, sendResponse, body["msg"] as String, parseInt(body["serverTime"] as String)))
				                        } else if (numberEquals(code, 10023)){
					                            // The modal is only shown; the promise is rejected
					                            // right after, without waiting for the user's
					                            // choice.
					                            showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(res: UniShowModalResult) {
						                                if (res.confirm) {
							                                    navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
						                                }
					                            }))
					                            reject(UTSError( (res.data as UTSJSONObject)["msg"] as String))
				                        } else {
					                            showToast(ShowToastOptions(title = (res.data as UTSJSONObject)["msg"] as String, icon = "none"))
					                            reject(UTSError( (res.data as UTSJSONObject)["msg"] as String))
				                        }
				            }, fail = fun(err) {
				                        console.error("重新生成失败:", err)
				                        showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
				                        // A network failure rejects with the raw error after the
				                        // toast.
				                        reject(err)
				            }))
		})
		
		if (numberEquals(res.code, 0)) {
			val data = res.data as SendMessageResponse;
			
			// 找到原消息的位置
			val messageIndex = messageList.value.findIndex(fun(m): Boolean {
				return m.msgId == message.msgId
			})
			
			// 替换原消息（使用 replyList 的第一条）
			if (messageIndex >= 0 && data.replyList.length > 0) {
				val firstReply = data.replyList[0] as ChatMessageDetail;
				// The replacement takes the response's timestamp instead of the client time set
				// during mapping.
				val updatedMessage = ChatMessageDetail(
					content = firstReply.content,
					contentType = firstReply.contentType,
					isSelf = false,
					msgId = firstReply.msgId,
					nickname = "",
					timestamp = data.timestamp,
					voiceSeconds = firstReply.voiceSeconds,
					voiceUrl = firstReply.voiceUrl
				)
				messageList.value[messageIndex] = updatedMessage;
				
				// 如果有多条消息，在后面插入
				var i: Number = 1
				while (i < data.replyList.length) {
					val reply = data.replyList[i] as ChatMessageDetail;
					val newMessage = ChatMessageDetail(
						content = reply.content,
						contentType = reply.contentType,
						isSelf = false,
						msgId = reply.msgId,
						nickname = "",
						timestamp = data.timestamp,
						voiceSeconds = reply.voiceSeconds,
						voiceUrl = reply.voiceUrl
					)
					// Each later reply goes right after the previous one: with messageIndex 3 and
					// three replies, index 3 is replaced and the others land at 4 and 5.
					messageList.value.splice(messageIndex + i, 0, newMessage);
					i++
				}
				
				// 如果是语音消息且有voiceUrl，触发语音播放
				val firstReplyMsg = data.replyList[0] as ChatMessageDetail;
				if (firstReplyMsg.contentType == "voice" && firstReplyMsg.voiceUrl != "") {
					await(nextTick())
					setTimeout(fun () {
						// The message is read from the list when the timer fires, so it is
						// whatever sits at messageIndex at that moment.
						val replacedMessage = (messageList.value[messageIndex]);
						playVoice(replacedMessage)
					}, 200)
				}
			}
			
			// 显示成功提示
			showToast(ShowToastOptions(title = "重新生成成功", icon = "success"))
		}
	}
	catch (e: Throwable) {
		console.error("重新生成失败:", e);
	}
}
