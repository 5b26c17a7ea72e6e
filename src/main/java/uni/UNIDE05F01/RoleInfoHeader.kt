/*
 * Request header whose User_Agent comes from globalStore at construction time.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class RoleInfoHeader : UTSJSONObject() {
    open var User_Agent: String = globalStore.getUserAgent();
}
