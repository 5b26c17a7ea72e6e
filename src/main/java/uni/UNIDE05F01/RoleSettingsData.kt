/*
 * Holds the settings of one role: profile fields, a version number, a voice energy value, the
 * chosen voice id, an auto-voice flag that defaults to false, and a list of VoiceItem entries.
 * __v_create passes this object and its readonly, shallow and skip flags to
 * RoleSettingsDataReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class RoleSettingsData(avatarUrl: String, isAutoVoice: Boolean = false, nickname: String, roleId: Number, sex: Number, version: Number, voiceEnergy: Number, voiceId: String, voiceList: UTSArray<VoiceItem>): UTSReactiveObject() {
    @JsonNotNull
    open var avatarUrl: String = "";
    
    @JsonNotNull
    open var isAutoVoice: Boolean = false;
    
    @JsonNotNull
    open var nickname: String = "";
    
    @JsonNotNull
    open var roleId: Number = 0;
    
    @JsonNotNull
    open var sex: Number = 0;
    
    @JsonNotNull
    open var version: Number = 0;
    
    @JsonNotNull
    open var voiceEnergy: Number = 0;
    
    @JsonNotNull
    open var voiceId: String = "";
    
    @JsonNotNull
    open var voiceList: UTSArray<VoiceItem> = UTSArray();
    
    init {
        this.avatarUrl = avatarUrl
        this.isAutoVoice = isAutoVoice
        this.nickname = nickname
        this.roleId = roleId
        this.sex = sex
        this.version = version
        this.voiceEnergy = voiceEnergy
        this.voiceId = voiceId
        // The field takes the caller's array reference in place of the empty default UTSArray, so
        // later changes to that array show through voiceList.
        this.voiceList = voiceList
    }
    
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleSettingsDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
