/*
 * Carries an openid, a roleId and a wxAppId as a plain UTSObject, all three as non-null
 * constructor parameters.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ClearMessageParams (
    @JsonNotNull open var openid: String,
    @JsonNotNull open var roleId: Number,
    @JsonNotNull open var wxAppId: String,
) : UTSObject() {
}
