/*
 * JSON request body with app id and openid; the constructor casts each argument to String and
 * throws on null or non-string input.
 */
package uni.UNIDE05F01

import io.dcloud.uts.UTSJSONObject

open class EnergyInfoBody : UTSJSONObject {
    open var wxAppId: String = "";
    open var openid: String = "";
    constructor(wxAppId: Any?, openid: Any?) {
        this.wxAppId = wxAppId as String;
        this.openid = openid as String;
    }
}
