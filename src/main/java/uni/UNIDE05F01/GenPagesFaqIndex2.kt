/*
 * Renders a page whose single child is the shared navbar, titled 使用教程 and drawn without a border.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * "使用教程", opened from the mine tab. No content for it exists, so the page holds only its
 * navigation bar, whose back button closes it.
 */
open class GenPagesFaqIndex2 : Page {
    /**
     * Registers no hooks and holds no data; the constructor just forwards its two arguments to
     * Page.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    override fun `$render`(): Any? {
        // No is-dark or colour props are passed, and the background below is fixed white, so the
        // page keeps the same look in the dark theme.
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to "faq-page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "使用教程", "border" to false))
        ))
    }
    companion object {
        /**
         * Merged once, on first access, from this page's styles0 and the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // faq-page stretches to fill the height left under the navbar through flexGrow 1
                // with a zero basis.
                return _uM("faq-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
