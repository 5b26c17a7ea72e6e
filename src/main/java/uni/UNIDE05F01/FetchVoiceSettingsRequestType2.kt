package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * A Unit token for the second type argument, where no typed payload is read.
 */
class FetchVoiceSettingsRequestType2: TypeToken<Unit>() {
}
