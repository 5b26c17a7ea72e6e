/*
 * Shows the energy task page: on every show it reloads the task configuration, and once that
 * arrives it draws four task cards and two dialogs, all from the same object. Every displayed
 * number, rule and creator reward comes from taskConfig, so only the navigation bar renders while
 * it is null. Taps either flip the two dialog flags or run per-task handlers. These handlers only
 * show toasts, except the review task, which navigates away; the next onPageShow then reloads the
 * figures. The theme is read on load and on every show, and it sets both the root class and the
 * navbar colours.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.ttWechatPro.getTTWeChatSDK

/**
 * Earn energy through tasks: creator rewards (rules and rewards dialogs), follow the official
 * account, review the app, watch a video. The task figures come from /chat/v1/task/info.
 */
open class GenPagesEnergyTask : Page {
    /**
     * Both hooks are registered against __ins. onLoad runs once, then onPageShow runs on the first
     * show and every later one, so on first open the theme is applied twice.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            this.initTheme()
        }
        , __ins)
        // Reloads on every show, so the review task reads as done after returning from the review page.
        onPageShow(fun() {
            this.initTheme()
            // Not awaited: the hook returns while the request is in flight, and the page redraws
            // when taskConfig is assigned.
            this.loadTaskConfig()
        }
        , __ins)
    }
    /**
     * Reruns whenever a `$data` field it reads changes. It copies taskConfig into a local once, so
     * every branch below sees the same snapshot.
     */
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val config = _ctx.taskConfig
        // Any theme value other than "dark" falls back to the light colours.
        val isDark = _ctx.currentTheme == "dark"
        return _cE("view", _uM("class" to _nC(_uA("task-page", if (isDark) "dark-theme" else "light-theme"))), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "获取能量", "is-dark" to isDark, "background-color" to (if (isDark) "#1a1a1a" else "#F6F6F6"), "color" to (if (isDark) "#ffffff" else "#333333"), "border" to false), null, 8, _uA("is-dark", "background-color", "color")),
            if (config != null) {
                // Rendered only after loadTaskConfig has stored a config. Each card prints its
                // figure from config, so a reward of 5 shows as "+5能量".
                _cE("scroll-view", _uM("key" to 0, "class" to "task-container", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "task-card"), _uA(
                        _cE("text", _uM("class" to "task-title"), "创作者激励"),
                        _cE("text", _uM("class" to "task-desc"), "每位真实用户与你的公开角色聊天，奖励" + _tD(config.authorTask.reward) + "能量", 1),
                        _cE("view", _uM("class" to "task-actions"), _uA(
                            _cE("view", _uM("class" to "task-button", "onClick" to _ctx.handleViewActivity), _uA(
                                _cE("text", _uM("class" to "task-button-text"), "活动规则")
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "task-button", "onClick" to _ctx.handleShowRewardsDialog), _uA(
                                _cE("text", _uM("class" to "task-button-text"), "查看收益")
                            ), 8, _uA("onClick"))
                        ))
                    )),
                    _cE("view", _uM("class" to "task-card"), _uA(
                        _cE("text", _uM("class" to "task-title"), "关注公众号"),
                        _cE("text", _uM("class" to "task-desc"), "+" + _tD(config.focusTask.reward) + "能量", 1),
                        _cE("view", _uM("class" to "task-button", "onClick" to _ctx.handleFocusWechat), _uA(
                            _cE("text", _uM("class" to "task-button-text"), "去关注")
                        ), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "task-card"), _uA(
                        _cE("text", _uM("class" to "task-title"), "给APP好评"),
                        _cE("text", _uM("class" to "task-desc"), "+" + _tD(config.appReviewTask.reward) + "能量", 1),
                        _cE("view", _uM("class" to "task-button", "onClick" to _ctx.handleAppReview), _uA(
                            _cE("text", _uM("class" to "task-button-text"), _tD(if (config.appReviewTask.remainingTimes > 0) "去好评" else "已完成"), 1)
                        ), 8, _uA("onClick"))
                    )),
                    _cE("view", _uM("class" to "task-card"), _uA(
                        _cE("text", _uM("class" to "task-title"), "看视频领能量"),
                        _cE("text", _uM("class" to "task-desc"), "+" + _tD(config.videoTask.reward) + "能量 · 今日剩余" + _tD(config.videoTask.remainingTimes) + "次", 1),
                        _cE("view", _uM("class" to "task-button", "onClick" to _ctx.handleWatchVideo), _uA(
                            _cE("text", _uM("class" to "task-button-text"), "去观看")
                        ), 8, _uA("onClick"))
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (config != null && _ctx.showRulesDialog) {
                // A tap on the overlay closes the dialog through handleOverlayTap. The inner box
                // carries a stop modifier, so taps inside it don't bubble up to the overlay.
                _cE("view", _uM("key" to 1, "class" to "dialog-overlay", "onClick" to _ctx.handleOverlayTap), _uA(
                    _cE("view", _uM("class" to "dialog-content", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "dialog-title"), "活动规则"),
                        _cE(Fragment, null, RenderHelpers.renderList(config.authorRules, fun(rule: String, index: Number, __index: Number, _cached: Any?): Any {
                            // One line per rule string, keyed by its position in authorRules.
                            return _cE("text", _uM("key" to index, "class" to "dialog-text"), _tD(rule), 1)
                        }), 128),
                        _cE("view", _uM("class" to "dialog-button", "onClick" to _ctx.handleCloseRulesDialog), _uA(
                            _cE("text", _uM("class" to "task-button-text"), "我知道了")
                        ), 8, _uA("onClick"))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            if (config != null && _ctx.showRewardsDialog) {
                // Same overlay and inner-box tap behaviour as the rules dialog above.
                _cE("view", _uM("key" to 2, "class" to "dialog-overlay", "onClick" to _ctx.handleOverlayTap), _uA(
                    _cE("view", _uM("class" to "dialog-content", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "dialog-title"), "我的收益"),
                        if (numberEquals(config.authorDataList.length, 0)) {
                            // With an empty authorDataList only this hint appears, since the list
                            // below then renders no rows.
                            _cE("text", _uM("key" to 0, "class" to "dialog-text"), "暂无收益，快去创建公开角色吧")
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(config.authorDataList, fun(item: AuthorData, index: Number, __index: Number, _cached: Any?): Any {
                            // One row per entry, e.g. messages 120, realUsers 3, reward 30 renders
                            // "对话120条 · 真实用户3人 · +30能量" under the nickname.
                            return _cE("view", _uM("key" to index, "class" to "reward-item"), _uA(
                                _cE("text", _uM("class" to "dialog-text"), _tD(item.nickname), 1),
                                _cE("text", _uM("class" to "dialog-text"), "对话" + _tD(item.messages) + "条 · 真实用户" + _tD(item.realUsers) + "人 · +" + _tD(item.reward) + "能量", 1)
                            ))
                        }), 128),
                        _cE("view", _uM("class" to "dialog-button", "onClick" to _ctx.handleCloseRewardsDialog), _uA(
                            _cE("text", _uM("class" to "task-button-text"), "关闭")
                        ), 8, _uA("onClick"))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    /**
     * These fields are backed by the component's reactive data, so assigning them triggers a
     * re-render; their starting values come from data() below.
     */
    open var currentTheme: String by `$data`
    open var taskConfig: TaskConfigData? by `$data`
    open var showRulesDialog: Boolean by `$data`
    open var showRewardsDialog: Boolean by `$data`
    override fun `data`(): Map<String, Any?> {
        // taskConfig starts null, which keeps the page blank below the navbar until the first
        // successful load.
        return _uM("currentTheme" to "light", "taskConfig" to null, "showRulesDialog" to false, "showRewardsDialog" to false)
    }
    /**
     * Each handler is held in an overridable property pointing at its gen_ function; render binds
     * these properties, not the functions, as click handlers.
     */
    open var initTheme = ::gen_initTheme_fn
    open fun gen_initTheme_fn() {
        this.currentTheme = getCurrentTheme()
        // Passes the light and dark shades that match this page's light-theme and dark-theme
        // backgrounds in styles0.
        setTouchBarColor(this.currentTheme, "#F6F6F6", "#1a1a1a")
    }
    open var getTaskInfo = ::gen_getTaskInfo_fn
    /**
     * Hands both ids and this page to GenPagesEnergyTaskGenGetTaskInfoLambda and exposes its
     * awaited result as a promise of the response envelope, whose data may be null.
     */
    open fun gen_getTaskInfo_fn(wxAppId: String, openid: String): UTSPromise<ApiResponse__2<TaskConfigData?>> {
        return wrapUTSPromise(suspend {
            await(GenPagesEnergyTaskGenGetTaskInfoLambda(wxAppId, openid, this).invoke())
        })
    }
    // getTaskInfo has already shown a toast for a non-zero code or a failed request.
    open var loadTaskConfig = ::gen_loadTaskConfig_fn
    open fun gen_loadTaskConfig_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                // Both ids are read from storage and cast to String on each call. A failed cast,
                // like a rejected request, lands in the catch below and is only logged.
                val res = await(this.getTaskInfo(uni_getStorageSync("wxAppId") as String, uni_getStorageSync("openid") as String))
                // Only code 0 with non-null data replaces taskConfig. Any other result keeps the
                // previous config, so a failed reload leaves the last figures on screen.
                if (numberEquals(res.code, 0) && res.data != null) {
                    this.taskConfig = res.data
                }
            } catch (err: Throwable) {
                console.error("加载任务配置失败:", err)
            }
        })
    }
    /**
     * The open and close handlers only flip a flag; render shows a dialog while its flag is true
     * and a config is present.
     */
    open var handleViewActivity = ::gen_handleViewActivity_fn
    open fun gen_handleViewActivity_fn() {
        this.showRulesDialog = true
    }
    open var handleCloseRulesDialog = ::gen_handleCloseRulesDialog_fn
    open fun gen_handleCloseRulesDialog_fn() {
        this.showRulesDialog = false
    }
    open var handleShowRewardsDialog = ::gen_handleShowRewardsDialog_fn
    open fun gen_handleShowRewardsDialog_fn() {
        this.showRewardsDialog = true
    }
    open var handleCloseRewardsDialog = ::gen_handleCloseRewardsDialog_fn
    open fun gen_handleCloseRewardsDialog_fn() {
        this.showRewardsDialog = false
    }
    // A tap outside either dialog closes it.
    open var handleOverlayTap = ::gen_handleOverlayTap_fn
    /**
     * One handler serves both overlays, so it clears both flags instead of tracking which dialog
     * is open.
     */
    open fun gen_handleOverlayTap_fn() {
        this.showRulesDialog = false
        this.showRewardsDialog = false
    }
    // Following happens inside WeChat, so it needs the WeChat app on the device.
    open var handleFocusWechat = ::gen_handleFocusWechat_fn
    open fun gen_handleFocusWechat_fn() {
        // A null SDK and a false isInstall() both compare unequal to true, so either case stops
        // here with the install prompt.
        if (getTTWeChatSDK()?.isInstall() != true) {
            uni_showToast(ShowToastOptions(title = "请先安装微信客户端", icon = "none"))
            return
        }
        // Even with WeChat installed, nothing is opened; the user only gets a toast saying what to
        // do.
        uni_showToast(ShowToastOptions(title = "请在微信中搜索关注公众号", icon = "none"))
    }
    open var handleAppReview = ::gen_handleAppReview_fn
    open fun gen_handleAppReview_fn() {
        // Blocks only when a config is loaded and remainingTimes is at most 0. For example, 0
        // shows the done toast, while 1, or no config yet, goes on to the review page.
        if (this.taskConfig != null && this.taskConfig!!.appReviewTask.remainingTimes <= 0) {
            uni_showToast(ShowToastOptions(title = "您已完成该任务", icon = "none"))
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/energy/review"))
    }
    // Rewarded videos need an ad service, and this build has none.
    open var handleWatchVideo = ::gen_handleWatchVideo_fn
    open fun gen_handleWatchVideo_fn() {
        uni_showToast(ShowToastOptions(title = "暂无可播放的视频，请稍后再试", icon = "none"))
    }
    companion object {
        /**
         * Built once, on first access, by combining this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each read builds a fresh map; styles reads it only once through its lazy
         * delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // dialog-content and dialog-text keep a white background and dark text in both
                // themes, since no dark-theme variant of these classes is defined.
                return _uM("task-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "light-theme" to _pS(_uM("backgroundColor" to "#F6F6F6", "color" to "#333333")), "dark-theme" to _pS(_uM("backgroundColor" to "#1a1a1a", "color" to "#ffffff")), "task-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16)), "task-card" to _pS(_uM("display" to "flex", "flexDirection" to "column", "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "marginBottom" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "rgba(142,142,147,0.12)")), "task-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "task-desc" to _pS(_uM("fontSize" to 13, "color" to "#8E8E93", "marginTop" to 6, "marginBottom" to 10)), "task-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "task-button" to _pS(_uM("height" to 36, "paddingLeft" to 16, "paddingRight" to 16, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "backgroundColor" to "#07C160")), "task-button-text" to _pS(_uM("fontSize" to 14, "color" to "#FFFFFF")), "dialog-overlay" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "dialog-content" to _pS(_uM("width" to "80%", "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#FFFFFF")), "dialog-title" to _pS(_uM("fontSize" to 17, "fontWeight" to "bold", "color" to "#333333", "marginBottom" to 12, "textAlign" to "center")), "dialog-text" to _pS(_uM("fontSize" to 14, "color" to "#333333", "marginBottom" to 8)), "reward-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginBottom" to 8)), "dialog-button" to _pS(_uM("marginTop" to 12, "height" to 40, "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#07C160")))
            }
        /**
         * The page declares no props, emits, injections or local components; render resolves the
         * navbar by name instead.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
