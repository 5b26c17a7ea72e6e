package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import java.lang.reflect.Type

open class GenPagesEnergyReview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.initTheme()
        }
        , __ins)
        onPageShow(fun(){
            this.initTheme()
        }
        , __ins)
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        return _cE("view", _uM("class" to _nC(_uA(
            "review-page",
            _ctx.getThemeClass()
        ))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "给APP好评", "is-dark" to (_ctx.currentTheme == "dark"), "background-color" to (if (_ctx.currentTheme == "dark") {
                "#1a1a1a"
            } else {
                "#ffffff"
            }), "color" to (if (_ctx.currentTheme == "dark") {
                "#ffffff"
            } else {
                "#333333"
            }), "border" to false), null, 8, _uA(
                "is-dark",
                "background-color",
                "color"
            )),
            _cE("scroll-view", _uM("class" to "review-container", "scroll-y" to "true"), _uA(
                _cE("view", _uM("class" to "steps-section"), _uA(
                    _cE("view", _uM("class" to "step-item"), _uA(
                        _cE("view", _uM("class" to "step-header"), _uA(
                            _cE("view", _uM("class" to "step-decorator")),
                            _cE("text", _uM("class" to "step-title"), "第一步")
                        )),
                        _cE("view", _uM("class" to "step-content"), _uA(
                            _cE("text", _uM("class" to "step-text"), _uA(
                                "前往应用市场，搜索找到我们App\"示例应用\"，然后给我们App提交",
                                _cE("text", _uM("class" to "highlight-text"), "五星好评+5字以上"),
                                "的评论，记得截图~"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "step-item"), _uA(
                        _cE("view", _uM("class" to "step-header"), _uA(
                            _cE("view", _uM("class" to "step-decorator")),
                            _cE("text", _uM("class" to "step-title"), "第二步")
                        )),
                        _cE("view", _uM("class" to "step-content"), _uA(
                            _cE("text", _uM("class" to "step-text"), "提交好评截图，领取能量。")
                        )),
                        _cE("view", _uM("class" to "upload-section"), _uA(
                            _cE("view", _uM("class" to "upload-area", "onClick" to _ctx.handleChooseImage), _uA(
                                if (isTrue(_ctx.selectedImagePath != null && _ctx.selectedImagePath != "")) {
                                    _cE("view", _uM("key" to 0, "class" to "image-preview"), _uA(
                                        _cE("image", _uM("src" to _ctx.selectedImagePath, "class" to "preview-image", "mode" to "aspectFit", "lazy-load" to "true"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "image-mask"), _uA(
                                            _cE("text", _uM("class" to "mask-text"), "点击重新选择")
                                        ))
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "upload-placeholder"), _uA(
                                        _cE("view", _uM("class" to "upload-icon"), _uA(
                                            _cE("text", _uM("class" to "icon-text"), "+")
                                        )),
                                        _cE("text", _uM("class" to "placeholder-text"), "点击上传好评截图")
                                    ))
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "button-section"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "reward-button",
                                _uM("disabled" to _ctx.isSubmitting)
                            )), "onClick" to _ctx.handleReceiveReward), _uA(
                                _cE("text", _uM("class" to "button-text"), _tD(if (_ctx.isSubmitting) {
                                    "检测中..."
                                } else {
                                    "领取奖励"
                                }), 1)
                            ), 10, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                ))
            ))
        ), 2)
    }
    open var currentTheme: String by `$data`
    open var selectedImagePath: String by `$data`
    open var isSubmitting: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM("currentTheme" to "light", "selectedImagePath" to "", "isSubmitting" to false)
    }
    open var getThemeClass = ::gen_getThemeClass_fn
    open fun gen_getThemeClass_fn(): String {
        return if (currentTheme == "dark") {
            "dark-theme"
        } else {
            "light-theme"
        }
    }
    open var handleChooseImage = ::gen_handleChooseImage_fn
    open fun gen_handleChooseImage_fn() {
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA(
            "compressed"
        ), sourceType = _uA(
            "album",
            "camera"
        ), success = fun(res){
            if (res.tempFilePaths.length > 0) {
                selectedImagePath = res.tempFilePaths[0];
                console.log("选择图片成功:", selectedImagePath)
            }
        }
        , fail = fun(err: IMediaError){
            console.error("选择图片失败:", err);
            uni_showToast(ShowToastOptions(title = "选择图片失败", icon = "none"))
        }
        ))
    }
    open var handleReceiveReward = ::gen_handleReceiveReward_fn
    open fun gen_handleReceiveReward_fn() {
        if (isSubmitting) {
            return
        }
        if (selectedImagePath == null || selectedImagePath == "") {
            uni_showToast(ShowToastOptions(title = "请先上传好评截图", icon = "none"))
            return
        }
        val openid = uni_getStorageSync("openid") as String
        val wxAppId = uni_getStorageSync("wxAppId") as String
        if (openid == "" || wxAppId == "") {
            uni_showToast(ShowToastOptions(title = "用户信息获取失败，请重新登录", icon = "none"))
            return
        }
        isSubmitting = true
        uni_showLoading(ShowLoadingOptions(title = "检测中...", mask = true))
        val header = object : UTSJSONObject(){
            var User_Agent = globalStore.getUserAgent()
        }
        val options = RequestOptions<Any>(url = "https://api.app-backend.example/chat/v1/receiveCommentTaskV2", data = _uO("openid" to openid, "wxAppId" to wxAppId), header = header, method = "POST", success = fun(res){
            val data = res.data as UTSJSONObject;
            if (numberEquals(data["code"] as Number, 0)) {
                // 成功获得奖励
                var comment_reward: Number = 0
                if (data["data"] != null) {
                    val reward_data = data["data"] as UTSJSONObject
                    comment_reward = if (reward_data["commentReward"] != null) {
                        reward_data["commentReward"] as Number
                    } else {
                        0
                    }
                }
                setTimeout(fun(){
                    uni_hideLoading();
                    uni_showModal(ShowModalOptions(
                        title = "提示",
                        content = "感谢好评，已赠送您" + comment_reward.toString(10) + "点能量！",
                        showCancel = false,
                        confirmText = "确定",
                        confirmColor = "#07C160",
                        success = fun(res: UniShowModalResult){
                            isSubmitting = false;
                            uni_navigateBack(null)
                        }
                    ))
                }, 3000);
            } else {
                uni_hideLoading();
                isSubmitting = false;
                uni_showToast(ShowToastOptions(title = if (data["msg"] != null) {
                    data["msg"] as String
                } else {
                    "请求失败"
                }, icon = "none"))
            }
        }
        , fail = fun(err: RequestFail){
            console.error("领取奖励请求失败:", err);
            uni_hideLoading();
            isSubmitting = false;
            uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
        }
        )
        // 解析响应数据类型
        val type: Type = object : TypeToken<Any>() {}.type
        val clzName: String = object : TypeToken<Any>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
    }
    open var initTheme = ::gen_initTheme_fn
    open fun gen_initTheme_fn() {
        currentTheme = getCurrentTheme();
        setTouchBarColor(currentTheme, "#ffffff", "#1a1a1a")
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("review-page" to _uM("" to _uM("display" to "flex", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "width" to "100%", "backgroundColor" to "var(--bg-color)"), ".light-theme" to _uM("--bg-color" to "#f5f5f5", "--card-bg-color" to "#ffffff", "--text-color" to "#333333", "--text-secondary-color" to "#8E8E93", "--border-color" to "#e0e0e0"), ".dark-theme" to _uM("--bg-color" to "#1a1a1a", "--card-bg-color" to "#2a2a2a", "--text-color" to "#ffffff", "--text-secondary-color" to "#8E8E93", "--border-color" to "#3a3a3a")), "review-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "display" to "flex", "flexDirection" to "column")), "steps-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginBottom" to 24)), "step-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "var(--card-bg-color)", "marginBottom" to 16, "marginBottom:last-child" to 0)), "step-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "step-decorator" to _pS(_uM("width" to 3, "height" to 16, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "marginRight" to 12, "flexShrink" to 0)), "step-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color)")), "step-content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "step-text" to _pS(_uM("fontSize" to 14, "lineHeight" to 1.6, "color" to "var(--text-secondary-color)")), "highlight-text" to _pS(_uM("fontSize" to 14, "lineHeight" to 1.6, "fontWeight" to "bold", "color" to "#FF3B30")), "upload-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 20, "marginBottom" to 20)), "upload-area" to _pS(_uM("width" to "100%", "height" to 180, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "var(--card-bg-color)", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "var(--border-color)", "borderRightColor" to "var(--border-color)", "borderBottomColor" to "var(--border-color)", "borderLeftColor" to "var(--border-color)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "position" to "relative", "overflow" to "hidden")), "image-preview" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "relative", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "preview-image" to _pS(_uM("width" to "100%", "height" to "100%", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "image-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "0.3s", "transitionTimingFunction" to "ease")), "mask-text" to _pS(_uM("fontSize" to 14, "color" to "#ffffff")), "upload-placeholder" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "upload-icon" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to 12)), "icon-text" to _pS(_uM("fontSize" to 32, "color" to "var(--text-secondary-color)", "lineHeight" to 1)), "placeholder-text" to _pS(_uM("fontSize" to 14, "color" to "var(--text-secondary-color)")), "button-section" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to 0)), "reward-button" to _uM("" to _uM("width" to "100%", "height" to 40, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#07C160", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "opacity", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease", "opacity:active" to 0.8), ".disabled" to _uM("opacity" to 0.6, "backgroundColor" to "#cccccc")), "button-text" to _pS(_uM("fontSize" to 16, "color" to "#ffffff")), "@TRANSITION" to _uM("image-mask" to _uM("property" to "opacity", "duration" to "0.3s", "timingFunction" to "ease"), "reward-button" to _uM("property" to "opacity", "duration" to "0.2s", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
