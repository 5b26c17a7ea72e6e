package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

// 用于取得响应原始类型名的类型令牌
class ModeListRawTypeToken : TypeToken<Any>() {}
