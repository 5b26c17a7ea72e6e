/*
 * Models one work entry with eight non-null JSON fields: the numeric id, sex, likeCount and
 * timestamp default to 0, and the string fields default to empty.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WorkItem: UTSReactiveObject {
    @JsonNotNull
    open var id:    Number = 0
    @JsonNotNull
    open var avatarUrl:    String = ""
    @JsonNotNull
    open var nickname:    String = ""
    @JsonNotNull
    open var sex:    Number = 0
    @JsonNotNull
    open var description:    String = ""
    @JsonNotNull
    open var likeCount:    Number = 0
    @JsonNotNull
    open var timestamp:    Number = 0
    @JsonNotNull
    open var type:    String = ""
    /**
     * All eight values are required and must be given in this order; no shorter constructor is
     * declared.
     */
    constructor(id: Number, avatarUrl: String, nickname: String, sex: Number, description: String, likeCount: Number, timestamp: Number, type: String) : super() {
        this.id = id
        this.avatarUrl = avatarUrl
        this.nickname = nickname
        this.sex = sex
        this.description = description
        this.likeCount = likeCount
        this.timestamp = timestamp
        this.type = type
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Creates the reactive wrapper around this instance with the given readonly, shallow and
        // skip flags.
        return WorkItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
