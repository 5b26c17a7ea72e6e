// Stand-in for uni-app x's page manager: app mount, page stack, tab pages and dialog pages.
// Fires the page lifecycle (onLoad → onShow → render → onMounted, onHide, onUnload, onBackPress).
// Navigation calls are applied one after another, in call order, each as its own UI-loop task.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.HostLog
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import java.net.URLDecoder

object Router {
    internal val stack = ArrayList<UniPage>()
    private val tabPages = LinkedHashMap<String, UniPage>()
    internal var app: ComponentInternalInstance? = null
    internal var uniApp: Any? = null
    private val pendingDialogs = ArrayList<() -> Unit>()
    @Volatile var exited = false
        private set

    fun top(): UniPage? = stack.lastOrNull()
    fun topDialog(): UniPage? = top()?.dialogs?.lastOrNull()
    /** The page the user sees: the top dialog page if any, else the top page. */
    fun current(): UniPage? = topDialog() ?: top()
    fun visiblePages(): List<UniPage> = listOfNotNull(top(), topDialog())

    internal fun pageOf(ins: ComponentInternalInstance): UniPage? =
        (stack + tabPages.values).flatMap { listOf(it) + it.dialogs }.firstOrNull { it.instance === ins }

    fun tabList(): List<kotlin.collections.Map<*, *>> =
        (__uniConfig.tabBar?.get("list") as? List<*>)?.filterIsInstance<kotlin.collections.Map<*, *>>() ?: emptyList()

    private fun isTab(path: String) = tabList().any { it["pagePath"] == path }

    /** "/pages/x/y?a=1&b=%E4" → ("pages/x/y", {a: "1", b: decoded}). */
    fun parseUrl(url: String): Pair<String, LinkedHashMap<String, Any?>> {
        val q = url.indexOf('?')
        val path = (if (q < 0) url else url.substring(0, q)).trimStart('/')
        val query = LinkedHashMap<String, Any?>()
        if (q >= 0) for (part in url.substring(q + 1).split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            val k = if (eq < 0) part else part.substring(0, eq)
            val v = if (eq < 0) "" else part.substring(eq + 1)
            query[decode(k)] = decode(v)
        }
        return path to query
    }

    private fun decode(s: String) = try { URLDecoder.decode(s.replace("+", "%2B"), "UTF-8") } catch (e: Exception) { s }

    /** Queues a navigation step behind the ones already asked for. */
    private fun enqueue(step: () -> Unit) { UTSLoop.post { if (!exited) step() } }

    // ---- app start ----

    fun mountApp(component: CreateVueAppComponent, nativeApp: UniNativeApp, uni: Any?) {
        val ins = ComponentInternalInstance(null, null)
        val vm = component.factory(ins)
        ins.proxy = vm
        app = ins
        appVm = vm as? BaseApp
        uniApp = uni
        // a tapped link opens the app on its page and query (setting uni.launch), as the phone does
        val entry = System.getProperty("uni.launch") ?: __uniConfig.entryPagePath.ifEmpty { __uniRoutes.firstOrNull()?.path ?: "" }
        VueRuntime.callHook(ins, "launch", OnLaunchOptions(path = parseUrl(entry).first))
        VueRuntime.callHook(ins, "appShow", OnShowOptions(path = parseUrl(entry).first))
        HostLog.line("[nav] launch $entry")
        val err = open(entry)
        if (err != null) HostLog.line("[nav] launch failed: $err")
    }

    // ---- lifecycle ----

    private fun create(url: String): Pair<UniPage?, String?> {
        val (path, query) = parseUrl(url)
        val route = __uniRoutes.firstOrNull { it.path == path }
            ?: return null to "page `$url` is not found (route not registered)"
        val options = UTSJSONObject()
        for ((k, v) in query) options[k] = v
        val page = UniPage(path, options, isTab(path))
        try {
            page.instance = VueRuntime.createInstance(route.component, null, query)
        } catch (e: Throwable) {
            VueRuntime.report("create $path", e)
            return null to "page `$url` failed to load: $e"
        }
        return page to null
    }

    private fun loadAndShow(page: UniPage) {
        VueRuntime.callHook(page.instance, "load", page.options)
        show(page)
    }

    private fun show(page: UniPage) {
        VueRuntime.callHook(page.instance, "show")
        VueRuntime.renderPage(page.instance)
    }

    private fun hide(page: UniPage) = VueRuntime.callHook(page.instance, "hide")

    private fun unload(page: UniPage) {
        for (d in page.dialogs.reversed()) unload(d)
        page.dialogs.clear()
        VueRuntime.callHook(page.instance, "unload")
        VueRuntime.unmount(page.instance)
        if (page.isTab) tabPages.remove(page.route)
    }

    /** Opens [url] as the only page of an empty stack (launch, reLaunch). */
    private fun open(url: String): String? {
        val path = parseUrl(url).first
        val existing = tabPages[path]
        if (existing != null) { stack.add(existing); show(existing); return null }
        val (page, err) = create(url)
        page ?: return err
        if (page.isTab) tabPages[path] = page
        stack.add(page)
        loadAndShow(page)
        runPendingDialogs()
        return null
    }

    private fun runPendingDialogs() {
        val pending = pendingDialogs.toList()
        pendingDialogs.clear()
        pending.forEach { enqueue(it) }
    }

    // ---- navigation (each call answers through done(null) or done(errMsg)) ----

    fun navigateTo(url: String, done: (String?) -> Unit) = enqueue {
        val path = parseUrl(url).first
        if (isTab(path)) { HostLog.line("[nav] navigateTo $url failed: tab page"); done("can not navigateTo a tabbar page"); return@enqueue }
        val (page, err) = create(url)
        if (page == null) { HostLog.line("[nav] navigateTo $url failed: $err"); done(err); return@enqueue }
        top()?.let { hide(it) }
        stack.add(page)
        HostLog.line("[nav] navigateTo $url")
        loadAndShow(page)
        runPendingDialogs()
        done(null)
    }

    fun navigateBack(delta: Int, done: (String?) -> Unit) = enqueue { done(back(delta)) }

    private fun back(delta: Int): String? {
        if (stack.size <= 1) { HostLog.line("[nav] navigateBack failed: no page below"); return "cannot navigate back at first page" }
        repeat(maxOf(1, minOf(delta, stack.size - 1))) { unload(stack.removeAt(stack.size - 1)) }
        HostLog.line("[nav] navigateBack → ${top()!!.route}")
        show(top()!!)
        return null
    }

    fun switchTab(url: String, done: (String?) -> Unit) = enqueue {
        val path = parseUrl(url).first
        if (!isTab(path)) { HostLog.line("[nav] switchTab $url failed: not a tab page"); done("can not switch to no-tabBar page"); return@enqueue }
        val before = top()
        val closing = stack.filter { !it.isTab }.reversed()
        closing.forEach { unload(it) }
        stack.removeAll(closing)
        val base = stack.firstOrNull()
        stack.clear()
        if (base != null && base === before && base.route != path) hide(base)
        HostLog.line("[nav] switchTab $path")
        val target = tabPages[path]
        if (target == null) {
            val err = open(url)
            if (err != null) HostLog.line("[nav] switchTab $url failed: $err")
            done(err)
            return@enqueue
        }
        stack.add(target)
        if (target !== before) show(target)
        done(null)
    }

    fun reLaunch(url: String, done: (String?) -> Unit) = enqueue {
        if (__uniRoutes.none { it.path == parseUrl(url).first }) { HostLog.line("[nav] reLaunch $url failed: route not registered"); done("page `$url` is not found"); return@enqueue }
        for (p in stack.reversed()) unload(p)
        for (p in tabPages.values.toList()) unload(p)
        stack.clear(); tabPages.clear()
        HostLog.line("[nav] reLaunch $url")
        val err = open(url)
        done(err)
    }

    fun openDialogPage(url: String, done: (String?) -> Unit) {
        val step: () -> Unit = {
            val parent = top()
            if (parent == null) pendingDialogs.add { openDialogPage(url, done) }
            else {
                val (page, err) = create(url)
                if (page == null) { HostLog.line("[dialog] open $url failed: $err"); done(err) }
                else {
                    parent.dialogs.add(page)
                    HostLog.line("[dialog] open ${page.route}")
                    loadAndShow(page)
                    done(null)
                }
            }
        }
        enqueue(step)
    }

    fun closeDialogPage(done: (String?) -> Unit) = enqueue {
        val parent = top()
        val d = parent?.dialogs?.lastOrNull()
        if (d == null) { HostLog.line("[dialog] close failed: no dialog page"); done("no dialog page"); return@enqueue }
        parent.dialogs.removeAt(parent.dialogs.size - 1)
        unload(d)
        HostLog.line("[dialog] close ${d.route}")
        done(null)
    }

    /** Hardware back: the top dialog's or page's onBackPress (true blocks), else close / navigate back, else the
     *  app's onLastPageBackPress. */
    fun backButton() {
        val d = topDialog()
        if (d != null) {
            if (VueRuntime.callHook(d.instance, "backPress", OnBackPressOptions())) { HostLog.line("[back] blocked by ${d.route}"); return }
            closeDialogPage {}
            return
        }
        val t = top() ?: return
        if (VueRuntime.callHook(t.instance, "backPress", OnBackPressOptions())) { HostLog.line("[back] blocked by ${t.route}"); return }
        if (stack.size > 1) navigateBack(1) {} else VueRuntime.callHook(app, "lastPageBackPress")
    }

    fun exit() {
        // Only logs, runs the app's onExit hooks and makes later queued navigation do nothing;
        // uni-app x's exit closes the app.
        HostLog.line("[app] exit")
        VueRuntime.callHook(app, "exit")
        exited = true
    }

    /** Forgets everything (a host restart in the same JVM). */
    fun reset() {
        stack.clear(); tabPages.clear(); pendingDialogs.clear()
        app = null; uniApp = null; appVm = null; exited = false
        __uniRoutes.clear()
    }
}
