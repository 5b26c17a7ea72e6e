package uni.UNIDE05F01

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniWebViewErrorEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("USELESS_CAST")
open class GenPagesWebIndex : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    var setup : (GenPagesWebIndex) -> Any? = {
      val instance = getCurrentInstance()!!
      @Suppress("UNUSED_VARIABLE")
      val _ctx = instance.proxy as GenPagesWebIndex
      @Suppress("UNUSED_VARIABLE")
      val _cache = instance.renderCache
      var url = ""
      var title = ""
      val theme = ref(getCurrentTheme());
      val onError = fun(e: UniWebViewErrorEvent){
        console.error("webview error:", e);
      }
      val navBarStyle = computed(fun(): UTSJSONObject {
        // Only the exact string "dark" picks the dark palette; any other value, such as "light",
        // gets the white translucent bar with black text.
        return if (theme.value == "dark") {
          object : UTSJSONObject() {
            var backgroundColor = "rgba(40, 40, 40, 0.8)"
            var color = "#ffffff"
          }
        } else {
          object : UTSJSONObject() {
            var backgroundColor = "rgba(255, 255, 255, 0.8)"
            var color = "#000000"
          }
        };
      }
      )
      onLoad(fun(option: UTSJSONObject){
        setTouchBarColor(theme.value, "#ececec", "#1a1a1a");
        if (option != null && option.get("url") != null) {
          url = option.get("url") as String;
        } else {
          url = "";
        }
        // Without a title option, title keeps its initial empty string.
        if (option != null && option.get("title") != null) {
          title = option.get("title") as String;
        }
        // 处理 URL，确保有协议
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
          url = "https://" + url;
        }
      }
      )
      fun render() : Any? {
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        // The navbar takes both colors from the same computed style map, and the trailing name
        // arrays list the props passed as dynamic.
        return _cE("view", _uM("class" to "container"), _uA(
          _cV(_component_uni_navbar_lite, _uM("title" to unref(title), "background-color" to unref(navBarStyle)["backgroundColor"], "color" to unref(navBarStyle)["color"], "border" to false, "is-dark" to (unref(theme) == "dark")), null, 8, _uA("title", "background-color", "color", "is-dark")),
          _cE("web-view", _uM("src" to unref(url), "class" to "webview", "onError" to onError), null, 40, _uA("src"))
        ))
      }
      ::render
    }
    var inheritAttrs = true
    var inject : Map<String, Map<String, Any?>> = _uM()
    var emits : Map<String, Any?> = _uM()
    var props = _nP(_uM())
    var propsNeedCastKeys : UTSArray<String> = _uA()
    var components : Map<String, CreateVueComponent> = _uM()
    /**
     * Built once on first access by combining this page's styles0 with GenApp.styles.
     */
    val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
      _nCS(_uA(
        styles0
      ), _uA(
        GenApp.styles
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any?>>>
      get() {
        // Both classes use flexGrow 1 with a 0% basis, so the container fills its parent and the
        // web view grows into the space the navbar leaves.
        return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "webview" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%")))
      }
  }
}
