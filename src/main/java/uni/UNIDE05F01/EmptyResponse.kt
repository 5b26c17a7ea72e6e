package uni.UNIDE05F01

import io.dcloud.uts.UTSObject

/**
 * 空响应类型
 */
open class EmptyResponse : UTSObject() {}
