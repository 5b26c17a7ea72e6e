// Stand-in for the phone: the host that starts the app, runs it on the UI loop and reads commands on stdin.
// It calls the generated `main(UniNativeApp)`, prints the current page as a text tree after each command and
// what pops up meanwhile.
//
// Commands (one per line; a line starting with # is ignored):
//   show                          print the current page again
//   tap TARGET                    tap: the nearest element (self or ancestor) with @tap gets it; it bubbles up
//                                 until a handler made with the "stop" modifier
//   longpress TARGET              long press (@longpress), same routing
//   input TARGET TEXT             type TEXT into an input/textarea (fires @input with detail.value = TEXT)
//   confirm TARGET                keyboard "done" on an input (@confirm)
//   scroll TARGET lower|upper|refresh
//                                 scroll-view reaches the bottom (@scrolltolower), the top (@scrolltoupper),
//                                 or is pulled to refresh (@refresherrefresh)
//   slide TARGET VALUE            move a slider to VALUE (@change with detail.value)
//   back                          hardware back: onBackPress of the top dialog/page (true blocks), else close the
//                                 dialog / navigateBack, else the app's onLastPageBackPress
//   open URL                      navigateTo(URL), e.g. open /pages/role/info?roleId=1
//   modal ok|cancel               answer the oldest open modal
//   sheet N|cancel                pick item N (0-based, as printed) of the open action sheet, or cancel it
//   pick FILE                     queue FILE for the next chooseImage
//   message TARGET JSON           a web-view posts JSON (@message; detail.data = [JSON] or the JSON array)
//   wait [MS]                     let MS milliseconds pass (default 1000), then print the page
//   quit                          stop
// TARGET is the text shown, #id, .class (.a.b for both), an input's placeholder, an image file name, or a tag
// (web-view); add :N for the N-th match (1-based), e.g. `tap 删除:2`. Quote a TARGET that has spaces:
// input "a b" text. Events other than tap/longpress also reach a handler inside TARGET.
// Printed lines: [page] header then the tree (tag.class #id "text" value= placeholder= src= [missing] @events),
// the tab bar of tab pages, and as they happen [toast] [modal] [sheet] [loading] [preview] [nav] [dialog] [back]
// [app] [error] [host].
// Entry: system property uni.main (default uni.UNIDE05F01.IndexKt, then uni.UNIDE05F01.Index_2Kt).
// Launch page: system property uni.launch (a URL with its query, as a tapped link opens the app), else the entry page.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.extapi.UiState
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEventDetail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.El
import io.dcloud.uniapp.vue.ModifiedHandler
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSLoop
import io.dcloud.uts.jsNum
import uts.sdk.modules.DCloudUniMedia.MediaStandIn
import uts.sdk.modules.DCloudUniPrivacy.PrivacyStandIn
import java.io.File

class Host private constructor() {
    private val out = StringBuilder()
    /** What was printed while the app started (the first page included). */
    var startOutput: String = ""
        private set
    var started = false
        private set
    val exited: Boolean get() = Router.exited
    private var stopped = false

    companion object {
        private const val QUIET_MS = 10000L
        private var current: Host? = null
        /** Print each line as it happens (the stdin host) instead of collecting it for run()'s result. */
        @Volatile private var echo = false

        /** Starts the app in this JVM (a second start restarts it; the app's own statics stay). */
        @JvmStatic
        fun start(): Host {
            current?.stop()
            // a new process: no timer, reply or navigation of the app run before reaches this one
            if (!UTSLoop.clear()) HostLog.line("[host] work of the previous app still in flight")
            val host = Host()
            current = host
            HostLog.sink = { line -> synchronized(host.out) { if (echo) println(line) else host.out.append(line).append('\n') } }
            UTSLoop.runOnUi { VueRuntime.markDirty(); Router.reset(); UiState.modals.clear(); UiState.sheets.clear(); UiState.loading = null }
            val entry = UTSLoop.runOnUi { host.findEntry() }
            if (entry != null) {
                UTSLoop.runOnUi { VueRuntime.guard("main") { entry.invoke(null, UniNativeApp()) } }
                host.awaitQuiet()
                host.started = Router.top() != null || Router.app != null
                host.printPage()
            }
            host.startOutput = host.drain()
            return host
        }

        @JvmStatic
        fun main(args: Array<String>) {
            echo = true
            val host = start()
            if (!host.started) System.exit(1)
            val input = System.`in`.bufferedReader(Charsets.UTF_8)
            while (!host.exited) {
                val line = input.readLine() ?: break
                if (line.isBlank() || line.trimStart().startsWith("#")) continue
                println("> ${line.trim()}")
                host.run(line)
                System.out.flush()
                if (line.trim() == "quit") break
            }
            host.stop()
            System.exit(0)
        }
    }

    private fun findEntry(): java.lang.reflect.Method? {
        val names = listOfNotNull(System.getProperty("uni.main"), "uni.UNIDE05F01.IndexKt", "uni.UNIDE05F01.Index_2Kt").distinct()
        for (name in names) {
            val cls = try { Class.forName(name) } catch (e: ClassNotFoundException) { continue } catch (e: Throwable) {
                VueRuntime.report("load $name", e); continue
            }
            val m = cls.methods.firstOrNull { it.name == "main" && it.parameterTypes.contentEquals(arrayOf(UniNativeApp::class.java)) }
            if (m != null) return m
        }
        HostLog.line("[error] app entry not found: no main(UniNativeApp) in ${names.joinToString(", ")}")
        return null
    }

    private fun drain(): String = synchronized(out) { out.toString().also { out.setLength(0) } }

    private fun awaitQuiet() {
        if (!UTSLoop.awaitIdle(QUIET_MS)) HostLog.line("[host] still busy after ${QUIET_MS / 1000} s")
    }

    /** Runs one command; returns what was printed meanwhile, then the current page. */
    fun run(command: String): String {
        drain()
        val line = command.trim()
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        if (!started) HostLog.line("[host] the app is not running")
        else if (exited) HostLog.line("[host] the app has exited")
        else {
            try {
                if (verb == "wait") {
                    Thread.sleep(rest.toLongOrNull() ?: 1000L)
                } else if (verb != "quit") UTSLoop.runOnUi { execute(verb, rest) }
            } catch (e: Throwable) { VueRuntime.report(line, e) }
            awaitQuiet()
            if (verb != "quit" && !exited) printPage()
        }
        return drain()
    }

    fun stop() {
        if (stopped) return
        stopped = true
        HostLog.sink = { println(it) }
        if (current === this) { current = null; if (!UTSLoop.isUiThread) UTSLoop.clear() }
    }

    // ---- commands ----

    private fun execute(verb: String, rest: String) {
        when (verb) {
            "show" -> {}
            "tap" -> target(unquote(rest))?.let {
                // a button with open-type agreePrivacyAuthorization gives the consent before its handler runs
                if (it.lineage().any { e -> e.props["open-type"] == "agreePrivacyAuthorization" }) PrivacyStandIn.agree()
                fire(it, "onClick", UniEvent("click"), bubble = true)
            }
            "longpress" -> target(unquote(rest))?.let { fire(it, "onLongpress", UniEvent("longpress"), bubble = true) }
            "input" -> {
                val (t, text) = split2(rest)
                // On a device each keystroke fires its own @input with the text so far; here the
                // whole TEXT arrives in one event.
                target(t)?.let { fire(it, "onInput", UniInputEvent("input", UniInputEventDetail(text)), bubble = false) }
            }
            "confirm" -> target(unquote(rest))?.let {
                // A device reports in @confirm what the field shows; here the value is the
                // element's modelValue or value prop from the last render, so TEXT from an earlier
                // input reaches it only if an @input handler stored it.
                fire(it, "onConfirm", UniInputConfirmEvent("confirm", UniInputConfirmEventDetail(valueOf(it) ?: "")), bubble = false)
            }
            "scroll" -> {
                val kind = rest.substringAfterLast(' ')
                val t = unquote(rest.substringBeforeLast(' ', ""))
                val (prop, event) = when (kind) {
                    "lower" -> "onScrolltolower" to UniScrollEvent("scrolltolower", UniScrollEventDetail())
                    "upper" -> "onScrolltoupper" to UniScrollEvent("scrolltoupper", UniScrollEventDetail())
                    "refresh" -> "onRefresherrefresh" to UniEvent("refresherrefresh")
                    else -> { HostLog.line("[host] scroll TARGET lower|upper|refresh"); return }
                }
                target(t)?.let { fire(it, prop, event, bubble = false) }
            }
            "slide" -> {
                val (t, v) = split2(rest)
                // A device slider only reports values within its min, max and step; here VALUE is
                // passed unchecked, and text that is not a number becomes 0.
                val value: Number = v.toDoubleOrNull()?.let { jsNum(it) } ?: 0
                target(t)?.let { fire(it, "onChange", UniSliderChangeEvent("change", UniSliderChangeEventDetail(value)), bubble = false) }
            }
            "back" -> Router.backButton()
            "open" -> io.dcloud.uniapp.extapi.navigateTo(NavigateToOptions(url = rest))
            "modal" -> if (!UiState.answerModal(rest != "cancel")) HostLog.line("[host] no modal is open")
            "sheet" -> if (!UiState.answerSheet(rest.toIntOrNull())) HostLog.line("[host] no action sheet is open")
            "pick" -> { MediaStandIn.queue.add(rest); HostLog.line("[host] queued $rest for the next chooseImage") }
            "message" -> {
                val (t, json) = split2(rest)
                val parsed = try { JSON.parse(json) } catch (e: Exception) { HostLog.line("[host] bad JSON: $json"); return }
                val data = UTSArray<UTSJSONObject>()
                when (parsed) {
                    is List<*> -> parsed.forEach { if (it is UTSJSONObject) data.add(it) }
                    is UTSJSONObject -> data.add(parsed)
                    else -> { HostLog.line("[host] message JSON must be an object or an array"); return }
                }
                target(t)?.let { fire(it, "onMessage", UniWebViewMessageEvent("message", UniWebViewMessageEventDetail(data)), bubble = false) }
            }
            else -> HostLog.line("[host] unknown command: $verb")
        }
    }

    private fun unquote(s: String) = s.trim().let { if (it.length >= 2 && it.startsWith('"') && it.endsWith('"')) it.substring(1, it.length - 1) else it }

    /** "TARGET rest" or "\"TAR GET\" rest". */
    private fun split2(s: String): Pair<String, String> {
        val t = s.trim()
        if (t.startsWith('"')) {
            val end = t.indexOf('"', 1)
            if (end > 0) return t.substring(1, end) to t.substring(end + 1).trim()
        }
        return t.substringBefore(' ') to t.substringAfter(' ', "").trim()
    }

    /** Calls the nearest handler [prop] from [el] upwards; a tap keeps bubbling until a "stop" handler. */
    private fun fire(el: El, prop: String, event: UniEvent, bubble: Boolean) {
        var handled = false
        for (node in el.lineage()) {
            val h = node.props[prop] ?: continue
            handled = true
            VueRuntime.guard("${event.type} handler") { VueRuntime.callHandler(h, arrayOf(event)) }
            if (!bubble || isStop(h)) break
        }
        if (!handled && !bubble) descendantWith(el, prop)?.let { fire(it, prop, event, false); return }
        if (!handled) HostLog.line("[host] nothing handles @${eventName(prop)} at ${describe(el)}")
    }

    private fun descendantWith(el: El, prop: String): El? =
        el.children.firstOrNull { it.props[prop] != null } ?: el.children.firstNotNullOfOrNull { descendantWith(it, prop) }

    private fun isStop(h: Any?): Boolean = when (h) {
        is ModifiedHandler -> "stop" in h.modifiers
        is List<*> -> h.any { isStop(it) }
        else -> false
    }

    // ---- targets ----

    private fun viewRoots(): List<El> {
        val page = Router.current() ?: return emptyList()
        val root = page.el ?: VueRuntime.renderPage(page.instance) ?: return emptyList()
        return listOfNotNull(root, tabBar(page))
    }

    private fun elements(): List<El> {
        val all = ArrayList<El>()
        fun walk(e: El) { if (e.tag != "#text") all.add(e); e.children.forEach { walk(it) } }
        viewRoots().forEach { walk(it) }
        return all
    }

    private fun target(spec: String): El? {
        var t = spec
        var nth = 1
        Regex("^(.+):(\\d+)$").find(spec)?.let { t = it.groupValues[1]; nth = it.groupValues[2].toInt() }
        val els = elements()
        val exact: (El) -> Boolean = when {
            t.startsWith("#") -> { e -> e.props["id"]?.toString() == t.substring(1) }
            t.startsWith(".") -> { e -> classes(e).containsAll(t.substring(1).split('.')) }
            else -> { e -> e.ownText.trim() == t || e.props["placeholder"] == t || (e.tag == "image" && srcOf(e)?.substringAfterLast('/') == t) }
        }
        var found = els.filter(exact)
        if (found.isEmpty() && !t.startsWith("#") && !t.startsWith("."))
            found = els.filter { e -> e.ownText.contains(t) || (e.props["placeholder"] as? String)?.contains(t) == true }
        if (found.isEmpty()) found = els.filter { it.tag == t }
        val el = found.getOrNull(nth - 1)
        if (el == null) HostLog.line("[host] no element matches \"$spec\"" + if (found.isNotEmpty()) " (${found.size} matches)" else "")
        return el
    }

    private fun classes(e: El): List<String> = _nC(e.props["class"]).split(' ').filter { it.isNotEmpty() }

    private fun srcOf(e: El): String? = e.props["src"]?.let { _tD(it) }

    private fun valueOf(e: El): String? = (e.props["modelValue"] ?: e.props["value"])?.let { _tD(it) }

    // ---- printing ----

    private fun tabBar(page: UniPage): El? {
        if (Router.topDialog() != null || !page.isTab) return null
        val bar = El("tabbar", emptyMap(), null)
        for (tab in Router.tabList()) {
            val path = tab["pagePath"]?.toString() ?: continue
            val props = LinkedHashMap<String, Any?>()
            props["class"] = if (path == page.route) "selected" else ""
            props["onClick"] = { switchTab(SwitchTabOptions(url = "/$path")) }
            val item = El("tab", props, null)
            item.add(El("#text", emptyMap(), null).also { it.text = tab["text"]?.toString() ?: path })
            bar.add(item)
        }
        return bar
    }

    private fun printPage() {
        UTSLoop.runOnUi {
            val page = Router.current()
            if (page == null) { HostLog.line("[page] (none)"); return@runOnUi }
            val under = Router.top()
            val sb = StringBuilder("[page] ${page.route}")
            if (page !== under && under != null) sb.append(" (dialog over ${under.route})")
            val q = page.options.toMap().entries.joinToString("&") { "${it.key}=${it.value}" }
            if (q.isNotEmpty()) sb.append(" ?").append(q)
            sb.append('\n')
            for (root in viewRoots()) {
                if (root.tag == "page") root.children.forEach { print(it, 0, sb) } else print(root, 0, sb)
            }
            UiState.modals.firstOrNull()?.let { sb.append("[modal waiting] ${it.title ?: ""} | ${it.content ?: ""}\n") }
            if (UiState.sheets.isNotEmpty()) sb.append("[sheet waiting] ${UiState.sheets.first().itemList.joinToString(" | ")}\n")
            UiState.loading?.let { sb.append("[loading shown] $it\n") }
            HostLog.line(sb.toString().trimEnd('\n'))
        }
    }

    private fun print(e: El, depth: Int, sb: StringBuilder) {
        if (e.tag == "#text") {
            if (!e.text.isNullOrBlank()) sb.append("  ".repeat(depth)).append('"').append(esc(e.text!!)).append("\"\n")
            return
        }
        sb.append("  ".repeat(depth)).append(describe(e)).append('\n')
        for (c in e.children) if (c.tag != "#text") print(c, depth + 1, sb)
    }

    private fun describe(e: El): String {
        val sb = StringBuilder(e.tag)
        classes(e).forEach { sb.append('.').append(it) }
        e.props["id"]?.let { sb.append(" #").append(it) }
        val text = e.ownText.trim()
        if (text.isNotEmpty()) sb.append(" \"").append(esc(text)).append('"')
        if (e.tag == "input" || e.tag == "textarea") {
            sb.append(" value=\"").append(esc(valueOf(e) ?: "")).append('"')
            e.props["placeholder"]?.let { sb.append(" placeholder=\"").append(esc(it.toString())).append('"') }
            e.props["type"]?.let { sb.append(" type=").append(it) }
        }
        if (e.tag == "image" || e.tag == "web-view") {
            val src = srcOf(e) ?: ""
            sb.append(" src=").append(if (src.isEmpty()) "\"\"" else src)
            if (e.tag == "image" && isMissing(src)) sb.append(" [missing]")
        }
        for ((k, v) in e.props) if (v != null && k.length > 2 && k.startsWith("on") && k[2].isUpperCase()) {
            sb.append(" @").append(eventName(k))
            if (isStop(v)) sb.append(".stop")
        }
        return sb.toString()
    }

    private fun eventName(prop: String) = prop.removePrefix("on").lowercase().let { if (it == "click") "tap" else it }

    private fun esc(s: String) = s.replace("\n", "\\n")

    private val missing = HashMap<String, Boolean>()

    private fun isMissing(src: String): Boolean {
        if (!src.startsWith("/static/")) return false
        return missing.getOrPut(src) {
            val rel = src.removePrefix("/")
            javaClass.classLoader.getResource(rel) == null && !File("src/main/resources/$rel").isFile
        }
    }
}
