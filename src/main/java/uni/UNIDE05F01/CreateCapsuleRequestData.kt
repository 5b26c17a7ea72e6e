package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// 定义请求数据的数据类
class CreateCapsuleRequestData(detail: ChatMessageDetail) : UTSJSONObject() {
    var content = detail.content
    var name = detail.nickname
    /**
     * Own messages are sent as "user", all others as "assistant".
     */
    var role = if (detail.isSelf) "user" else "assistant"
}
