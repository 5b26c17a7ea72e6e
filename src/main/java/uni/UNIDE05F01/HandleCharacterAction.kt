/*
 * Prompts a named group member to reply by passing a blank placeholder user message to the
 * supplied reply callback. Failures are logged rather than thrown.
 */
package uni.UNIDE05F01

import io.dcloud.uts.Date
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console

public suspend fun handleCharacterAction(callGroupReplyAPI: (characterId: String, openid: String, wxAppId: String, characterName: String, message: ChatMessageDetail, audioCharacterId: String?) -> UTSPromise<Unit>, characterName: String): Unit {
    try {
        // 创建一个虚拟的用户消息来触发角色行为
        val userMessage = ChatMessageDetail("", "text", true, "", "", Date().toISOString(), 0, "")
        // Read from storage; a non-string value throws into the catch.
        val wxAppId = io.dcloud.uniapp.extapi.getStorageSync("wxAppId") as String
        val openid = io.dcloud.uniapp.extapi.getStorageSync("openid") as String
        // Passes an empty character id and no audio id, so characterName is the only member
        // identifier given.
        await(callGroupReplyAPI("", openid, wxAppId, characterName, userMessage, null))
        console.log("已触发群成员回复:", characterName)
    }
     catch (error: Throwable) {
        console.error("处理群成员操作失败:", error)
    }
}
