// Stand-in for uni-app x's io.dcloud.uniapp.framework.extapi option/result classes (navigation, dialogs, app hooks).
package io.dcloud.uniapp.framework.extapi

open class UniError(var errMsg: String, var errCode: Number = -1) {
    override fun toString() = "{errCode: $errCode, errMsg: \"$errMsg\"}"
}

open class NavigateToFail(errMsg: String) : UniError(errMsg)
open class NavigateBackFail(errMsg: String) : UniError(errMsg)
open class SwitchTabFail(errMsg: String) : UniError(errMsg)
open class ReLaunchFail(errMsg: String) : UniError(errMsg)
open class OpenDialogPageFail(errMsg: String) : UniError(errMsg)
open class CloseDialogPageFail(errMsg: String) : UniError(errMsg)
open class SetNavigationBarColorFail(errMsg: String) : UniError(errMsg)

open class NavigateToOptions(
    var url: String,
    var events: Any? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((NavigateToFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class NavigateBackOptions(
    var delta: Number? = null,
    var success: ((Any) -> Unit)? = null,
    var fail: ((NavigateBackFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class SwitchTabOptions(
    var url: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((SwitchTabFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class ReLaunchOptions(
    var url: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((ReLaunchFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class OpenDialogPageOptions(
    var url: String,
    var success: ((Any?) -> Unit)? = null,
    var fail: ((OpenDialogPageFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)

open class CloseDialogPageOptions(
    var success: ((io.dcloud.uniapp.extapi.AsyncApiSuccessResult) -> Unit)? = null,
    var fail: ((CloseDialogPageFail) -> Unit)? = null,
    var complete: ((Any?) -> Unit)? = null,
)

open class SetNavigationBarColorOptions(
    var frontColor: String,
    var backgroundColor: String,
    var success: ((Any) -> Unit)? = null,
    var fail: ((SetNavigationBarColorFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class OnLaunchOptions(var path: String = "")

open class OnShowOptions(var path: String = "")
