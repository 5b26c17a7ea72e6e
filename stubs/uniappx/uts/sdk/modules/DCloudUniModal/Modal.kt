// Stand-in for uni-app x's uts.sdk.modules.DCloudUniModal option/result classes.
package uts.sdk.modules.DCloudUniModal

open class UniShowModalResult(var confirm: Boolean, var cancel: Boolean) {
    override fun toString() = "{confirm: $confirm, cancel: $cancel}"
}

open class UniShowModalFail(var errMsg: String, var errCode: Number = -1)

open class ShowModalOptions(
    var title: String? = null,
    var content: String? = null,
    var showCancel: Boolean? = true,
    var cancelText: String? = null,
    var confirmText: String? = null,
    var confirmColor: String? = null,
    var success: ((UniShowModalResult) -> Unit)? = null,
    var fail: ((UniShowModalFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)
