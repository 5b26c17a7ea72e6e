/*
 * Holds one optional mutable string, extData, in a UTSObject subclass.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.UTSObject

/**
 * extData defaults to null, so a no-argument construction works.
 */
class TTWeChatLaunchFromWXData(
    var extData: String? = null
) : UTSObject() {}
