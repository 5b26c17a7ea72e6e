/*
 * Another TypeToken subclass, also parameterized with Any, separate from
 * HandleToVoiceRequestType1.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class HandleToVoiceRequestType2 : TypeToken<Any>()
