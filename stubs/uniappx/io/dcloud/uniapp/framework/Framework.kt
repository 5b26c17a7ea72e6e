// Stand-in for uni-app x's io.dcloud.uniapp.framework: page/app bases, lifecycle hooks, app config, route registry.
// Also the page objects getCurrentPages returns.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.El
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueRuntime
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins)

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The query of the page URL (decoded strings). */
typealias OnLoadOptions = UTSJSONObject

open class OnBackPressOptions(var from: String = "backbutton") {
    override fun toString() = "OnBackPressOptions(from=$from)"
}

fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("launch", hook, target)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("appShow", hook, target)
fun onAppHide(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("appHide", hook, target)
fun onLastPageBackPress(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("lastPageBackPress", hook, target)
fun onExit(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("exit", hook, target)
fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("load", hook, target)
fun onShow(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("show", hook, target)
fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("show", hook, target)
fun onHide(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("hide", hook, target)
fun onUnload(hook: () -> Unit, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("unload", hook, target)
fun onBackPress(hook: (OnBackPressOptions) -> Boolean, target: ComponentInternalInstance? = getCurrentInstance()) = VueRuntime.addHook("backPress", hook, target)

/** A page on the stack (or a dialog page over one). */
open class UniPage internal constructor(val route: String, val options: UTSJSONObject, internal val isTab: Boolean) {
    internal lateinit var instance: ComponentInternalInstance
    internal var el: El? = null
    internal val dialogs = ArrayList<UniPage>()
    internal val style = Map<String, Any?>()

    // Only stores the values; the shown page is not restyled as uni-app x's setPageStyle does.
    open fun setPageStyle(style: UTSJSONObject) { this.style.putAll(style.toMap()) }
}

fun getCurrentPages(): UTSArray<UniPage> = UTSArray<UniPage>().also { it.addAll(Router.stack) }

const val CSS_VAR_STATUS_BAR_HEIGHT = "var(--status-bar-height)"

open class UniSliderChangeEventDetail(var value: Number)
open class UniSliderChangeEvent(type: String, val detail: UniSliderChangeEventDetail) : UniEvent(type)

class UniConfig {
    var getAppStyles: (() -> kotlin.collections.Map<String, Any?>)? = null
    var entryPagePath: String = ""
    var globalStyle: kotlin.collections.Map<String, Any?> = Map()
    var getTabBarConfig: (() -> kotlin.collections.Map<String, Any?>)? = null
    var tabBar: kotlin.collections.Map<String, Any?>? = null
    var conditionUrl: String = ""
    var uniIdRouter: kotlin.collections.Map<String, Any?> = Map()
    var ready: Boolean = false
}

val __uniConfig = UniConfig()

val __uniRoutes = UTSArray<UniPageRoute>()

open class UniPageMeta(val isQuit: Boolean = false)

open class UniPageRoute(val path: String, val component: CreateVueComponent, val meta: UniPageMeta = UniPageMeta(), val style: kotlin.collections.Map<String, Any?> = Map())

/** The mounted app component (GenApp). */
var appVm: BaseApp? = null
    internal set

open class UniAppImpl()

fun getUniApp(): Any? = Router.uniApp
