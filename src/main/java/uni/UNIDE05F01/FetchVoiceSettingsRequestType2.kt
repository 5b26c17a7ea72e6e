/*
 * Captures the Any type as a Gson TypeToken for runtime reflection.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class FetchVoiceSettingsRequestType2 : TypeToken<Any>() {
}
