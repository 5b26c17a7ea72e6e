/*
 * Holds the result of sending a chat message: the question's id and timestamp, the energy value,
 * the reply messages, a timestamp and a version number, all set once from the constructor.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 发送消息响应结果
 */
open class SendMessageResponse(askMsgId: String, askTimestamp: String, energy: Number, replyList: UTSArray<ChatMessageDetail>, timestamp: String, version: Number) : UTSObject() {
    @JsonNotNull
    open var askMsgId: String = ""
    @JsonNotNull
    open var askTimestamp: String = ""
    @JsonNotNull
    open var energy: Number = 0
    @JsonNotNull
    open var replyList: UTSArray<ChatMessageDetail> = UTSArray()
    @JsonNotNull
    open var timestamp: String = ""
    @JsonNotNull
    open var version: Number = 0
    /**
     * The init block overwrites the empty defaults above, so every field takes the caller's value.
     */
    init {
        this.askMsgId = askMsgId
        this.askTimestamp = askTimestamp
        this.energy = energy
        this.replyList = replyList
        this.timestamp = timestamp
        this.version = version
    }
}
