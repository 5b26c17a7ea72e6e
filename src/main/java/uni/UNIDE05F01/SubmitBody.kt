/*
 * Request body for a role submit. The constructor copies every field from formData's current
 * value, so reassigning form fields later does not change a body already built. submitFormTask
 * fills in openid, wxAppId and roleId on the form before building this body.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class SubmitBody : UTSJSONObject {
    open var wxAppId: String = "";
    open var openid: String = "";
    open var avatarUrl: String = "";
    open var nickname: String = "";
    open var sex: Number = 0;
    open var description: String = "";
    open var startWord: String = "";
    open var canPublic: Boolean = false;
    open var roleId: Number = 0;
    constructor(formData: Ref<FormData__1>) {
        this.wxAppId = formData.value.wxAppId;
        this.openid = formData.value.openid;
        this.avatarUrl = formData.value.avatarUrl;
        this.nickname = formData.value.nickname;
        this.sex = formData.value.sex;
        this.description = formData.value.description;
        this.startWord = formData.value.startWord;
        this.canPublic = formData.value.canPublic;
        this.roleId = formData.value.roleId;
    }
}
