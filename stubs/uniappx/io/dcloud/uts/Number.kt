// Stand-in for the uni-app x runtime's JS Number semantics over kotlin.Number (operators, parseInt, Math, toString).
package io.dcloud.uts

import java.math.BigDecimal
import java.math.BigInteger

private fun Number.isIntegral(): Boolean = this is Int || this is Long || this is Short || this is Byte

private fun Number.dbl(): Double = if (this is Float) toString().toDouble() else toDouble()

/** The JS number [l] as Int when it fits, else Long. */
internal fun jsNum(l: Long): Number = if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l

/** The JS number [d]: Int or Long when integral, Double only for fractions, NaN and infinities. */
internal fun jsNum(d: Double): Number =
    if (d.isFinite() && d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.007199254740992E15) jsNum(d.toLong()) else d

/** Normalizes any Number to the Int / Long / Double representation. */
internal fun jsNum(n: Number): Number = when (n) {
    is Int -> n
    is Long -> jsNum(n)
    is Short, is Byte -> n.toInt()
    else -> jsNum(n.dbl())
}

/** JS Number.prototype.toString(10): integral values without ".0" or exponent. */
internal fun jsNumberText(n: Number): String {
    if (n.isIntegral()) return n.toLong().toString()
    val d = n.dbl()
    return when {
        d.isNaN() -> "NaN"
        d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
        d == 0.0 -> "0"
        kotlin.math.abs(d) >= 1e21 || kotlin.math.abs(d) < 1e-6 -> {
            val s = d.toString().replace(".0E", "E")
            val i = s.indexOf('E')
            s.substring(0, i) + "e" + (if (s[i + 1] == '-') "" else "+") + s.substring(i + 1)
        }
        // An integral double beyond 2^53 prints its exact binary value here, e.g. 2^64 as
        // 18446744073709551616, where JS prints the shortest round-trip digits padded with zeros,
        // 18446744073709552000.
        d == kotlin.math.floor(d) -> BigDecimal(d).toPlainString()
        else -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
}

private inline fun arith(a: Number, b: Number, exact: (Long, Long) -> Long, dbl: (Double, Double) -> Double): Number {
    if (a.isIntegral() && b.isIntegral()) {
        try { return jsNum(exact(a.toLong(), b.toLong())) } catch (_: ArithmeticException) {}
    }
    return jsNum(dbl(a.dbl(), b.dbl()))
}

operator fun Number.plus(other: Number): Number = arith(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.plus(other: String): String = jsNumberText(this) + other
operator fun Number.minus(other: Number): Number = arith(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = arith(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }

operator fun Number.div(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == Long.MIN_VALUE && b == -1L)) return jsNum(a / b)
    }
    return jsNum(dbl() / other.dbl())
}

operator fun Number.rem(other: Number): Number {
    if (isIntegral() && other.isIntegral() && other.toLong() != 0L) return jsNum(toLong() % other.toLong())
    return jsNum(dbl() % other.dbl())
}

/** Numeric comparison across Int, Long and Double. With NaN on either side it gives 1, so `<` and `<=` are false. */
operator fun Number.compareTo(other: Number): Int {
    if (isIntegral() && other.isIntegral()) return toLong().compareTo(other.toLong())
    val a = dbl(); val b = other.dbl()
    // Because NaN gives 1, a > b and a >= b are true when either side is NaN, whereas every JS
    // comparison with NaN is false.
    if (a.isNaN() || b.isNaN()) return 1
    return a.compareTo(b).let { if (a == b) 0 else it }
}

operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number = if (isIntegral()) arith(0, this, java.lang.Math::subtractExact) { x, y -> x - y } else jsNum(-dbl())

/** JS `==` for numbers across Int, Long and Double (NaN never equal); null equals only null; others by equals. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isIntegral() && b.isIntegral()) return a.toLong() == b.toLong()
        return a.dbl() == b.dbl()
    }
    return a == b
}

/** JS parseInt: leading whitespace, sign, digits up to the first non-digit; NaN when there are none. */
fun parseInt(string: String, radix: Number? = null): Number {
    var s = string.trimStart()
    var neg = false
    if (s.startsWith("-") || s.startsWith("+")) { neg = s[0] == '-'; s = s.substring(1) }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    val v = BigInteger(digits, r).let { if (neg) it.negate() else it }
    return if (v.bitLength() < 64) jsNum(v.toLong()) else v.toDouble()
}

@JvmName("isNaNOf")
fun isNaN(value: Number): Boolean = !value.isIntegral() && java.lang.Double.isNaN(value.dbl())

fun Number.isNaN(): Boolean = !isIntegral() && java.lang.Double.isNaN(dbl())

fun Number.toString(radix: Number = 10): String {
    val r = radix.toInt()
    if (r == 10) return jsNumberText(this)
    if (isIntegral()) return toLong().toString(r)
    val d = dbl()
    // A fractional value in a radix other than 10 falls back to decimal text, e.g. 0.5.toString(2)
    // gives "0.5", where JS gives "0.1".
    return if (d.isFinite() && d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.2E18) d.toLong().toString(r) else jsNumberText(this)
}

@JvmName("toStringStatic")
fun toString(value: Number, radix: Number): String = value.toString(radix)

object Math {
    fun floor(x: Number): Number = if (x.isIntegral()) jsNum(x) else jsNum(kotlin.math.floor(x.dbl()))
    fun round(x: Number): Number = if (x.isIntegral()) jsNum(x) else jsNum(kotlin.math.floor(x.dbl() + 0.5))
    fun min(vararg v: Number): Number = pick(v, Double.POSITIVE_INFINITY) { a, b -> b < a }
    fun max(vararg v: Number): Number = pick(v, Double.NEGATIVE_INFINITY) { a, b -> b > a }

    private inline fun pick(v: Array<out Number>, empty: Double, better: (Number, Number) -> Boolean): Number {
        if (v.isEmpty()) return empty
        if (v.any { it.isNaN() }) return Double.NaN
        var best = v[0]
        for (x in v) if (better(best, x)) best = x
        return jsNum(best)
    }
}
