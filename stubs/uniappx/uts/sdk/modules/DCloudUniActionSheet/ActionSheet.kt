// Stand-in for uni-app x's uts.sdk.modules.DCloudUniActionSheet option/result classes.
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray

open class ShowActionSheetSuccess(var tapIndex: Number)

open class ShowActionSheetFail(var errMsg: String, var errCode: Number = -1) {
    override fun toString() = "{errCode: $errCode, errMsg: \"$errMsg\"}"
}

open class ShowActionSheetOptions(
    var itemList: UTSArray<String>,
    var itemColor: String? = null,
    var success: ((ShowActionSheetSuccess) -> Unit)? = null,
    var fail: ((ShowActionSheetFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
