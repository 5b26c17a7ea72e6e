/*
 * JSON object whose only field, User_Agent, is read from globalStore when the object is
 * constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class CreateCapsuleResponse : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
