/*
 * Request header object whose User_Agent comes from the global store.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

// 定义请求头数据类
class RoleInfoRequestHeaders : UTSJSONObject() {
    var User_Agent = globalStore.getUserAgent()
}
