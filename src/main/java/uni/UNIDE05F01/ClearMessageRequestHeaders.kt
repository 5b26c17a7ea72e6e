/*
 * Request header object whose one field takes the global store's user agent when constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class ClearMessageRequestHeaders internal constructor() : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
