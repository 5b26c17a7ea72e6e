// Stand-in for the uni-app x runtime's JS Date: epoch milliseconds read in the local time zone; NaN when invalid.
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

open class Date {
    private val ms: Double

    constructor() { ms = System.currentTimeMillis().toDouble() }
    constructor(value: Number) { ms = value.toDouble().let { if (it.isFinite()) kotlin.math.truncate(it) else Double.NaN } }
    constructor(dateString: String) { ms = parse(dateString) }
    constructor(year: Number, monthIndex: Number, date: Number = 1, hours: Number = 0, minutes: Number = 0, seconds: Number = 0, ms: Number = 0) {
        val parts = listOf(year, monthIndex, date, hours, minutes, seconds, ms).map { it.toDouble() }
        this.ms = if (parts.any { !it.isFinite() }) Double.NaN else {
            val y = parts[0].toLong().let { if (it in 0..99) it + 1900 else it }
            LocalDateTime.of(y.toInt(), 1, 1, 0, 0).plusMonths(parts[1].toLong()).plusDays(parts[2].toLong() - 1)
                .plusHours(parts[3].toLong()).plusMinutes(parts[4].toLong()).plusSeconds(parts[5].toLong())
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble() + parts[6].toLong()
        }
    }

    private fun local(): ZonedDateTime? =
        if (ms.isNaN()) null else Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault())

    private inline fun field(get: (ZonedDateTime) -> Int): Number = local()?.let(get) ?: Double.NaN

    fun getTime(): Number = jsNum(ms)
    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }

    fun toISOString(): String {
        if (ms.isNaN()) throw UTSError("Invalid time value")
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(ms.toLong()).atOffset(ZoneOffset.UTC))
    }

    /**
     * The pattern is fixed (year/month/day with a 24-hour time) whatever the default locale,
     * whereas JS toLocaleString formats by the runtime's locale.
     */
    fun toLocaleString(): String = local()?.let { DateTimeFormatter.ofPattern("yyyy/M/d HH:mm:ss").format(it) } ?: "Invalid Date"

    /** What JSON.stringify writes for a Date. */
    fun toJSON(): String? = if (ms.isNaN()) null else toISOString()

    override fun toString(): String =
        local()?.let { DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", Locale.US).format(it) } ?: "Invalid Date"

    companion object {
        fun now(): Number = jsNum(System.currentTimeMillis())

        private val form = Regex("""(\d{4})[-/](\d{1,2})[-/](\d{1,2})(?:[T ](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,9}))?)?)?\s*(Z|[+-]\d{2}:?\d{2})?""")

        /** "yyyy-MM-dd[THH:mm[:ss[.SSS]]]" (T or space, - or /), local unless it ends in Z or an offset; date-only "yyyy-MM-dd" is UTC as in JS. */
        private fun parse(text: String): Double {
            val m = form.matchEntire(text.trim()) ?: return Double.NaN
            val g = m.groupValues
            return try {
                val date = LocalDate.of(g[1].toInt(), g[2].toInt(), g[3].toInt())
                val time = date.atTime(g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt(),
                    g[7].ifEmpty { "0" }.padEnd(9, '0').toInt())
                val zone = when {
                    g[8].isNotEmpty() -> ZoneOffset.of(g[8])
                    g[4].isEmpty() && text.contains('-') -> ZoneOffset.UTC
                    else -> ZoneId.systemDefault()
                }
                time.atZone(zone).toInstant().toEpochMilli().toDouble()
            } catch (_: Exception) {
                Double.NaN
            }
        }
    }
}
