// Stand-in for uni-app x's APK install module (uni.installApk): the device reports the install done and prints the path.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class InstallApkOptions(
    var filePath: String,
    var success: ((InstallApkSuccess) -> Unit)? = null,
    var fail: ((InstallApkFail) -> Unit)? = null
) : UTSObject()

class InstallApkSuccess : UTSObject()

open class InstallApkFail(val errMsg: String) : UTSError(errMsg)

object InstallApkStandIn {
    /**
     * Prints the path and succeeds; uni.installApk really installs the file.
     */
    fun installApk(options: InstallApkOptions) {
        HostLog.line("[installApk] ${options.filePath}")
        UTSLoop.post { options.success?.invoke(InstallApkSuccess()) }
    }
}
