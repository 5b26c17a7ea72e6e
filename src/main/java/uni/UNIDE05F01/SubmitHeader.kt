/*
 * Submit request header whose User_Agent is taken from globalStore on creation.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class SubmitHeader : UTSJSONObject() {
    open var User_Agent: String = globalStore.getUserAgent();
}
