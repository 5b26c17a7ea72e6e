/*
 * Any? type token whose raw type name switchChatMode passes to the network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal class SwitchChatModeRawTypeToken : TypeToken<Any?>()
