// Stand-in for uni-app x's privacy module (uni.getPrivacySetting): authorisation needed until the user agrees; the agreement is kept in storage.
package uts.sdk.modules.DCloudUniPrivacy

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class GetPrivacySettingOptions(var success: ((GetPrivacySettingSuccessResult) -> Unit)? = null) : UTSObject()

class GetPrivacySettingSuccessResult(var needAuthorization: Boolean?) : UTSObject()

object PrivacyStandIn {
    private const val KEY = "__uni_privacy_agreed"

    val agreed: Boolean get() = getStorageSync(KEY) == true

    /** The user agreed to the privacy policy (the host calls this for a button with open-type agreePrivacyAuthorization); kept across restarts. */
    fun agree() = setStorageSync(KEY, true)

    /**
     * Unlike uni.getPrivacySetting, which also accepts fail and complete callbacks, this stub
     * answers only through success, from the stored flag.
     */
    fun getPrivacySetting(options: GetPrivacySettingOptions) {
        val result = GetPrivacySettingSuccessResult(needAuthorization = !agreed)
        UTSLoop.post { options.success?.invoke(result) }
    }
}
