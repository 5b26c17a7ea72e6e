/*
 * Renders a full-screen mask holding a title, a fixed notice and two buttons, and only while the
 * visible prop is true. Otherwise it renders a v-if placeholder comment. setup captures the
 * component instance, builds the emit helpers and returns the render function. That function reads
 * visible and title from the proxy on each render, so prop changes redraw it. Tapping 不同意 emits
 * "disagree" and 同意 emits "agree". Neither event carries a payload, and the dialog changes no
 * state of its own.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The agreement popup of both login pages. The parent owns `visible`; the dialog only emits
 * "agree" or "disagree", and the parent closes it and resumes or drops the pending login.
 */
open class GenComponentsAgreementDialogAgreementDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var visible: Boolean by `$props`
    open var title: String by `$props`
    companion object {
        var setup: (__props: GenComponentsAgreementDialogAgreementDialog) -> Any? = fun(__props): Any? {
            // getCurrentInstance has a value only while setup runs, so it is read here once and
            // kept for the handlers and the render function. The !! throws if setup is called
            // outside that window.
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenComponentsAgreementDialogAgreementDialog
            // emit forwards to the instance's emit together with any extra arguments. Here it is
            // only ever called with the event name alone.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __instance.emit(event, *do_not_transform_spread)
            }
            val onAgree = fun() {
                emit("agree")
            }
            val onDisagree = fun() {
                emit("disagree")
            }
            // The function returned from setup is the render function. It runs again whenever the
            // props it reads change.
            return fun(): Any? {
                return if (isTrue(_ctx.visible)) {
                    // The mask covers the whole screen with a fixed position and zIndex 999. Key 0
                    // identifies this v-if branch.
                    _cE("view", _uM("key" to 0, "class" to "dialog-mask"), _uA(
                        _cE("view", _uM("class" to "dialog-box"), _uA(
                            _cE("text", _uM("class" to "dialog-title"), _tD(_ctx.title), 1),
                            _cE("text", _uM("class" to "dialog-content"), "请先阅读并同意《服务协议》和《隐私政策》"),
                            _cE("view", _uM("class" to "dialog-buttons"), _uA(
                                _cE("view", _uM("class" to "dialog-button disagree-button", "onClick" to onDisagree), _uA(
                                    _cE("text", _uM("class" to "disagree-text"), "不同意")
                                )),
                                _cE("view", _uM("class" to "dialog-button agree-button", "onClick" to onAgree), _uA(
                                    _cE("text", _uM("class" to "agree-text"), "同意")
                                ))
                            ))
                        ))
                    ))
                } else {
                    // When hidden, the comment node fills the v-if slot, so the mask and its click
                    // handlers leave the tree.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * styles is built once, on first access, by normalizing styles0. styles0 is a getter and
         * builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("dialog-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 999)), "dialog-box" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "dialog-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#333333", "textAlign" to "center", "marginBottom" to 12)), "dialog-content" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "22px", "marginBottom" to 20)), "dialog-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "dialog-button" to _pS(_uM("width" to 120, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "disagree-button" to _pS(_uM("backgroundColor" to "#F5F5F5")), "agree-button" to _pS(_uM("backgroundColor" to "#07C160")), "disagree-text" to _pS(_uM("fontSize" to 15, "color" to "#666666")), "agree-text" to _pS(_uM("fontSize" to 15, "color" to "#FFFFFF")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Only these two events are declared, both with null in place of a validator.
         */
        var emits: Map<String, Any?> = _uM("agree" to null, "disagree" to null)
        /**
         * The WeChat login page passes no title, so the title has a default.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to true, "default" to false), "title" to _uM("type" to "String", "required" to false, "default" to "用户协议及隐私保护")))
        /**
         * Both props are listed so that their incoming values are cast to the types declared in
         * props.
         */
        var propsNeedCastKeys = _uA(
            "visible",
            "title"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
