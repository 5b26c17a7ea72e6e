package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

// 角色信息类型令牌类
class RoleInfoTypeToken : TypeToken<Any>() {}
