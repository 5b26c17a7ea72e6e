package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The role's settings (roleId from the query): the voice the role speaks with, chosen from the
 * role's voice list (with a sample to listen to) and saved as the room saves voice settings.
 */
open class GenPagesRoleSettings : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.currentRoleId.value = parseInt(options["roleId"] as String? ?: "0")
            this.loadRoleSettings()
        }
        , __ins)
        onUnload(fun() {
            this.audioContext.destroy()
        }
        , __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val settings = this.roleSettings.value
        val voiceName = fun(voiceId: String): String {
            return settings?.voiceList?.find(fun(v: VoiceItem): Boolean {
                return v.voiceId == voiceId
            })?.name ?: "未设置"
        }
        return _cE("view", _uM("class" to "role-settings-page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "角色设置", "border" to false)),
            if (settings != null) {
                _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                    _cE("view", _uM("class" to "role-header"), _uA(
                        _cE("image", _uM("class" to "role-avatar", "src" to settings.avatarUrl, "mode" to "aspectFill")),
                        _cE("text", _uM("class" to "role-name"), settings.nickname)
                    )),
                    _cE("view", _uM("class" to "setting-row", "onClick" to this.showVoiceSelector), _uA(
                        _cE("text", _uM("class" to "setting-label"), "角色音色"),
                        _cE("text", _uM("class" to "setting-value"), voiceName(settings.voiceId) + " >")
                    )),
                    _cE("text", _uM("class" to "setting-tip"), "语音消息每条消耗 " + settings.voiceEnergy.toString() + " 能量")
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(this.voiceSelectorVisible) && settings != null) {
                _cE("view", _uM("key" to 1, "class" to "popup-mask", "onClick" to this.hideVoiceSelector), _uA(
                    _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "popup-title"), "选择音色"),
                        _cE(Fragment, null, RenderHelpers.renderList(settings.voiceList, fun(voice: VoiceItem, _: Number, __index: Number, _cached: Any?): Any {
                            return _cE("view", _uM("key" to voice.voiceId, "class" to "voice-item", "onClick" to fun() {
                                this.selectedVoiceId.value = voice.voiceId
                            }), _uA(
                                _cE("text", _uM("class" to "voice-name"), (if (this.selectedVoiceId.value == voice.voiceId) "● " else "○ ") + voice.name + (if (numberEquals(voice.sex, 1)) "（男）" else "（女）")),
                                _cE("text", _uM("class" to "voice-play", "onClick" to withModifiers(fun() {
                                    this.playSample(voice)
                                }, _uA("stop"))), "试听")
                            ))
                        }), 128),
                        _cE("view", _uM("class" to "popup-buttons"), _uA(
                            _cE("view", _uM("class" to "popup-btn", "onClick" to this.hideVoiceSelector), _uA(
                                _cE("text", _uM("class" to "popup-btn-text"), "取消")
                            )),
                            _cE("view", _uM("class" to "popup-btn popup-btn-primary", "onClick" to this.onConfirmVoice), _uA(
                                _cE("text", _uM("class" to "popup-btn-text"), "确定")
                            ))
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    // The refs confirmVoiceSelection takes.
    open val currentRoleId = ref<Number>(0)
    open val roleSettings = ref<RoleSettingsData?>(null)
    open val selectedVoiceId = ref("")
    open val audioContext = uni_createInnerAudioContext()
    open var voiceSelectorVisible: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("voiceSelectorVisible" to false)
    }
    open var loadRoleSettings = ::gen_loadRoleSettings_fn
    open fun gen_loadRoleSettings_fn() {
        uni_request<Any>(RequestOptions(url = BASE_URL + "/chat/v1/role/settings", data = RoleSettingsRequest(this.currentRoleId), header = RoleSettingsHeaders(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            val body = res.data as UTSJSONObject
            if (!numberEquals(body["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                return
            }
            val d = body["data"] as UTSJSONObject
            this.roleSettings.value = RoleSettingsData(avatarUrl = d["avatarUrl"] as String, isAutoVoice = d["isAutoVoice"] as Boolean, nickname = d["nickname"] as String, roleId = d["roleId"] as Number, sex = d["sex"] as Number, version = d["version"] as Number, voiceEnergy = d["voiceEnergy"] as Number, voiceId = d["voiceId"] as String, voiceList = (d["voiceList"] as UTSArray<UTSJSONObject>).map(fun(v: UTSJSONObject): VoiceItem {
                return VoiceItem(exampleUrl = v["exampleUrl"] as String, name = v["name"] as String, sex = v["sex"] as Number, voiceId = v["voiceId"] as String)
            }))
        }, fail = fun(err: RequestFail) {
            console.error("获取角色设置失败:", err)
            uni_showToast(ShowToastOptions(title = "获取设置失败", icon = "none"))
        }))
    }
    open var showVoiceSelector = ::gen_showVoiceSelector_fn
    open fun gen_showVoiceSelector_fn() {
        this.selectedVoiceId.value = this.roleSettings.value?.voiceId ?: ""
        this.voiceSelectorVisible = true
    }
    open var hideVoiceSelector = ::gen_hideVoiceSelector_fn
    open fun gen_hideVoiceSelector_fn() {
        this.audioContext.stop()
        this.voiceSelectorVisible = false
    }
    open var playSample = ::gen_playSample_fn
    open fun gen_playSample_fn(voice: VoiceItem) {
        this.audioContext.stop()
        this.audioContext.src = voice.exampleUrl
        this.audioContext.play()
    }
    // Saved like the room's voice settings; the auto-voice flag is sent back as loaded.
    open var saveVoiceSettings = ::gen_saveVoiceSettings_fn
    open fun gen_saveVoiceSettings_fn(voiceId: String): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, reject) {
            uni_request<Any>(RequestOptions(url = BASE_URL + "/chat/v1/role/editSettings", data = _uO("isAutoVoice" to (this.roleSettings.value?.isAutoVoice ?: false), "openid" to uni_getStorageSync("openid"), "roleId" to this.currentRoleId.value, "voiceId" to voiceId, "wxAppId" to uni_getStorageSync("wxAppId")), header = SaveVoiceSettingsJson(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                val body = res.data as UTSJSONObject
                if (numberEquals(body["code"] as Number, 0)) {
                    resolve(Unit)
                } else {
                    uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                    reject(UTSError(body["msg"] as String))
                }
            }, fail = fun(err: RequestFail) {
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                reject(err)
            }))
        })
    }
    open var onConfirmVoice = ::gen_onConfirmVoice_fn
    open fun gen_onConfirmVoice_fn() {
        wrapUTSPromise(suspend {
            confirmVoiceSelection(this.selectedVoiceId, this.saveVoiceSettings, this.hideVoiceSelector, this.roleSettings)
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(styles0),
                _uA(
                    GenApp.styles
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("role-settings-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")), "section" to _pS(_uM("marginTop" to 10, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "role-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to 12)), "role-avatar" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 10)), "role-name" to _pS(_uM("fontSize" to 16, "color" to "#333333")), "setting-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingBottom" to 10)), "setting-label" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "setting-value" to _pS(_uM("fontSize" to 14, "color" to "#999999")), "setting-tip" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "popup" to _pS(_uM("width" to 320, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10, "color" to "#333333")), "voice-item" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 8, "paddingBottom" to 8)), "voice-name" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "voice-play" to _pS(_uM("fontSize" to 13, "color" to "#07C160")), "popup-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "popup-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "popup-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "popup-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
