package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 改写请求使用的类型标记
 */
class ConfirmRewriteRequestType1 : TypeToken<Any>() {
}
