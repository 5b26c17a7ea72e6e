// Stand-in for uni-app x's Vue renderer (plain: no native views): instances, renders, the element tree.
// It creates component instances (props, data(), setup), runs render functions, keeps child components across
// renders by position/key, and builds the element tree (El) the host prints and dispatches events on.
// Renders re-run after every UI-loop task.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSLoop

/** One rendered element: tag, props as written (event props included), children; "#text" nodes carry text. */
class El(val tag: String, var props: kotlin.collections.Map<String, Any?>, val owner: ComponentInternalInstance?) {
    var parent: El? = null
    val children = ArrayList<El>()
    var text: String? = null

    fun add(child: El) { child.parent = this; children.add(child) }

    /** This element, then its ancestors up to the root. */
    fun lineage(): Sequence<El> = generateSequence(this) { it.parent }

    /** The text directly inside this element (its string children). */
    val ownText: String get() = children.filter { it.tag == "#text" }.joinToString("") { it.text ?: "" }
}

object VueRuntime {
    internal var currentInstance: ComponentInternalInstance? = null
    private val flushCallbacks = ArrayList<() -> Unit>()
    private val reportedErrors = HashSet<String>()

    init {
        UTSLoop.afterTask.add { flush() }
    }

    /** A reactive write: renders follow every UI task; a write from another thread gets a task of its own. */
    fun markDirty() { if (!UTSLoop.isUiThread) UTSLoop.post {} }

    /** Runs [fn] after the next re-render (at the end of the current UI task). */
    fun afterFlush(fn: () -> Unit) {
        synchronized(flushCallbacks) { flushCallbacks.add(fn) }
        if (!UTSLoop.isUiThread) UTSLoop.post {}
    }

    /** Re-renders the visible pages, then resolves nextTick callbacks. */
    fun flush() {
        for (page in Router.visiblePages()) renderPage(page.instance)
        val cbs = synchronized(flushCallbacks) { flushCallbacks.toList().also { flushCallbacks.clear() } }
        for (cb in cbs) guard("nextTick") { cb() }
    }

    internal fun addHook(name: String, hook: Any, target: ComponentInternalInstance?) {
        if (target == null) { System.err.println("[vue] on$name called outside a component"); return }
        target.hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Calls every hook [name] of [ins]; true if any returned true (onBackPress). */
    fun callHook(ins: ComponentInternalInstance?, name: String, vararg args: Any?): Boolean {
        var result = false
        for (h in ins?.hooks?.get(name)?.toList() ?: return false)
            guard("${ins.name}.$name") { if (callHandler(h, arrayOf(*args)) == true) result = true }
        return result
    }

    /** Prints an app exception (not fatal). */
    fun guard(where: String, block: () -> Unit) {
        try { block() } catch (e: Throwable) { report(where, e) }
    }

    fun report(where: String, e: Throwable) {
        val cause = if (e is java.lang.reflect.InvocationTargetException) e.targetException else e
        HostLog.line("[error] $where: $cause")
        cause.printStackTrace()
    }

    fun handlerKey(event: String): String = "on" + camelize(event).replaceFirstChar { it.uppercaseChar() }

    fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }

    /** Calls an event handler / hook with as many of [args] as its arity takes. */
    @Suppress("UNCHECKED_CAST")
    fun callHandler(h: Any?, args: Array<Any?>): Any? = when (h) {
        null -> null
        is ModifiedHandler -> callHandler(h.handler, args)
        is List<*> -> h.forEach { callHandler(it, args) }
        is Function0<*> -> h()
        is Function1<*, *> -> (h as (Any?) -> Any?)(args.getOrNull(0))
        is Function2<*, *, *> -> (h as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
        is Function3<*, *, *, *> -> (h as (Any?, Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        else -> { HostLog.line("[error] not a handler: $h"); null }
    }

    /** Creates an instance: props (defaults, query for pages), the component object, data(), setup. */
    fun createInstance(def: CreateVueComponent, parent: ComponentInternalInstance?, rawProps: kotlin.collections.Map<String, Any?>): ComponentInternalInstance {
        val ins = ComponentInternalInstance(def, parent)
        val opts = def.options()
        ins.options = opts
        setProps(ins, rawProps)
        val vm = def.factory(ins, "")
        ins.proxy = vm
        ins.data.putAll(vm.data())
        val setup = opts.setup
        var render: (() -> Any?)? = null
        if (setup != null) {
            val prev = currentInstance
            currentInstance = ins
            try {
                @Suppress("UNCHECKED_CAST")
                val result = when (setup) {
                    is Function2<*, *, *> -> (setup as (VueComponent, SetupContext) -> Any?)(vm, SetupContext(ins))
                    is Function1<*, *> -> (setup as (VueComponent) -> Any?)(vm)
                    else -> null
                }
                if (result is Function0<*>) render = { result() }
            } finally { currentInstance = prev }
        }
        ins.render = render ?: { vm.`$render`() }
        return ins
    }

    /** Resolves declared props (camelised, defaults from the props table); the rest are fall-through attrs. */
    internal fun setProps(ins: ComponentInternalInstance, raw: kotlin.collections.Map<String, Any?>) {
        val camel = LinkedHashMap<String, Any?>()
        for ((k, v) in raw) camel[if (k.startsWith("on")) k else camelize(k)] = v
        ins.vnodeProps = camel
        val defs = ins.options?.props ?: emptyMap()
        for ((name, def) in defs) {
            ins.props[name] = if (camel.containsKey(name)) camel[name] else defaultProp(def)
        }
        val emits = ins.options?.emits?.keys?.map { handlerKey(it) }?.toSet() ?: emptySet()
        ins.attrs = camel.filterKeys { it !in defs && it !in emits && it != "key" && it != "ref" }
    }

    private fun defaultProp(def: Any?): Any? {
        val m = def as? kotlin.collections.Map<*, *> ?: return null
        if (m.containsKey("default")) {
            val d = m["default"]
            return if (d is Function0<*>) d() else d
        }
        return when (m["type"]) { "Boolean" -> false; "String" -> ""; "Number" -> 0; else -> null }
    }

    /** Renders a page (or dialog page) instance into a fresh element tree and mounts new components. */
    fun renderPage(ins: ComponentInternalInstance?): El? {
        ins ?: return null
        val root = El("page", emptyMap(), ins)
        val mounted = ArrayList<ComponentInternalInstance>()
        renderInto(ins, root, mounted)
        Router.pageOf(ins)?.el = root
        for (m in mounted) { m.isMounted = true; callHook(m, "mounted") }
        return root
    }

    private fun renderInto(ins: ComponentInternalInstance, parentEl: El, mounted: MutableList<ComponentInternalInstance>) {
        val out = try {
            ins.render?.invoke()
        } catch (e: Throwable) {
            val key = "${ins.name}:$e"
            if (reportedErrors.add(key)) report("render ${ins.name}", e)
            null
        }
        val seen = HashMap<String, ComponentInternalInstance>()
        build(ins, out, parentEl, "r", seen, mounted)
        for ((k, child) in ins.children) if (seen[k] !== child) unmount(child)
        ins.children = seen
        if (!ins.isMounted && ins !in mounted) mounted.add(ins)
    }

    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        for (c in ins.children.values) unmount(c)
        // Only this instance and its subtree are flagged as unmounted, and no hook registered
        // through addHook runs here, whereas Vue runs onUnmounted hooks when a component is
        // removed.
        ins.isUnmounted = true
    }

    private fun build(owner: ComponentInternalInstance, node: Any?, parentEl: El, path: String,
                      seen: HashMap<String, ComponentInternalInstance>, mounted: MutableList<ComponentInternalInstance>) {
        when (node) {
            null, Unit -> {}
            is VNode -> buildVNode(owner, node, parentEl, path, seen, mounted)
            is List<*> -> node.forEachIndexed { i, c ->
                val key = (c as? VNode)?.key
                build(owner, c, parentEl, if (key != null) "$path/k=$key" else "$path/$i", seen, mounted)
            }
            is Array<*> -> build(owner, node.toList(), parentEl, path, seen, mounted)
            else -> parentEl.add(El("#text", emptyMap(), owner).also { it.text = _tD(node) })
        }
    }

    private fun buildVNode(owner: ComponentInternalInstance, v: VNode, parentEl: El, path: String,
                           seen: HashMap<String, ComponentInternalInstance>, mounted: MutableList<ComponentInternalInstance>) {
        when (val type = v.type) {
            Comment -> {}
            Fragment -> build(owner, v.children, parentEl, "$path/f", seen, mounted)
            is String -> {
                val el = El(type, v.props ?: emptyMap(), owner)
                parentEl.add(el)
                build(owner, v.children, el, "$path/$type", seen, mounted)
            }
            is CreateVueComponent -> {
                val id = "$path/c:${type.clazz.name}"
                var child = owner.children[id]
                val props = v.props ?: emptyMap()
                if (child == null || child.isUnmounted) {
                    child = try { createInstance(type, owner, props) } catch (e: Throwable) {
                        report("create ${type.clazz.simpleName}", e); return
                    }
                } else setProps(child, props)
                seen[id] = child
                val holder = El("#component", emptyMap(), child)
                renderInto(child, holder, mounted)
                // Attrs go onto the first non-text root even when the component renders several
                // roots, whereas Vue falls attrs through automatically only for a single root
                // element.
                val root = holder.children.firstOrNull { it.tag != "#text" }
                if (root != null && child.options?.inheritAttrs != false) root.props = mergeAttrs(root.props, child.attrs)
                for (c in holder.children) parentEl.add(c)
            }
            else -> {}
        }
    }

    /** Fall-through attrs onto a component's root element: listeners are chained, classes joined. */
    private fun mergeAttrs(own: kotlin.collections.Map<String, Any?>, attrs: kotlin.collections.Map<String, Any?>): kotlin.collections.Map<String, Any?> {
        if (attrs.isEmpty()) return own
        val out = LinkedHashMap(own)
        for ((k, v) in attrs) {
            val cur = out[k]
            // A style attr replaces the root's own style here (the last branch), while Vue's
            // mergeProps merges the two styles; class and listeners combine as Vue does.
            out[k] = when {
                cur == null -> v
                k == "class" -> "${_nC(cur)} ${_nC(v)}"
                k.startsWith("on") -> listOf(cur, v)
                else -> v
            }
        }
        return out
    }
}
