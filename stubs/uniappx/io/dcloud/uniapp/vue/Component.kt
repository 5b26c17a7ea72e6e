// Stand-in for uni-app x's Vue component model: VueComponent, ComponentInternalInstance, SetupContext, VueApp.
// Also the registration records the generated Index.kt builds (CreateVueComponent, VueComponentOptions).
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import kotlin.reflect.KProperty

/** Property-delegate store behind `by $data` / `by $props`; a Ref kept in it (computed in data()) is unwrapped. */
class ReactiveStore internal constructor(internal val map: MutableMap<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = unref(map[property.name]) as T

    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) = setRefValue(map, property.name, value)
}

open class ComponentInternalInstance(internal val type: CreateVueComponent?, internal val parent: ComponentInternalInstance?) {
    open var proxy: VueComponent? = null
    open val renderCache: UTSArray<Any?> = UTSArray()
    internal var options: VueComponentOptions? = null
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val props = Map<String, Any?>()
    internal val data = Map<String, Any?>()
    internal val exposed = Map<String, Any?>()
    internal var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var attrs: kotlin.collections.Map<String, Any?> = emptyMap()
    internal var render: (() -> Any?)? = null
    internal var children = HashMap<String, ComponentInternalInstance>()
    internal var isMounted = false
    internal var isUnmounted = false
    internal val name: String get() = type?.clazz?.simpleName ?: "App"

    /** Calls the parent's on<Event> prop (kebab or camel event name), with the args its arity takes. */
    open fun emit(event: String, vararg args: Any?) {
        val handler = vnodeProps[VueRuntime.handlerKey(event)] ?: return
        VueRuntime.callHandler(handler, arrayOf(*args))
    }
}

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$data`: ReactiveStore = ReactiveStore(__ins.data)
    val `$props`: ReactiveStore = ReactiveStore(__ins.props)
    val `$exposed`: Map<String, Any?> get() = `$`.exposed
    val `$slots`: Map<String, Any?> = Map()
    open fun `$nextTick`(fn: () -> Unit) = VueRuntime.afterFlush(fn)
    open fun `$render`(): Any? = null
    open fun data(): kotlin.collections.Map<String, Any?> = emptyMap()
}

open class SetupContext(internal val instance: ComponentInternalInstance) {
    val expose: (kotlin.collections.Map<String, Any?>) -> Unit = { instance.exposed.putAll(it) }
}

open class VueComponentOptions(
    val name: String = "",
    val type: String = "component",
    val inheritAttrs: Boolean = true,
    val inject: kotlin.collections.Map<String, Any?>? = null,
    val props: kotlin.collections.Map<String, Any?>? = null,
    val propsNeedCastKeys: UTSArray<String>? = null,
    val emits: kotlin.collections.Map<String, Any?>? = null,
    val components: kotlin.collections.Map<String, Any?>? = null,
    val styles: kotlin.collections.Map<String, Any?>? = null,
    /** `(VueComponent) -> Any?` or `(VueComponent, SetupContext) -> Any?`; returns the render function. */
    val setup: Function<Any?>? = null,
)

open class CreateVueComponent(
    val clazz: Class<out VueComponent>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String) -> VueComponent,
)

open class CreateVueAppComponent(
    val clazz: Class<out VueComponent>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance) -> VueComponent,
)

open class VueApp(internal val component: CreateVueAppComponent) {
    /** Builds the app component, runs onLaunch then onAppShow, and opens the entry page. */
    open fun mount(app: UniNativeApp, uniApp: UniAppImpl) = Router.mountApp(component, app, uniApp)
}

fun createSSRApp(app: CreateVueAppComponent): VueApp = VueApp(app)
