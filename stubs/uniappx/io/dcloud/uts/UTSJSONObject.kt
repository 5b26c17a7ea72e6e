// Stand-in for the uni-app x runtime's UTSObject / UTSJSONObject: a JS object whose keys are the public
// Kotlin properties of its subclass followed by dynamic entries; also reads public properties of data objects.
package io.dcloud.uts

import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaGetter

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject : UTSObject {
    private val entries = LinkedHashMap<String, Any?>()

    constructor()

    open operator fun get(key: String): Any? {
        val p = Props.of(javaClass).find(key)
        return if (p != null) p.get(this) else entries[key]
    }

    open operator fun set(key: String, value: Any?) {
        val p = Props.of(javaClass).find(key)
        if (p?.set != null) p.set.invoke(this, value) else entries[key] = value
    }

    open fun getString(key: String): String? = get(key) as? String
    open fun getNumber(key: String): Number? = get(key) as? Number
    open fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    /** Declared public properties (trailing `__<digits>` stripped), then the dynamic entries. */
    open fun toMap(): kotlin.collections.Map<String, Any?> = Props.of(javaClass).valuesOf(this).also { it.putAll(entries) }

    override fun toString(): String = JSON.stringify(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().apply { for ((k, v) in pairs) this[k] = v }

/** Public Kotlin properties of a class, read by reflection and cached per class. */
internal class Props private constructor(private val list: List<Prop>) {
    class Prop(val name: String, val raw: String, private val getter: (Any) -> Any?, val set: ((Any, Any?) -> Unit)?) {
        fun get(target: Any): Any? = getter(target)
        /** A failure when the getter throws (an uninitialized lateinit, say): such a key is left out. */
        fun read(target: Any): Result<Any?> = runCatching { getter(target) }
    }

    private val byName = HashMap<String, Prop>().apply { for (p in list) { putIfAbsent(p.raw, p); putIfAbsent(p.name, p) } }

    fun find(key: String): Prop? = byName[key]

    /** The properties of [target] that can be read, by name in declaration order. */
    fun valuesOf(target: Any): LinkedHashMap<String, Any?> =
        LinkedHashMap<String, Any?>().also { m -> for (p in list) p.read(target).onSuccess { m[p.name] = it } }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, Props>()
        private val suffix = Regex("__\\d+$")
        private val none = Props(emptyList())

        fun of(cls: Class<*>): Props = cache.getOrPut(cls) { load(cls) }

        private fun load(cls: Class<*>): Props {
            if (cls == UTSJSONObject::class.java || cls == UTSObject::class.java || cls.isArray ||
                !cls.isAnnotationPresent(Metadata::class.java)) return none
            val props = try { cls.kotlin.memberProperties } catch (_: Throwable) { return none }
            val base = setOf(UTSJSONObject::class.java, UTSObject::class.java, Any::class.java)
            val found = props.filter { p ->
                p.visibility == KVisibility.PUBLIC && !p.name.startsWith("__v_") &&
                    (p.javaGetter ?: p.javaField)?.declaringClass !in base
            }.map { p ->
                p.isAccessible = true
                val jg: Method? = p.javaGetter
                val getter: (Any) -> Any? = if (jg != null) { t -> unwrap { jg.invoke(t) } } else { t -> p.getter.call(t) }
                val setter: ((Any, Any?) -> Unit)? = (p as? KMutableProperty1<*, *>)?.let { mp ->
                    { t, v -> unwrap { mp.setter.call(t, v) } }
                }
                Prop(p.name.replace(suffix, ""), p.name, getter, setter)
            }
            return Props(order(cls, found))
        }

        /** Declaration order as far as the JVM keeps it: base classes first, then by backing-field position. */
        private fun order(cls: Class<*>, props: List<Prop>): List<Prop> {
            val rank = HashMap<String, Int>()
            var n = 0
            val chain = generateSequence(cls) { it.superclass }.toList().asReversed()
            for (c in chain) {
                for (f in c.declaredFields) rank.putIfAbsent(f.name, n++)
            }
            return props.sortedBy { rank[it.raw] ?: Int.MAX_VALUE }
        }

        private inline fun <T> unwrap(block: () -> T): T =
            try { block() } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    }
}
