/*
 * Request header whose User_Agent is read from globalStore when each instance is built.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class EnergyInfoHeader : UTSJSONObject() {
    open var User_Agent: String = globalStore.getUserAgent();
}
