/*
 * Any? type token whose type switchChatMode passes to the network listener.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

internal class SwitchChatModeTypeToken : TypeToken<Any?>()
