package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

// 角色信息原始类型令牌类
class RoleInfoRawTypeToken : TypeToken<Any>() {}
