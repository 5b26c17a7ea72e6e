// Stand-in for uni-app x's network transport: real HTTP (java.net.http) to the server named by uni.server / UNI_SERVER.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.encodeURIComponent
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.time.Duration

/** Parses a reply body as JSON (UTSJSONObject, UTSArray, ...); a body that is not JSON stays text. */
internal fun parseBody(body: String): Any? = try { JSON.parse(body) } catch (e: Throwable) { body }

internal object UniHttp {
    private val client: HttpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1)
        .connectTimeout(Duration.ofSeconds(10)).followRedirects(HttpClient.Redirect.NORMAL).build()
    private val restricted = setOf("connection", "content-length", "expect", "host", "upgrade")

    /** The configured server (scheme://host:port), or null: then every request fails as with no network. */
    private fun server(): String? =
        (System.getProperty("uni.server") ?: System.getenv("UNI_SERVER"))?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** Keeps path and query of [url] and puts them on the configured server. */
    private fun route(url: String): URI? {
        // Every request goes to the configured server, whatever host the url names, where
        // uni.request contacts the url's own host; with no server configured it fails as if
        // offline.
        val base = server() ?: return null
        val scheme = url.indexOf("://")
        var rest = if (scheme < 0) url else url.substring(scheme + 3).let { r ->
            val i = r.indexOfFirst { it == '/' || it == '?' || it == '#' }
            if (i < 0) "/" else r.substring(i)
        }
        rest = rest.substringBefore('#')
        if (!rest.startsWith("/")) rest = "/$rest"
        return URI.create(escape(base + rest))
    }

    private fun escape(url: String): String = buildString {
        for (b in url.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c in "-._~:/?#[]@!$&'()*+,;=%") append(c)
            else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    private fun text(v: Any): String = v as? String ?: JSON.stringify(v)

    private fun fields(data: Any?): Map<String, Any?> = when (data) {
        null -> emptyMap()
        is UTSJSONObject -> data.toMap()
        is Map<*, *> -> data.entries.associate { it.key.toString() to it.value }
        else -> (JSON.parse(JSON.stringify(data)) as? UTSJSONObject)?.toMap() ?: emptyMap()
    }

    private fun headers(header: UTSJSONObject?): Map<String, String> =
        fields(header).filter { it.value != null && it.key.lowercase() !in restricted }.mapValues { text(it.value!!) }

    /** Runs [work] on a background thread against the routed URL and posts the UI action it returns; failures post [fail]. */
    private fun launch(api: String, url: String, fail: (String) -> Unit, work: (URI) -> () -> Unit) {
        val target = try { route(url) } catch (e: IllegalArgumentException) { UTSLoop.post { fail("$api:fail invalid url") }; return }
        if (target == null) { UTSLoop.post { fail("$api:fail no network") }; return }
        UTSLoop.beginWork()
        Thread({
            val done: () -> Unit = try { work(target) } catch (e: Exception) {
                val msg = "$api:fail " + (e.message ?: e.javaClass.simpleName);
                { fail(msg) }
            }
            UTSLoop.post(done)
            UTSLoop.endWork()
        }, "net").apply { isDaemon = true }.start()
    }

    fun request(options: RequestOptions<*>, listener: NetworkRequestListener) {
        val method = (options.method ?: "GET").uppercase()
        val head = headers(options.header)
        var url = options.url
        var body: String? = null
        if (method == "GET") {
            val query = when (val d = options.data) {
                null -> ""
                is String -> d
                else -> fields(d).filter { it.value != null }.entries.joinToString("&") { encodeURIComponent(it.key) + "=" + encodeURIComponent(text(it.value!!)) }
            }
            if (query.isNotEmpty()) url += (if ('?' in url) "&" else "?") + query
        } else if (options.data != null) {
            body = options.data as? String ?: JSON.stringify(options.data)
        }
        val contentType = head.keys.none { it.equals("Content-Type", true) }
        launch("request", url, listener::onFailure) { uri ->
            val req = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(60))
            head.forEach { (k, v) -> req.header(k, v) }
            if (body != null && contentType) req.header("Content-Type", "application/json")
            req.method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofString(body, Charsets.UTF_8))
            val res = client.send(req.build(), HttpResponse.BodyHandlers.ofByteArray())
            val text = String(res.body(), Charsets.UTF_8)
            return@launch { listener.onResponse(res.statusCode(), text) }
        }
    }

    /**
     * Returns nothing, where uni.uploadFile gives an UploadTask for progress updates and abort.
     */
    fun upload(options: UploadFileOptions) {
        val head = headers(options.header).filterKeys { !it.equals("Content-Type", true) }
        val form = fields(options.formData).filter { it.value != null }.mapValues { text(it.value!!) }
        val fail: (String) -> Unit = { msg -> options.fail?.invoke(UploadFileFail(msg)) }
        launch("uploadFile", options.url, fail) { uri ->
            val file = File(options.filePath.removePrefix("file://"))
            if (!file.isFile) return@launch { fail("uploadFile:fail file not found: ${options.filePath}") }
            val boundary = "----UniFormBoundary" + System.nanoTime()
            val out = ByteArrayOutputStream()
            fun line(s: String) = out.write((s + "\r\n").toByteArray(Charsets.UTF_8))
            form.forEach { (k, v) -> line("--$boundary"); line("Content-Disposition: form-data; name=\"$k\""); line(""); line(v) }
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"")
            line("Content-Type: " + (Files.probeContentType(file.toPath()) ?: "application/octet-stream"))
            line("")
            out.write(file.readBytes())
            line("")
            line("--$boundary--")
            val req = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(60))
            head.forEach { (k, v) -> req.header(k, v) }
            req.header("Content-Type", "multipart/form-data; boundary=$boundary")
            req.POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray()))
            val res = client.send(req.build(), HttpResponse.BodyHandlers.ofByteArray())
            val result = UploadFileSuccess(String(res.body(), Charsets.UTF_8), res.statusCode())
            return@launch { options.success?.invoke(result); Unit }
        }
    }

    fun download(options: DownloadFileOptions): DownloadTask {
        val task = DownloadTask()
        val head = headers(options.header)
        val fail: (String) -> Unit = { msg ->
            val err = DownloadFileFail(msg)
            try { options.fail?.invoke(err) } finally { options.complete?.invoke(err) }
        }
        launch("downloadFile", options.url, fail) { uri ->
            val req = HttpRequest.newBuilder(uri).timeout(Duration.ofSeconds(300))
            head.forEach { (k, v) -> req.header(k, v) }
            val res = client.send(req.GET().build(), HttpResponse.BodyHandlers.ofInputStream())
            val suffix = uri.path.substringAfterLast('/').substringAfterLast('.', "").let { if (it.isEmpty()) ".tmp" else ".$it" }
            val file = File.createTempFile("uni-download-", suffix).apply { deleteOnExit() }
            val total = res.headers().firstValueAsLong("Content-Length").orElse(-1L)
            var written = 0L
            var reported = -1
            fun progress(p: Int) {
                if (p == reported) return
                reported = p
                UTSLoop.post { task.progressCallbacks.toList().forEach { it(OnProgressDownloadResult(p)) } }
            }
            res.body().use { input ->
                file.outputStream().use { output ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        output.write(buf, 0, n)
                        written += n
                        if (total > 0) progress((written * 100 / total).toInt().coerceAtMost(100))
                    }
                }
            }
            progress(100)
            val result = DownloadFileSuccess(file.absolutePath, res.statusCode())
            return@launch { try { options.success?.invoke(result) } finally { options.complete?.invoke(result) } }
        }
        return task
    }
}
