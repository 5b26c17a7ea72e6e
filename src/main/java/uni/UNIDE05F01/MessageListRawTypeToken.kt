/*
 * Empty Gson TypeToken subclass whose captured type argument is Any.
 */
package uni.UNIDE05F01

import io.dcloud.uts.gson.reflect.TypeToken

class MessageListRawTypeToken : TypeToken<Any> {
    constructor()
}
