// Stand-in for uni-app x's device API functions (image picker, clipboard, privacy, payment, APK install, audio); the stand-in objects do the work.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uts.UTSLoop
import uts.sdk.modules.DCloudUniClipboard.ClipboardStandIn
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniInstallApk.InstallApkStandIn
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.MediaStandIn
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.PrivacyStandIn

fun chooseImage(options: ChooseImageOptions) = MediaStandIn.chooseImage(options)

fun setClipboardData(options: SetClipboardDataOptions) = ClipboardStandIn.setClipboardData(options)

fun getPrivacySetting(options: GetPrivacySettingOptions) = PrivacyStandIn.getPrivacySetting(options)

fun requestPayment(options: RequestPaymentOptions) = PaymentStandIn.requestPayment(options)

fun installApk(options: InstallApkOptions) = InstallApkStandIn.installApk(options)

fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()

/** The device's audio player, a plain stand-in: it prints what it plays and reports the end a second later. */
class InnerAudioContext {
    var src: String = ""
    private var ended: (() -> Unit)? = null
    private var timer = -1
    fun onEnded(callback: () -> Unit) { ended = callback }
    // The callback is dropped, unlike uni-app x, which calls it when playback fails.
    fun onError(callback: (Any?) -> Unit) {}
    fun play() {
        HostLog.line("[audio] play $src")
        // onEnded fires after one second whatever the audio's length; uni-app x fires it when
        // playback ends.
        timer = UTSLoop.postDelayed(1000, { ended?.invoke() })
    }
    fun stop() { UTSLoop.cancel(timer); HostLog.line("[audio] stop") }
    fun destroy() { UTSLoop.cancel(timer) }
}
