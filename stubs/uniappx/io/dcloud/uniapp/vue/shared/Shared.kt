// Stand-in for uni-app x's io.dcloud.uniapp.vue.shared: _tD, isTrue, _nC, _nS used by the compiled templates.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsNumberText

/** toDisplayString: null → "", integral numbers without ".0", arrays/objects as JSON. */
fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> jsNumberText(value)
    is Boolean -> value.toString()
    is List<*>, is UTSJSONObject, is kotlin.collections.Map<*, *> -> try { JSON.stringify(value) } catch (e: Exception) { value.toString() }
    else -> value.toString()
}

/** JS truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Double -> value != 0.0 && !value.isNaN()
    is Float -> value != 0f && !value.isNaN()
    is Number -> value.toLong() != 0L
    else -> true
}

/** normalizeClass over String / array / map (key present when its value is truthy). */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is UTSJSONObject -> _nC(value.toMap())
    is kotlin.collections.Map<*, *> -> value.filter { isTrue(it.value) }.keys.joinToString(" ") { it.toString() }
    else -> value.toString()
}

/** normalizeStyle: a CSS string "a: b; c: d", a map / UTSJSONObject, or an array of those → one map. */
fun _nS(value: Any?): Any {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> v.split(";").forEach { decl ->
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            is List<*> -> v.forEach { add(it) }
            is UTSJSONObject -> add(v.toMap())
            is kotlin.collections.Map<*, *> -> v.forEach { (k, x) -> out[k.toString()] = x }
            else -> {}
        }
    }
    add(value)
    return out
}
