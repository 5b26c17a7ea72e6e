package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * The group edit page's group load leaves the reply untyped (Any) and reads its fields itself.
 */
class GetGroupInfoRequestType1: TypeToken<Any>() {
}
