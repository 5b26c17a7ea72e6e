package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

/**
 * Built fresh per request.
 */
class UpdateUserInfoHeaders: UTSJSONObject() {
    // 请求头中的 User-Agent，取自 globalStore
    var User_Agent: String = globalStore.getUserAgent()
}
