/*
 * Copies the fields of UpdateUserInfoParams one to one into the JSON body that updateUserInfo
 * posts; only signature and albumList get defaults.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class UpdateUserInfoRequestData(params: UpdateUserInfoParams): UTSJSONObject() {
    var wxAppId: String = params.wxAppId
    var avatarUrl: String = params.avatarUrl
    var nickname: String = params.nickname
    var openid: String = params.openid
    var sex: Number = params.sex
    // 可空字段：缺省时分别取空字符串和空数组
    var signature: String? = params.signature ?: ""
    var albumList: UTSArray<String>? = params.albumList ?: UTSArray()
}
