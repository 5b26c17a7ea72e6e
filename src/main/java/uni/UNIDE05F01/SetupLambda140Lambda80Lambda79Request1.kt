package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

// 提供泛型类型信息
class SetupLambda140Lambda80Lambda79Request1 : TypeToken<Any>() {}
