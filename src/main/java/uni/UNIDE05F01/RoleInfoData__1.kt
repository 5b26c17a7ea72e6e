/*
 * A plain data holder extending UTSObject, with sixteen non-nullable fields for a role record,
 * each marked @JsonNotNull. The one constructor sets every field from its arguments; only
 * canPublic and isMember are optional, and both default to false.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RoleInfoData__1 : UTSObject
{
    // The initializers "", false and 0 run before the constructor body, which then overwrites
    // every field, so none of them remain after construction.
    @JsonNotNull
    open var avatarUrl: String = ""
    @JsonNotNull
    open var backgroundUrl: String = ""
    @JsonNotNull
    open var canPublic: Boolean = false
    @JsonNotNull
    open var chatMode: Number = 0
    @JsonNotNull
    open var dailyFree: Number = 0
    @JsonNotNull
    open var description: String = ""
    @JsonNotNull
    open var energy: Number = 0
    @JsonNotNull
    open var groupEnergy: Number = 0
    @JsonNotNull
    open var isMember: Boolean = false
    @JsonNotNull
    open var nickname: String = ""
    @JsonNotNull
    open var openid: String = ""
    @JsonNotNull
    open var roleId: Number = 0
    @JsonNotNull
    open var sex: Number = 0
    @JsonNotNull
    open var startWord: String = ""
    @JsonNotNull
    open var version: Number = 0
    @JsonNotNull
    open var voiceEnergy: Number = 0
    // Number parameters accept any Kotlin Number, so an Int 3 and a Double 3.0 are each stored as
    // given, without conversion.
    constructor(avatarUrl: String, backgroundUrl: String, canPublic: Boolean = false, chatMode: Number, dailyFree: Number, description: String, energy: Number, groupEnergy: Number, isMember: Boolean = false, nickname: String, openid: String, roleId: Number, sex: Number, startWord: String, version: Number, voiceEnergy: Number) {
        this.avatarUrl = avatarUrl
        this.backgroundUrl = backgroundUrl
        this.canPublic = canPublic
        this.chatMode = chatMode
        this.dailyFree = dailyFree
        this.description = description
        this.energy = energy
        this.groupEnergy = groupEnergy
        this.isMember = isMember
        this.nickname = nickname
        this.openid = openid
        this.roleId = roleId
        this.sex = sex
        this.startWord = startWord
        this.version = version
        this.voiceEnergy = voiceEnergy
    }
}
