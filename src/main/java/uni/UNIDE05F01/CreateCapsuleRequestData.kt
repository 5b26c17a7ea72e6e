/*
 * Builds two JSON payload shapes from a chat message. In both, role is user for the sender's own
 * messages and assistant otherwise.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.vue.Ref

// 定义请求数据的数据类
class CreateCapsuleRequestData(detail: ChatMessageDetail) : UTSJSONObject() {
    var content = detail.content
    /**
     * In this class, name is always the message's own nickname, whichever side sent it.
     */
    var name = detail.nickname
    var role = if (detail.isSelf) "user" else "assistant"
}

/**
 * For AI messages, name falls back to 角色 when no current role is loaded.
 */
class CapsuleChatItemRequestData internal constructor(message: ChatMessageDetail, currentRole: Ref<ChatRoleInfo?>) : UTSJSONObject() {
    /**
     * 消息内容
     */
    var content: String = message.content
    /**
     * 默认为0
     */
    var id: Number = 0
    /**
     * 用户名称
     * 用户消息显示为"用户"，AI消息显示角色昵称
     */
    var name: String = if (message.isSelf) "用户" else if (currentRole.value != null) currentRole.value!!.nickname else "角色"
    /**
     * 角色类型
     */
    var role: String = if (message.isSelf) "user" else "assistant"
}
