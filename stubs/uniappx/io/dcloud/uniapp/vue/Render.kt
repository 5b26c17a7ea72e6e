// Stand-in for uni-app x's Vue render helpers (_cE, _cV, _cC, renderList, withModifiers, _nCS, _pS, _nP...).
// The compiled templates build a VNode tree with them; VueRuntime turns it into the element tree the host uses.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class VNode(
    val type: Any?,
    val props: kotlin.collections.Map<String, Any?>?,
    val children: Any?,
) {
    val key: Any? get() = props?.get("key")
}

/** Marker type for `_cE(Fragment, ...)`: its children are spliced into the parent. */
object Fragment

/** Marker type of `_cC` placeholders (an absent v-if branch). */
object Comment

/**
 * patchFlag and dynamicProps are ignored; Vue uses them only to skip unchanged parts when
 * patching, and this tree is rebuilt whole.
 */
fun _cE(type: Any, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: CreateVueComponent?, props: kotlin.collections.Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)

fun resolveEasyComponent(name: String, component: CreateVueComponent? = null): CreateVueComponent? = component

object RenderHelpers {
    fun <T> renderList(source: List<T>?, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source?.forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) }
        return out
    }

    /** `v-for="n in 4"`: items 1..n, index 0..n-1. */
    fun renderList(source: Number, renderItem: (Number, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

fun renderSlot(slots: kotlin.collections.Map<String, Any?>, name: String, props: UTSJSONObject = UTSJSONObject(), fallback: (() -> Any?)? = null): Any? {
    val slot = slots[name]
    val content = if (slot is Function1<*, *>) (slot as (Any?) -> Any?)(props) else fallback?.invoke()
    return if (content == null) _cC("slot") else VNode(Fragment, null, content)
}

/** A handler with event modifiers; only "stop" (stop the tap from bubbling further) is used. */
class ModifiedHandler(val handler: Any?, val modifiers: List<String>)

/**
 * Vue returns a function that applies each modifier, then calls the handler; here a
 * ModifiedHandler record is returned and only stop is honoured, by the host when a tap or long
 * press bubbles.
 */
fun withModifiers(handler: Function<*>, modifiers: UTSArray<String>): Any = ModifiedHandler(handler, modifiers)

@Suppress("UNCHECKED_CAST")
fun <V> _nCS(
    styles: UTSArray<out kotlin.collections.Map<String, Any?>>,
    parentStyles: UTSArray<out kotlin.collections.Map<String, Any?>>? = null,
): Map<String, Map<String, Map<String, V>>> {
    val out = Map<String, Map<String, Map<String, V>>>()
    for (table in (parentStyles ?: emptyList()) + styles) for ((k, v) in table) out[k] = v as Map<String, Map<String, V>>
    return out
}

fun <V> _pS(style: kotlin.collections.Map<String, V>): Map<String, Map<String, V>> {
    val inner = Map<String, V>()
    inner.putAll(style)
    val out = Map<String, Map<String, V>>()
    out[""] = inner
    return out
}

fun _nP(props: kotlin.collections.Map<String, kotlin.collections.Map<String, Any?>>) = VueJava.normalizeProps(props)
