package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

// 用于Gson解析响应的类型令牌
class ModeListTypeToken : TypeToken<Any>() {}
