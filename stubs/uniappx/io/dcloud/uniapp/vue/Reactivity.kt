// Stand-in for uni-app x's Vue reactivity: ref, computed, unref, nextTick, hooks, the _tRG/_tRS data-class protocol.
// Simplest correct scheme: the visible pages are re-rendered after every UI-loop task, so reads need no tracking,
// and `.value` hands out the live object so deep writes are seen by the next render.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSPromise

abstract class Ref<T> {
    abstract var value: T
    override fun toString(): String = "Ref(${value})"
}

class RefImpl<T>(private var current: T) : Ref<T>() {
    /**
     * Every assignment marks the pages dirty, even of an equal value; Vue triggers an update only
     * when the new value differs.
     */
    override var value: T
        get() = current
        set(v) { current = v; VueRuntime.markDirty() }
}

/** A getter re-evaluated on every read (renders re-run after each task anyway). */
class ComputedRef<T>(private val getter: () -> T) : Ref<T>() {
    /**
     * Vue caches a computed result until one of its reactive sources changes; here the getter runs
     * on every read, side effects included.
     */
    override var value: T
        get() = getter()
        set(_) { System.err.println("[vue] computed value is readonly") }
}

fun <T> ref(value: T): Ref<T> = RefImpl(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun <T> unref(ref: Ref<T>): T = ref.value

fun unref(value: Any?): Any? = if (value is Ref<*>) value.value else value

@Suppress("UNCHECKED_CAST")
fun setRefValue(target: MutableMap<String, Any?>, key: String, value: Any?) {
    val slot = target[key]
    if (slot is RefImpl<*>) (slot as Ref<Any?>).value = value else target[key] = value
    VueRuntime.markDirty()
}

/** Resolves after the pending re-render of the visible pages has been applied. */
fun nextTick(): UTSPromise<Unit> = UTSPromise { resolve, _ -> VueRuntime.afterFlush { resolve(Unit) } }

fun getCurrentInstance(): ComponentInternalInstance? = VueRuntime.currentInstance

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) =
    VueRuntime.addHook("mounted", hook, target)

/** Base of the app's data classes; the wrapper made by __v_create is never needed by this stand-in. */
abstract class UTSReactiveObject() {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

interface IUTSReactive<T> : IUTSReactiveJson {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    /** What kotlinc's DefaultImpls bridges looked like; two decompiled wrappers call these. */
    object DefaultImpls {
        fun <T> toJSON(self: IUTSReactive<T>): Any? = ReactiveSupport.raw(self)
        fun <T> toLog(self: IUTSReactive<T>): Any? = ReactiveSupport.raw(self)
        fun <T> toLogV2Simple(self: IUTSReactive<T>): Any? = ReactiveSupport.raw(self)
    }
}

object ReactiveSupport {
    @JvmStatic
    fun raw(self: Any?): Any? = try { (self as IUTSReactive<*>).__v_raw } catch (e: Exception) { null }

    /** False while the wrapper is still being constructed (__v_raw not yet set) or when readonly. */
    @JvmStatic
    fun canSet(self: Any?, key: String): Boolean {
        val r = self as? IUTSReactive<*> ?: return true
        val raw: Any? = try { r.__v_raw } catch (e: Exception) { null }
        if (raw == null) return false
        if (r.__v_isReadonly) { System.err.println("[vue] set of readonly key \"$key\" ignored"); return false }
        return true
    }
}

fun <T, V> _tRG(__v_raw: T, key: String, defaultValue: V, isReadonly: Boolean, isShallow: Boolean): V = defaultValue

fun <T, V> _tRS(__v_raw: T, key: String, old: V, value: V) {
    if (old !== value) VueRuntime.markDirty()
}
