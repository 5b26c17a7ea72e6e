// Stand-in for the WeChat sign-in SDK plugin ttWechatPro: WeChat is not installed on this device, so registering the app id succeeds (it is local) and login fails.
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class TTWeChatRegisterOptions(
    var appId: String,
    var universalLink: String,
    var success: ((TTWeChatRegisterSuccess) -> Unit)? = null,
    var fail: ((TTWeChatRegisterFail) -> Unit)? = null
) : UTSObject()

class TTWeChatRegisterSuccess : UTSObject()

open class TTWeChatRegisterFail(val errMsg: String) : UTSError(errMsg)

class TTWeChatLoginOptions(
    var state: String,
    var success: ((TTWeChatLoginSuccess) -> Unit)? = null,
    var fail: ((TTWeChatLoginFail) -> Unit)? = null
) : UTSObject()

class TTWeChatLoginSuccess(var code: String) : UTSObject()

open class TTWeChatLoginFail(val errMsg: String) : UTSError(errMsg)

class TTWeChatSDK {
    /**
     * This stub always returns false, so callers always take the not-installed path; a real SDK
     * reports whether WeChat is actually present on the device.
     */
    fun isInstall(): Boolean = false

    fun register(options: TTWeChatRegisterOptions) {
        UTSLoop.post { options.success?.invoke(TTWeChatRegisterSuccess()) }
    }

    fun login(options: TTWeChatLoginOptions) {
        UTSLoop.post { options.fail?.invoke(TTWeChatLoginFail("login:fail WeChat is not installed")) }
    }
}

private val sdk = TTWeChatSDK()

fun getTTWeChatSDK(): TTWeChatSDK? = sdk
