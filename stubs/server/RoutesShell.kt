// Stands in for the app backend's shell paths: app config, file upload, serving files and the update APK.
package server

import java.net.URLConnection

fun shellRoutes(r: Router) {
    r.on("/chat/v1/app/getAppConfig", Auth.NONE) { req ->
        val c = req.state.config
        mapOf(
            "isBanana" to (c["isBanana"] ?: false), "latestVersion" to c["latestVersion"].toString(),
            "latestApk" to req.url("/files/" + req.state.apkName()), "iosAppStoreUrl" to (c["iosAppStoreUrl"] ?: ""),
            "forceUpdate" to (c["forceUpdate"] ?: false), "updateText" to (c["updateText"] ?: ""),
            "guestOpenid" to (c["guestOpenid"] ?: ""),
        )
    }

    // multipart field "file"; the reply's data is the URL this server serves the bytes under
    r.on("/upload/v1/uploadFile", Auth.OPTIONAL) { req ->
        val f = req.files["file"] ?: fail(1, "请选择要上传的文件")
        if (f.bytes.isEmpty()) fail(1, "文件为空")
        val ext = f.filename.substringAfterLast('.', "").lowercase().filter { it.isLetterOrDigit() }
        val type = f.contentType.takeIf { it != "application/octet-stream" }
            ?: URLConnection.guessContentTypeFromName(f.filename) ?: "application/octet-stream"
        req.url("/files/" + req.state.addFile(f.bytes, ext, type))
    }

    r.on("/files/*", Auth.NONE) { req ->
        val f = req.state.files[req.path.removePrefix("/files/")]
        if (f == null) Raw("not found".toByteArray(), "text/plain", 404) else Raw(f.bytes, f.contentType)
    }
}
