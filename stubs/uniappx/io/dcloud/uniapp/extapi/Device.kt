// Stand-in for uni-app x's device API functions (image picker, clipboard, privacy, payment, APK install); the stand-in objects do the work.
package io.dcloud.uniapp.extapi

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
