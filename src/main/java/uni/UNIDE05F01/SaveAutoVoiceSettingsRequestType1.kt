/*
 * Subclasses Gson's TypeToken with Any to capture that type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class SaveAutoVoiceSettingsRequestType1 : TypeToken<Any>() {
}
