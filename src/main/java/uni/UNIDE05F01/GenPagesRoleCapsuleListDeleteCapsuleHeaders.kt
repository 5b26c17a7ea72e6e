/*
 * Header object whose User_Agent value is read from globalStore whenever an instance is built.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

class GenPagesRoleCapsuleListDeleteCapsuleHeaders : UTSJSONObject() {
    var User_Agent: String = globalStore.getUserAgent()
}
