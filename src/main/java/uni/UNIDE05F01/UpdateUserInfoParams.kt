package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * 更新微信用户信息接口的参数
 */
open class UpdateUserInfoParams (
    @JsonNotNull
    open var wxAppId: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var sex: Number,
    open var signature: String? = null,
    open var albumList: UTSArray<String>? = null,
): UTSObject()
