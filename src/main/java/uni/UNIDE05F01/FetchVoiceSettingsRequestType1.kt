package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * The body stays an untyped UTSJSONObject, read by key in fetchVoiceSettings.
 */
class FetchVoiceSettingsRequestType1: TypeToken<UTSJSONObject>() {
}
