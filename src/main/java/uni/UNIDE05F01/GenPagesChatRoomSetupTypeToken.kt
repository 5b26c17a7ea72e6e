/*
 * Gson type token subclass that captures Any? as its generic type.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal class GenPagesChatRoomSetupTypeToken : TypeToken<Any?>()
