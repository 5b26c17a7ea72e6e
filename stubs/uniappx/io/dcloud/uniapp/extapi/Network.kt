// Stand-in for uni-app x's uni.request / uni.uploadFile / uni.downloadFile API functions (transport in DCloudUniNetwork.UniHttp).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.UniHttp
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

fun <T> request(options: RequestOptions<T>): Any? = uts.sdk.modules.DCloudUniNetwork.request(options)

fun uploadFile(options: UploadFileOptions): Any? {
    // Always null here; uni-app x returns an UploadTask for the upload.
    UniHttp.upload(options)
    return null
}

fun downloadFile(options: DownloadFileOptions): DownloadTask? = UniHttp.download(options)
