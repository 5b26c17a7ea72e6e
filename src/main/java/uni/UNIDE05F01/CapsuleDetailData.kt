/*
 * Describes one capsule's detail view as a reactive object: avatar and nickname, like state and
 * count, role details, title, type, and the character and chat lists. Most fields are nullable and
 * default to null. The two lists are required constructor arguments that cannot be null.
 * __v_create hands this instance, with the readonly, shallow and skip flags, to
 * CapsuleDetailDataReactiveObject.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CapsuleDetailData : UTSReactiveObject {
    open var avatarUrl: String? = null
    open var capsuleId: Number? = null
    /**
     * Only the two lists are JsonNotNull and non-nullable; they start as empty UTSArrays, and the
     * constructor replaces them with the caller's arrays.
     */
    @JsonNotNull open var characterList: UTSArray<CharacterInfo> = UTSArray()
    @JsonNotNull open var chatList: UTSArray<ChatMessage> = UTSArray()
    open var createTime: String? = null
    open var isLiked: Boolean? = null
    open var likes: Number? = null
    open var nickname: String? = null
    open var roleAvatar: String? = null
    open var roleId: Number? = null
    open var roleName: String? = null
    open var title: String? = null
    open var type: String? = null
    /**
     * Every parameter except characterList and chatList has a null default. A caller can therefore
     * name just the two lists and leave every other field null.
     */
    constructor(avatarUrl: String? = null, capsuleId: Number? = null, characterList: UTSArray<CharacterInfo>, chatList: UTSArray<ChatMessage>, createTime: String? = null, isLiked: Boolean? = null, likes: Number? = null, nickname: String? = null, roleAvatar: String? = null, roleId: Number? = null, roleName: String? = null, title: String? = null, type: String? = null) : super() {
        this.avatarUrl = avatarUrl
        this.capsuleId = capsuleId
        this.characterList = characterList
        this.chatList = chatList
        this.createTime = createTime
        this.isLiked = isLiked
        this.likes = likes
        this.nickname = nickname
        this.roleAvatar = roleAvatar
        this.roleId = roleId
        this.roleName = roleName
        this.title = title
        this.type = type
    }
    /**
     * The proxy receives this instance as its raw object, with the three flags passed through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CapsuleDetailDataReactiveObject(this as CapsuleDetailData, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
