package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 创建胶囊请求使用的类型标记
 */
class CreateCapsuleRequestType2 : TypeToken<Any>() {
}
