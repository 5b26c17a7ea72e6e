/*
 * Shows a modal consent box over a half-transparent full-screen mask, with inline links to the
 * service and privacy documents and a decline/agree button pair. Each handler is reached through
 * an open var holding a reference to its gen_*_fn method, and `$render` binds those vars as click
 * handlers. The link handlers open the in-app web page at /pages/web/index, passing the document
 * address and title as query values. Page styles are its own class rules merged with
 * GenApp.styles.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.encodeURIComponent

/**
 * Dialog page opened by GenApp.onLaunch while getPrivacySetting reports that authorization is
 * needed. Agreeing records the consent and closes the dialog; declining quits the app, so the
 * next start asks again.
 */
open class GenPagesAgreementPrivacy : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    override fun `$render`(): Any? {
        val _ctx = this
        // The agreement sentence is one text node whose children mix plain strings with clickable
        // link texts, so the links flow inline inside the sentence.
        return _cE("view", _uM("class" to "privacy-mask"), _uA(
            _cE("view", _uM("class" to "privacy-box"), _uA(
                _cE("text", _uM("class" to "privacy-title"), "服务协议和隐私政策"),
                _cE("text", _uM("class" to "privacy-text"), _uA(
                    "请阅读并同意",
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.openServiceTerms), "《服务协议》"),
                    "和",
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.openPrivacyTerms), "《隐私政策》")
                )),
                _cE("view", _uM("class" to "privacy-buttons"), _uA(
                    _cE("button", _uM("class" to "disagree-button", "onClick" to _ctx.handleDisagree), "不同意"),
                    // On a phone the open-type records the consent before the click handler runs.
                    _cE("button", _uM("class" to "agree-button", "open-type" to "agreePrivacyAuthorization", "onClick" to _ctx.handleAgree), "同意")
                ))
            ))
        ))
    }
    /**
     * `$render` binds the value this var holds, so replacing the var changes the handler that
     * later renders attach, not gen_handleAgree_fn itself.
     */
    open var handleAgree = ::gen_handleAgree_fn
    open fun gen_handleAgree_fn() {
        // Only closes the dialog; this method stores nothing itself.
        closeDialogPage(null)
    }
    open var handleDisagree = ::gen_handleDisagree_fn
    open fun gen_handleDisagree_fn() {
        exit(null)
    }
    open var openServiceTerms = ::gen_openServiceTerms_fn
    open fun gen_openServiceTerms_fn() {
        // Both the address and the title are percent-encoded so each stays one query value; for
        // example every "/" in the address becomes "%2F", and the Chinese title becomes UTF-8
        // escapes rather than breaking the query string.
        navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + encodeURIComponent("https://www.appsite.example/h5/serviceTerms") + "&title=" + encodeURIComponent("服务协议")))
    }
    open var openPrivacyTerms = ::gen_openPrivacyTerms_fn
    open fun gen_openPrivacyTerms_fn() {
        // Same pattern as openServiceTerms, with the privacy document's address and title.
        navigateTo(NavigateToOptions(url = "/pages/web/index?url=" + encodeURIComponent("https://www.appsite.example/h5/privacyTerms") + "&title=" + encodeURIComponent("隐私政策")))
    }
    companion object {
        /**
         * The lazy delegate builds the merged style table once, on first access, and reuses it
         * after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter builds a fresh map on every read; here it is read through the lazy styles
         * above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numbers are unitless lengths. Only lineHeight is a "px" string. Each border
                // radius is given per corner, and each padding per side.
                return _uM("privacy-mask" to _pS(_uM("width" to "100%", "height" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "privacy-box" to _pS(_uM("width" to 300, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "privacy-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#333333", "textAlign" to "center", "marginBottom" to 12)), "privacy-text" to _pS(_uM("fontSize" to 14, "color" to "#666666", "lineHeight" to "22px", "marginBottom" to 20)), "link-text" to _pS(_uM("fontSize" to 14, "color" to "#07C160")), "privacy-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "disagree-button" to _pS(_uM("width" to 120, "fontSize" to 15, "color" to "#666666", "backgroundColor" to "#F5F5F5")), "agree-button" to _pS(_uM("width" to 120, "fontSize" to 15, "color" to "#FFFFFF", "backgroundColor" to "#07C160")))
            }
        /**
         * The page declares no props, emits, injections or child components, so these tables stay
         * empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
