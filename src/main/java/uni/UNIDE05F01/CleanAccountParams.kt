/*
 * Carries a wxAppId and an openid, both non-null strings.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CleanAccountParams (
    @JsonNotNull open var wxAppId: String,
    @JsonNotNull open var openid: String,
) : UTSObject() {
}
