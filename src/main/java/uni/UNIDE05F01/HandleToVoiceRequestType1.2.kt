package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * A TypeToken subclass that keeps its type argument, Any, for Gson.
 */
class HandleToVoiceRequestType1 : TypeToken<Any>() {
}
