// Stand-in for uni-app x's network module (uni.request / uploadFile / downloadFile): option, result and listener types.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import java.lang.reflect.Type

class RequestOptions<T>(
    var url: String,
    var data: Any? = null,
    var header: UTSJSONObject? = null,
    var method: String? = "GET",
    var success: ((RequestSuccess<T>) -> Unit)? = null,
    var fail: ((RequestFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) : UTSObject()

class RequestSuccess<T>(var data: T?, var statusCode: Number) : UTSObject()

/**
 * Carries only errMsg; uni-app x's RequestFail also has errCode.
 */
open class RequestFail(val errMsg: String) : UTSError(errMsg)

/** Receives the outcome of a request sent through [NetworkManager]; called on the UI thread. */
interface NetworkRequestListener {
    fun onResponse(statusCode: Int, body: String)
    fun onFailure(errMsg: String)
}

/** Delivers a reply to the options' callbacks: data is the parsed JSON body (a UTSJSONObject for an object), else the text. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val clzName: String) : NetworkRequestListener {
    /**
     * type and clzName are ignored: data is always the parsed JSON body or the raw text, where
     * uni-app x parses the reply into the requested type T.
     */
    override fun onResponse(statusCode: Int, body: String) {
        @Suppress("UNCHECKED_CAST")
        val res = RequestSuccess(parseBody(body) as T?, statusCode)
        try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
    }

    override fun onFailure(errMsg: String) {
        val err = RequestFail(errMsg)
        try { options.fail?.invoke(err) } finally { options.complete?.invoke(err) }
    }
}

class NetworkManager private constructor() {
    /**
     * Returns null, where uni.request gives a RequestTask that can abort the request.
     */
    fun <T> request(options: RequestOptions<T>, listener: NetworkRequestListener): Any? {
        UniHttp.request(options, listener)
        return null
    }

    companion object {
        @get:JvmName("instance")
        val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}

fun <T> request(options: RequestOptions<T>): Any? =
    NetworkManager.instance.request(options, RequestNetworkListener(options, Any::class.java, "java.lang.Object"))

/** Form taking request and response type arguments (`request<Req, Res>(options)`); the second only names the reply type. */
fun <T, R> request(options: RequestOptions<T>, @Suppress("UNUSED_PARAMETER") responseType: R? = null): Any? = request(options)

class UploadFileOptions(
    var url: String,
    var filePath: String,
    var name: String,
    var header: UTSJSONObject? = null,
    var formData: UTSJSONObject? = null,
    var success: ((UploadFileSuccess) -> Unit)? = null,
    var fail: ((UploadFileFail) -> Unit)? = null
) : UTSObject()

class UploadFileSuccess(var data: String, var statusCode: Number) : UTSObject()

open class UploadFileFail(val errMsg: String) : UTSError(errMsg)

class DownloadFileOptions(
    var url: String,
    var header: UTSJSONObject? = null,
    var success: ((DownloadFileSuccess) -> Unit)? = null,
    var fail: ((DownloadFileFail) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null
) : UTSObject()

class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number) : UTSObject()

open class DownloadFileFail(val errMsg: String) : UTSError(errMsg)

class OnProgressDownloadResult(var progress: Number) : UTSObject()

/**
 * Keeps only progress callbacks; uni-app's DownloadTask can also abort the download.
 */
class DownloadTask {
    internal val progressCallbacks = ArrayList<(OnProgressDownloadResult) -> Unit>()
    fun onProgressUpdate(callback: (OnProgressDownloadResult) -> Unit) { progressCallbacks.add(callback) }
}
