/*
 * Header for the editLongMemory POST, with user agent read at construction.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class UpdateLongMemoryJson internal constructor() : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
