// Stand-in for uni-app x's payment module (uni.requestPayment): billing answers unpaid, unless a test asked for one success.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.UTSObject

class RequestPaymentOptions(
    var provider: String,
    var orderInfo: String,
    var success: ((RequestPaymentSuccess) -> Unit)? = null,
    var fail: ((RequestPaymentFail) -> Unit)? = null
) : UTSObject()

class RequestPaymentSuccess : UTSObject()

open class RequestPaymentFail(val errMsg: String) : UTSError(errMsg)

object PaymentStandIn {
    /** Set only by a test's own code: the next requestPayment succeeds, once. */
    @Volatile var succeedNext: Boolean = false

    /**
     * Unlike the real uni.requestPayment, which hands orderInfo to the provider's payment flow and
     * reports its outcome, this stub ignores orderInfo and fails unless succeedNext was set.
     */
    fun requestPayment(options: RequestPaymentOptions) {
        val paid = succeedNext
        succeedNext = false
        HostLog.line("[requestPayment] ${options.provider}: " + if (paid) "paid" else "not paid")
        UTSLoop.post {
            if (paid) options.success?.invoke(RequestPaymentSuccess())
            else options.fail?.invoke(RequestPaymentFail("requestPayment:fail not paid"))
        }
    }
}
