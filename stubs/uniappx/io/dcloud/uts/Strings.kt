// Stand-in for the uni-app x runtime's JS String methods, UTSRegExp and encodeURIComponent.
package io.dcloud.uts

import java.util.regex.Pattern
import kotlin.text.replace as ktReplace
import kotlin.text.split as ktSplit
import kotlin.text.substring as ktSubstring

/** A JS regular expression; flags g (every match) and i (ignore case), m (multiline). */
open class UTSRegExp(pattern: String, flags: String? = null) {
    internal val global = flags?.contains('g') == true
    internal val regex: Pattern = Pattern.compile(pattern,
        (if (flags?.contains('i') == true) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
            (if (flags?.contains('m') == true) Pattern.MULTILINE else 0))
}

private fun String.jsIndex(n: Number): Int = n.toInt().let { if (it < 0) maxOf(length + it, 0) else minOf(it, length) }

fun String.padStart(targetLength: Number, padString: String = " "): String {
    val missing = targetLength.toInt() - length
    if (missing <= 0 || padString.isEmpty()) return this
    return padString.repeat(missing / padString.length + 1).take(missing) + this
}

fun String.charAt(pos: Number): String = pos.toInt().let { if (it in indices) this[it].toString() else "" }

fun String.includes(searchString: String, position: Number = 0): Boolean = indexOf(searchString, position.toInt().coerceAtLeast(0)) >= 0

fun String.slice(start: Number = 0, end: Number? = null): String {
    val from = jsIndex(start)
    val to = if (end == null) length else jsIndex(end)
    return if (to > from) ktSubstring(from, to) else ""
}

fun String.substring(start: Number, end: Number? = null): String {
    val a = start.toInt().coerceIn(0, length)
    val b = (end?.toInt() ?: length).coerceIn(0, length)
    return ktSubstring(minOf(a, b), maxOf(a, b))
}

/** JS replace with a string pattern: the first occurrence only, replacement taken literally. */
fun String.replace(searchValue: String, replaceValue: String): String {
    val i = indexOf(searchValue)
    return if (i < 0) this else ktSubstring(0, i) + replaceValue + ktSubstring(i + searchValue.length)
}

/** JS replace with a regex: every match with the g flag, else the first; `$1` and `$&` in the replacement. */
fun String.replace(searchValue: UTSRegExp, replaceValue: String): String {
    val m = searchValue.regex.matcher(this)
    val repl = replaceValue.ktReplace("\\", "\\\\").ktReplace("$&", "$0")
    return if (searchValue.global) m.replaceAll(repl) else m.replaceFirst(repl)
}

fun String.split(separator: String): UTSArray<String> = UTSArray<String>().also { r ->
    if (separator.isEmpty()) for (c in this) r.add(c.toString())
    else r.addAll(ktSplit(separator))
}

/** JS encodeURIComponent: UTF-8 percent-encoding of all but A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(value: String): String {
    val sb = StringBuilder()
    for (b in value.toByteArray(Charsets.UTF_8)) {
        val c = b.toInt() and 0xff
        if (c < 0x80 && (c.toChar().isLetterOrDigit() || c.toChar() in "-_.!~*'()")) sb.append(c.toChar())
        else sb.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
    }
    return sb.toString()
}
