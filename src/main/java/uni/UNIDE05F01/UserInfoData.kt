/*
 * Holds the same six fields as UserInfo, with isNewUser defaulting to false, but as a plain
 * UTSObject with no reactive-wrapper factory.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UserInfoData(
    @JsonNotNull
    open var openid: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var gender: Number,
    @JsonNotNull
    open var isNewUser: Boolean = false,
    @JsonNotNull
    open var password: String
) : UTSObject()
