package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.request
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.inc

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 重新生成消息
suspend fun handleRegenerateMessage(messageList: Ref<UTSArray<ChatMessageDetail>>, message: ChatMessageDetail, props: GenPagesChatRoom, playVoice: (item: ChatMessageDetail) -> Unit) {
	// Every failure ends in the catch below and is only logged. The caller is never told, and a
	// rejected request has already shown a toast or modal.
	try {
		// 从 storage 获取 wxAppId 和 openid
		val wxAppId = getStorageSync("wxAppId") as String
		// Both casts throw if the stored value is not a String. The throw lands in the catch below
		// and no request is sent.
		val openid = getStorageSync("openid") as String;
		
		// 调用重新生成 API
		val res = await(UTSPromise<ApiResponse<SendMessageResponse>> { resolve, reject ->
			                    request<Any>(RequestOptions(url = "https://www.app-server.example/chat/v3/chat/reply", data = _uO("content" to "", "contentType" to "text", "openid" to openid, "retryMsgId" to message.msgId, "roleId" to parseInt(props.roleId), "wxAppId" to wxAppId), header = object : UTSJSONObject() {
				                        // The value is read from globalStore each time a request
				                        // is built.
				                        var User_Agent: String = (globalStore.getUserAgent)() as String
			                    }, method = "POST", success = fun(res: RequestSuccess<Any>) {
				                        val code = (res.data as UTSJSONObject)["code"] as Number
				                        if (numberEquals(code, 0)){
					                            val body = res.data as UTSJSONObject
					                            val resData = body["data"] as UTSJSONObject
					                            val replyList = resData["replyList"] as UTSArray<UTSJSONObject>
					                            val list = UTSArray<ChatMessageDetail>()
					                            for (item in replyList) {
						                                list.push(ChatMessageDetail(
							                                    content = item["content"] as String,
							                                    contentType = item["contentType"] as String,
							                                    fromSelf = false,
							                                    msgId = item["msgId"] as String,
							                                    msgType = "",
							                                    timestamp = Date.now().toString(10),
							                                    voiceSeconds = item["voiceSeconds"] as Number,
							                                    voiceUrl = item["voiceUrl"] as String
						                                ))
					                            }
					                            val sendResponse = SendMessageResponse(resData["askMsgId"] as String, resData["askTimestamp"] as String, resData["energy"] as Number, list, resData["timestamp"] as String, resData["version"] as Number)
					                            resolve(ApiResponse<SendMessageResponse>(code, sendResponse, body["msg"] as String, parseInt(body["serverTime"] as String)))
				                        } else if (numberEquals(code, 10023)){
					                            showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(res: UniShowModalResult) {
						                                if (res.confirm) {
							                                    navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
						                                }
					                            }))
					                            // Rejects straight away, whatever the user picks
					                            // later. The list stays unchanged, and no success
					                            // toast shows.
					                            reject(UTSError( (res.data as UTSJSONObject)["msg"] as String))
				                        } else {
					                            showToast(ShowToastOptions(title = (res.data as UTSJSONObject)["msg"] as String, icon = "none"))
					                            reject(UTSError( (res.data as UTSJSONObject)["msg"] as String))
				                        }
				            }, fail = fun(err) {
				                        console.error("重新生成失败:", err)
				                        showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
				                        reject(err)
				            }))
		})
		
		// Only code 0 resolves the promise, so this holds for every response that reaches here.
		if (numberEquals(res.code, 0)) {
			val data = res.data as SendMessageResponse;
			
			// 找到原消息的位置
			val messageIndex = messageList.value.findIndex(fun(m): Boolean {
				return m.msgId == message.msgId
			})
			
			// 替换原消息（使用 replyList 的第一条）
			if (messageIndex >= 0 && data.replyList.length > 0) {
				val firstReply = data.replyList[0] as ChatMessageDetail;
				val updatedMessage = ChatMessageDetail(
					content = firstReply.content,
					contentType = firstReply.contentType,
					fromSelf = false,
					msgId = firstReply.msgId,
					msgType = "",
					timestamp = data.timestamp,
					voiceSeconds = firstReply.voiceSeconds,
					voiceUrl = firstReply.voiceUrl
				)
				// The first reply takes the original's slot and its msgId, so the old msgId no
				// longer appears in the list.
				messageList.value[messageIndex] = updatedMessage;
				
				// 如果有多条消息，在后面插入
				var i: Number = 1
				while (i < data.replyList.length) {
					val reply = data.replyList[i] as ChatMessageDetail;
					val newMessage = ChatMessageDetail(
						content = reply.content,
						contentType = reply.contentType,
						fromSelf = false,
						msgId = reply.msgId,
						msgType = "",
						timestamp = data.timestamp,
						voiceSeconds = reply.voiceSeconds,
						voiceUrl = reply.voiceUrl
					)
					// Inserting at messageIndex + i keeps server order. For example, with the
					// original at 4 and three replies, they land at 4, 5 and 6.
					messageList.value.splice(messageIndex + i, 0, newMessage);
					i++
				}
				
				// 如果是语音消息且有voiceUrl，触发语音播放
				val firstReplyMsg = data.replyList[0] as ChatMessageDetail;
				if (firstReplyMsg.contentType == "voice" && firstReplyMsg.voiceUrl != "") {
					// Waits for the re-render, then 200 ms more. The timer plays whatever item
					// sits at messageIndex when it fires.
					await(nextTick())
					setTimeout(fun () {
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
