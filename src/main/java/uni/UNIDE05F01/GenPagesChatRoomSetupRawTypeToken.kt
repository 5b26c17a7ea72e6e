/*
 * Gson type token subclass that fixes the captured type to Any?.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal class GenPagesChatRoomSetupRawTypeToken : TypeToken<Any?>()
