/*
 * Header object whose User_Agent is read from the global store when constructed.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class DeleteCapsuleHeaders(): UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent();
}
