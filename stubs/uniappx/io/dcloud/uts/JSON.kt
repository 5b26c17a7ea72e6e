// Stand-in for the uni-app x runtime's JSON, console and UTSAndroid objects: JS JSON text through gson's reader,
// JS-style stringify of UTSJSONObject, UTSArray, Map, data objects and anything with toJSON(); console to stdout.
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import io.dcloud.uts.gson.reflect.TypeToken
import java.io.StringReader
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.IdentityHashMap
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap

object JSON {
    /** JS JSON.stringify; "null" for a value JS would leave undefined. */
    fun stringify(value: Any?): String = JsonText(log = false).apply { write(value) }.toString()

    /** JS JSON.parse: UTSJSONObject / UTSArray<Any?> / String / Number (Int, Long or Double) / Boolean / null. */
    fun parse(text: String): Any? {
        val r = JsonReader(StringReader(text)).apply { strictness = Strictness.STRICT }
        try {
            val v = read(r)
            if (r.peek() != JsonToken.END_DOCUMENT) throw UTSError("Unexpected non-whitespace character after JSON")
            return v
        } catch (e: UTSError) {
            throw e
        } catch (e: Exception) {
            throw UTSError("JSON.parse: ${e.message}")
        }
    }

    private fun read(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> UTSJSONObject().also { o ->
            r.beginObject(); while (r.hasNext()) o[r.nextName()] = read(r); r.endObject()
        }
        JsonToken.BEGIN_ARRAY -> UTSArray<Any?>().also { a -> r.beginArray(); while (r.hasNext()) a.add(read(r)); r.endArray() }
        JsonToken.STRING -> r.nextString().let { if (it.length <= 64) it.intern() else it }
        // A negative zero such as -0 or -0.0 comes back as Int 0 because BigInteger and jsNum drop
        // the sign, where JS JSON.parse yields -0.
        JsonToken.NUMBER -> r.nextString().let { t ->
            if (t.any { it == '.' || it == 'e' || it == 'E' }) jsNum(t.toDouble())
            else BigInteger(t).let { if (it.bitLength() < 64) jsNum(it.toLong()) else jsNum(it.toDouble()) }
        }
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> { r.nextNull(); null }
        else -> throw UTSError("Unexpected token in JSON: ${r.peek()}")
    }
}

/** JSON text of any value. With [log] it renders for console: cycles as "[Circular]", functions and NaN named. */
internal class JsonText(private val log: Boolean) {
    private val sb = StringBuilder()
    private val path = IdentityHashMap<Any, Unit>()

    override fun toString() = sb.toString()

    fun write(value: Any?) {
        if (value == null || value is String || value is Number || value is Boolean || value is Unit || value is Char) return emit(plain(value))
        // More than 64 objects on the current path also count as circular, so a deep but acyclic
        // value throws here, where JS JSON.stringify serialises it.
        if (path.containsKey(value) || path.size > 64) {
            if (log) return quote("[Circular]")
            throw UTSError("Converting circular structure to JSON")
        }
        path[value] = Unit
        try { emit(plain(value)) } finally { path.remove(value) }
    }

    private fun emit(v: Any?) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(v)
            is Number -> sb.append(if (!log && (v.isNaN() || v.toDouble().isInfinite())) "null" else jsNumberText(v))
            is Boolean -> sb.append(v)
            is Function<*> -> sb.append(if (log) "\"[Function]\"" else "null")
            is List<*> -> {
                sb.append('[')
                v.forEachIndexed { i, e -> if (i > 0) sb.append(','); write(e) }
                sb.append(']')
            }
            else -> {
                sb.append('{')
                var first = true
                for ((k, e) in v as kotlin.collections.Map<*, *>) {
                    if (!log && (e is Function<*> || e is Unit)) continue
                    if (!first) sb.append(',')
                    first = false
                    quote(k.toString()); sb.append(':'); write(e)
                }
                sb.append('}')
            }
        }
    }

    private fun quote(s: String) {
        sb.append('"')
        for (c in s) when (c) {
            '"' -> sb.append("\\\""); '\\' -> sb.append("\\\\"); '\n' -> sb.append("\\n"); '\r' -> sb.append("\\r")
            '\t' -> sb.append("\\t"); '\b' -> sb.append("\\b"); '\u000C' -> sb.append("\\f")
            else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
        }
        sb.append('"')
    }

    companion object {
        private val toJSONs = ConcurrentHashMap<Class<*>, Optional<Method>>()

        private fun toJSONOf(cls: Class<*>): Method? = toJSONs.getOrPut(cls) {
            Optional.ofNullable(try { cls.getMethod("toJSON").also { runCatching { it.isAccessible = true } } } catch (_: NoSuchMethodException) { null })
        }.orElse(null)

        /** The value as null, String, Number, Boolean, Function, List or Map. */
        fun plain(value: Any?, depth: Int = 0): Any? = when (value) {
            null, is Unit -> null
            is String, is Number, is Boolean, is Function<*> -> value
            is Char -> value.toString()
            is Enum<*> -> value.name
            is Throwable -> value.toString()
            else -> {
                val tj = toJSONOf(value.javaClass)
                when {
                    // The result of toJSON goes through plain again, so its own toJSON is called
                    // too, up to 8 levels, whereas JS calls toJSON once per value and serialises
                    // what it returns.
                    tj != null && depth < 8 -> plain(try { tj.invoke(value) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }, depth + 1)
                    value is UTSJSONObject -> value.toMap()
                    value is kotlin.collections.Map<*, *> -> value
                    value is List<*> -> value
                    value is Iterable<*> -> value.toList()
                    value is Array<*> -> value.asList()
                    !value.javaClass.isAnnotationPresent(Metadata::class.java) -> value.toString()
                    else -> Props.of(value.javaClass).valuesOf(value)
                }
            }
        }
    }
}

/** Console rendering of one argument: strings as they are, numbers JS-style, objects as JSON-ish text. */
internal fun logText(value: Any?): String = when (value) {
    is String -> value
    is Throwable -> value.toString()
    else -> JsonText(log = true).apply { write(value) }.toString()
}

object console {
    fun log(vararg args: Any?) = out("log", args)
    fun error(vararg args: Any?) = out("error", args)
    fun warn(vararg args: Any?) = out("warn", args)

    private fun out(level: String, args: Array<out Any?>) = println("[$level] " + args.joinToString(" ") { logText(it) })
}

object UTSAndroid {
    /** JS typeof; the results are string literals, so `=== "string"` holds. */
    fun `typeof`(value: Any?): String = when (value) {
        is Number -> "number"
        is String, is Char -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }

    inline fun <reified T> getGenericType(): java.lang.reflect.Type = object : TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = object : TypeToken<T>() {}.rawType.name
}
