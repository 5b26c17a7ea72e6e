package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Keeps GroupDetailResponse available at runtime through the TypeToken subclass pattern.
 */
class GetGroupInfoRequestType1: TypeToken<GroupDetailResponse>() {
}
