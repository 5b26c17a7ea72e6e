// Stand-in for uni-app x's clipboard module (uni.setClipboardData): the device clipboard is a field that is printed.
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class SetClipboardDataOptions(
    var data: String,
    var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    var fail: ((IClipBoardError) -> Unit)? = null
) : UTSObject()

class SetClipboardDataSuccess : UTSObject()

open class IClipBoardError(val errMsg: String) : UTSError(errMsg)

object ClipboardStandIn {
    var text: String = ""

    /**
     * Stores and prints the text; uni.setClipboardData writes the device clipboard instead.
     */
    fun setClipboardData(options: SetClipboardDataOptions) {
        text = options.data
        HostLog.line("[clipboard] $text")
        UTSLoop.post { options.success?.invoke(SetClipboardDataSuccess()) }
    }
}
