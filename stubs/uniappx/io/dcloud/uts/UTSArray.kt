// Stand-in for the uni-app x runtime's UTSArray (a JS Array over ArrayList), Map, Set and their builders.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()

    open val length: Number get() = size

    open operator fun get(index: Number): E = get(index.toInt())
    open operator fun set(index: Number, value: E) {
        val i = index.toInt()
        while (size <= i) @Suppress("UNCHECKED_CAST") add(null as E)
        set(i, value)
    }

    open fun push(vararg items: E): Number {
        for (e in items) add(e)
        return size
    }

    open fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = clamp(start)
        val count = (deleteCount?.toInt() ?: (size - from)).coerceIn(0, size - from)
        val part = subList(from, from + count)
        val removed = UTSArray<E>().also { it.addAll(part) }
        part.clear()
        if (items.isNotEmpty()) addAll(from, items.asList())
        return removed
    }

    open fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = clamp(start)
        val to = if (end == null) size else clamp(end)
        return UTSArray<E>().also { if (to > from) it.addAll(subList(from, to)) }
    }

    open fun concat(vararg items: UTSArray<E>): UTSArray<E> = UTSArray<E>().also { r -> r.addAll(this); for (a in items) r.addAll(a) }

    open fun filter(predicate: (E) -> Boolean): UTSArray<E> = UTSArray<E>().also { r -> for (e in toList()) if (predicate(e)) r.add(e) }

    open fun <U> map(callbackfn: (E) -> U): UTSArray<U> = UTSArray<U>().also { r -> for (e in toList()) r.add(callbackfn(e)) }

    open fun find(predicate: (E) -> Boolean): E? = toList().firstOrNull(predicate)

    open fun findIndex(predicate: (E) -> Boolean): Number = toList().indexOfFirst(predicate)

    open fun forEach(callbackfn: (E) -> Unit) { for (e in toList()) callbackfn(e) }

    open fun forEach(callbackfn: (E, Number) -> Unit) { toList().forEachIndexed { i, e -> callbackfn(e, i) } }

    open fun join(separator: String = ","): String =
        toList().joinToString(separator) { e -> if (e == null || e is Unit) "" else if (e is Number) jsNumberText(e) else e.toString() }

    open fun includes(searchElement: E): Boolean = toList().any { numberEquals(it, searchElement) || (it is Double && it.isNaN() && searchElement is Double && searchElement.isNaN()) }

    override fun toString(): String = join(",")

    /** A JS index argument: negative counts from the end; clamped to 0..size. */
    private fun clamp(n: Number): Int {
        val i = n.toInt()
        return if (i < 0) maxOf(size + i, 0) else minOf(i, size)
    }

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
    }
}

/**
 * Offers only the LinkedHashMap API; the runtime's Map also has JS methods such as set, has and
 * delete.
 */
open class Map<K, V> : LinkedHashMap<K, V>()

/**
 * Offers only the LinkedHashSet API; the runtime's Set also has JS methods such as has and delete.
 */
open class Set<E> : LinkedHashSet<E>()

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray<T>().also { it.addAll(items) }
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = _uA(*items)

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { it.putAll(pairs) }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)
