/*
 * Carries one chat group's data: its name, description, background URL, openid, userName, numeric
 * fields such as energy, groupEnergy, voiceEnergy and dailyFree, a membership flag, a status and
 * the list of the group's characters. Every field starts from an empty or zero default, and the
 * constructor then overwrites all of them. Only isMember may be left out, in which case it is
 * false. __v_create supplies the reactive wrapper, ChatGroupInfoReactiveObject, built over this
 * instance.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class ChatGroupInfo : UTSReactiveObject {
    @JsonNotNull
    open var backgroundUrl: String = "";
    @JsonNotNull
    open var characterList: UTSArray<GroupCharacter> = UTSArray();
    @JsonNotNull
    open var dailyFree: Number = 0;
    @JsonNotNull
    open var description: String = "";
    @JsonNotNull
    open var energy: Number = 0;
    @JsonNotNull
    open var groupEnergy: Number = 0;
    @JsonNotNull
    open var groupId: Number = 0;
    @JsonNotNull
    open var isMember: Boolean = false;
    @JsonNotNull
    open var name: String = "";
    @JsonNotNull
    open var openid: String = "";
    @JsonNotNull
    open var status: Number = 0;
    @JsonNotNull
    open var userName: String = "";
    @JsonNotNull
    open var voiceEnergy: Number = 0;
    /**
     * characterList is stored as the given array reference, not copied, so later changes to that
     * array show up here.
     */
    constructor(backgroundUrl: String, characterList: UTSArray<GroupCharacter>, dailyFree: Number, description: String, energy: Number, groupEnergy: Number, groupId: Number, isMember: Boolean = false, name: String, openid: String, status: Number, userName: String, voiceEnergy: Number) : super() {
        this.backgroundUrl = backgroundUrl;
        this.characterList = characterList;
        this.dailyFree = dailyFree;
        this.description = description;
        this.energy = energy;
        this.groupEnergy = groupEnergy;
        this.groupId = groupId;
        this.isMember = isMember;
        this.name = name;
        this.openid = openid;
        this.status = status;
        this.userName = userName;
        this.voiceEnergy = voiceEnergy;
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatGroupInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
