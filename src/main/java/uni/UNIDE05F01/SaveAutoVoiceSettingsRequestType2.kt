/*
 * A second Gson TypeToken subclass, also parameterised with Any.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class SaveAutoVoiceSettingsRequestType2 : TypeToken<Any>() {
}
