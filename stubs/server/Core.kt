// Stands in for the app backend's plumbing: routing table, request parsing, openid check and the reply envelope.
package server

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

object Json {
    private val gson = GsonBuilder().disableHtmlEscaping().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    fun read(text: String): Any? = gson.fromJson(text, Any::class.java)
    fun write(v: Any?): String = gson.toJson(v)
}

/** A reply with a non-zero code; thrown from a handler. */
class ApiError(val code: Int, msg: String) : RuntimeException(msg)
fun fail(code: Int, msg: String): Nothing = throw ApiError(code, msg)
const val EXPIRED = 20102
const val NO_ENERGY = 10023

/** A handler result sent as-is instead of the envelope (files). */
class Raw(val bytes: ByteArray, val contentType: String, val status: Int = 200)
/** A successful result with its own msg. */
class Ok(val data: Any?, val msg: String)

class Upload(val filename: String, val contentType: String, val bytes: ByteArray)

/** NONE: no openid check. OPTIONAL: a caller whose openid is empty or unknown is a guest. USER: the openid must be known. */
enum class Auth { NONE, OPTIONAL, USER }

class Req(val path: String, val params: Map<String, Any?>, val headers: Map<String, String>,
          val files: Map<String, Upload>, val state: State) {
    fun has(k: String) = params[k] != null && params[k].toString().isNotEmpty()
    fun str(k: String, def: String = ""): String = when (val v = params[k]) {
        null -> def
        is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
        else -> v.toString()
    }
    fun long(k: String): Long? = when (val v = params[k]) {
        is Number -> v.toLong()
        else -> v?.toString()?.trim()?.toDoubleOrNull()?.toLong()
    }
    fun int(k: String, def: Int = 0) = long(k)?.toInt() ?: def
    fun bool(k: String, def: Boolean = false) = when (val v = params[k]) {
        is Boolean -> v
        null -> def
        else -> v.toString() == "true" || v.toString() == "1"
    }
    fun list(k: String): List<Any?> = when (val v = params[k]) {
        is List<*> -> v
        is String -> if (v.startsWith("[")) Json.read(v) as List<*> else if (v.isEmpty()) listOf() else v.split(",")
        else -> listOf()
    }
    val openid get() = str("openid")
    val user: User get() = state.users[openid] ?: fail(EXPIRED, "登录状态已过期，请重新登录")
    /** Absolute URL of a path on this server, as the client reached it. */
    fun url(path: String) = "http://${headers["host"] ?: "files.example"}$path"
}

/** The routing table: exact paths, and path prefixes (a key ending in slash-star). */
class Router {
    class Route(val auth: Auth, val handler: (Req) -> Any?)
    val routes = LinkedHashMap<String, Route>()
    fun on(path: String, auth: Auth = Auth.USER, handler: (Req) -> Any?) { routes[path] = Route(auth, handler) }
    fun find(path: String) = routes[path] ?: routes.entries.filter { it.key.endsWith("/*") && path.startsWith(it.key.dropLast(1)) }
        .maxByOrNull { it.key.length }?.value

    fun handle(ex: HttpExchange, state: State, log: Boolean) {
        val path = ex.requestURI.path
        val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        var code = 0
        val out: Any? = try {
            val route = find(path) ?: fail(404, "接口不存在: $path")
            val body = ex.requestBody.readBytes()
            val files = HashMap<String, Upload>()
            val params = LinkedHashMap<String, Any?>(form(ex.requestURI.rawQuery))
            params.putAll(parseBody(body, headers["content-type"] ?: "", files))
            val req = Req(path, params, headers, files, state)
            synchronized(state) {
                if (route.auth == Auth.USER) req.user
                route.handler(req)
            }
        } catch (e: ApiError) {
            code = e.code; e
        } catch (e: Exception) {
            e.printStackTrace(); code = 500; ApiError(500, "服务器内部错误: ${e.message}")
        }
        if (log) System.err.println("${ex.requestMethod} $path -> $code")
        val raw = out as? Raw ?: Raw(Json.write(envelope(out, state)).toByteArray(), "application/json;charset=utf-8", if (code == 404) 404 else 200)
        ex.responseHeaders.add("Content-Type", raw.contentType)
        ex.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        ex.responseBody.use { it.write(raw.bytes) }
    }

    private fun envelope(out: Any?, state: State): Map<String, Any?> {
        val (code, msg, data) = when (out) {
            is ApiError -> Triple(out.code, out.message ?: "", null)
            is Ok -> Triple(0, out.msg, out.data)
            else -> Triple(0, "success", out)
        }
        return linkedMapOf("code" to code, "msg" to msg, "data" to data, "serverTime" to state.now().toString())
    }

    private fun form(s: String?): Map<String, String> = s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split("=", limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun parseBody(body: ByteArray, type: String, files: MutableMap<String, Upload>): Map<String, Any?> {
        if (body.isEmpty()) return mapOf()
        if (type.startsWith("multipart/")) return multipart(body, type.substringAfter("boundary=").trim('"'), files)
        val text = String(body, Charsets.UTF_8).trim()
        @Suppress("UNCHECKED_CAST")
        return if (text.startsWith("{")) Json.read(text) as Map<String, Any?> else form(text)
    }

    private fun multipart(body: ByteArray, boundary: String, files: MutableMap<String, Upload>): Map<String, Any?> {
        val fields = HashMap<String, Any?>()
        val text = String(body, Charsets.ISO_8859_1) // one char per byte, so indexes are byte offsets
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val filename = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (filename == null) fields[name] = String(content, Charsets.UTF_8)
            else files[name] = Upload(filename, Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream", content)
        }
        return fields
    }
}

/** A page of [items] in the shape the list pages read; paging fields are strings unless [numbers]. */
fun page(items: List<Any?>, req: Req, size: Int = 20, numbers: Boolean = false): MutableMap<String, Any?> {
    val pageSize = req.int("pageSize", size).coerceAtLeast(1)
    val pageNo = req.int("pageNo", 1).coerceAtLeast(1)
    val pages = maxOf(1, (items.size + pageSize - 1) / pageSize)
    fun n(v: Int): Any = if (numbers) v else v.toString()
    return linkedMapOf("list" to items.drop((pageNo - 1) * pageSize).take(pageSize), "pageNo" to n(pageNo),
        "pageSize" to n(pageSize), "pages" to n(pages), "total" to n(items.size))
}

/** A page counted from the end of [items] (page 1 is the newest), each page in the items' order, each item made a [row]. */
fun <T> pageFromEnd(items: List<T>, req: Req, row: (T) -> Any?): MutableMap<String, Any?> = page(items.asReversed(), req).apply {
    @Suppress("UNCHECKED_CAST")
    put("list", (get("list") as List<T>).asReversed().map(row))
}
