package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import io.dcloud.uniapp.extapi.request as uni_request

/**
 * The role's long memory (roleId from the query): the facts the user wants the role to keep in
 * mind. Add, edit, delete and clear all go through saveMemory / deleteMemory / clearAllMemories,
 * which take this page's refs and save the whole list with updateLongMemory.
 */
open class GenPagesRoleLongMemory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            this.currentRoleId.value = parseInt(options["roleId"] as String? ?: "0")
            this.loadLongMemory()
        }
        , __ins)
    }

    override fun `$render`(): Any? {
        this.`$`.renderCache
        val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
        val data = this.longMemoryData.value
        val memories = data?.memoryList ?: UTSArray<String>()
        return _cE("view", _uM("class" to "long-memory-page"), _uA(
            _cV(_component_uni_navbar_lite, _uM("title" to "长记忆", "border" to false)),
            if (data != null) {
                _cE("view", _uM("key" to 0, "class" to "role-header"), _uA(
                    _cE("image", _uM("class" to "role-avatar", "src" to data.avatarUrl, "mode" to "aspectFill")),
                    _cE("text", _uM("class" to "role-name"), data.nickname)
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", _uM("class" to "section"), _uA(
                _cE("view", _uM("class" to "section-header"), _uA(
                    _cE("text", _uM("class" to "section-title"), "长记忆 (" + memories.length.toString() + ")"),
                    _cE("view", _uM("class" to "section-actions"), _uA(
                        _cE("text", _uM("class" to "section-action", "onClick" to this.showAddMemory), "添加记忆"),
                        _cE("text", _uM("class" to "section-action danger", "onClick" to this.onClearMemories), "清空记忆")
                    ))
                )),
                if (numberEquals(memories.length, 0)) {
                    _cE("text", _uM("key" to 0, "class" to "empty-text"), "还没有长记忆，角色会记住你添加的内容")
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(memories, fun(m: String, index: Number, __index: Number, _cached: Any?): Any {
                    return _cE("view", _uM("key" to index, "class" to "memory-item"), _uA(
                        _cE("text", _uM("class" to "memory-text"), _tD(m)),
                        _cE("text", _uM("class" to "memory-action", "onClick" to fun() {
                            this.showEditMemory(index)
                        }), "编辑"),
                        _cE("text", _uM("class" to "memory-action danger", "onClick" to fun() {
                            this.onDeleteMemory(index)
                        }), "删除")
                    ))
                }), 128)
            )),
            if (isTrue(this.showMemoryEdit)) {
                _cE("view", _uM("key" to 1, "class" to "popup-mask", "onClick" to this.hideMemoryEditPopup), _uA(
                    _cE("view", _uM("class" to "popup", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "popup-title"), if (this.isEditMode.value) "修改记忆" else "添加记忆"),
                        _cE("textarea", _uM("class" to "popup-textarea", "modelValue" to this.memoryEditContent.value, "onInput" to fun(e: UniInputEvent) {
                            this.memoryEditContent.value = e.detail.value
                        }, "placeholder" to "请输入记忆内容", "maxlength" to 200)),
                        _cE("view", _uM("class" to "popup-buttons"), _uA(
                            _cE("view", _uM("class" to "popup-btn", "onClick" to this.hideMemoryEditPopup), _uA(
                                _cE("text", _uM("class" to "popup-btn-text"), "取消")
                            )),
                            _cE("view", _uM("class" to "popup-btn popup-btn-primary", "onClick" to this.onSaveMemory), _uA(
                                _cE("text", _uM("class" to "popup-btn-text"), if (this.memoryEditLoading.value) "保存中..." else "保存")
                            ))
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    // The refs the extracted memory functions take.
    open val currentRoleId = ref<Number>(0)
    open val longMemoryData = ref<LongMemoryData?>(null)
    open val memoryEditContent = ref("")
    open val memoryEditLoading = ref(false)
    open val isEditMode = ref(false)
    // -1 means no memory is being edited.
    open val selectedMemoryIndex = ref<Number>(-1)
    open var showMemoryEdit: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("showMemoryEdit" to false)
    }
    open var loadLongMemory = ::gen_loadLongMemory_fn
    open fun gen_loadLongMemory_fn() {
        uni_request<Any>(RequestOptions(url = BASE_URL + "/chat/v1/role/longMemory", data = LongMemoryRequest(this.currentRoleId), header = LongMemoryHeaders(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            val body = res.data as UTSJSONObject
            if (!numberEquals(body["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                return
            }
            val d = body["data"] as UTSJSONObject
            this.longMemoryData.value = LongMemoryData(avatarUrl = d["avatarUrl"] as String, isMember = d["isMember"] as Boolean, memoryList = (d["memoryList"] as UTSArray<Any>).map(fun(m: Any): String {
                return m as String
            }), nickname = d["nickname"] as String, sex = d["sex"] as Number)
        }, fail = fun(err: RequestFail) {
            console.error("获取长记忆失败:", err)
            uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
        }))
    }
    // Saves the whole list; resolves true on success, false (after a toast) otherwise.
    open var updateLongMemory = ::gen_updateLongMemory_fn
    open fun gen_updateLongMemory_fn(memoryList: UTSArray<String>): UTSPromise<Boolean> {
        return UTSPromise(fun(resolve, _) {
            uni_request<Any>(RequestOptions(url = BASE_URL + "/chat/v1/role/editLongMemory", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "roleId" to this.currentRoleId.value, "memoryList" to memoryList), header = UpdateLongMemoryJson(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                val body = res.data as UTSJSONObject
                if (numberEquals(body["code"] as Number, 0)) {
                    resolve(true)
                } else {
                    uni_showToast(ShowToastOptions(title = body["msg"] as String, icon = "none"))
                    resolve(false)
                }
            }, fail = fun(err: RequestFail) {
                console.error("保存长记忆失败:", err)
                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                resolve(false)
            }))
        })
    }
    open var showAddMemory = ::gen_showAddMemory_fn
    open fun gen_showAddMemory_fn() {
        this.isEditMode.value = false
        this.selectedMemoryIndex.value = -1
        this.memoryEditContent.value = ""
        this.showMemoryEdit = true
    }
    open var showEditMemory = ::gen_showEditMemory_fn
    open fun gen_showEditMemory_fn(index: Number) {
        this.isEditMode.value = true
        this.selectedMemoryIndex.value = index
        this.memoryEditContent.value = this.longMemoryData.value!!.memoryList[index]
        this.showMemoryEdit = true
    }
    open var hideMemoryEditPopup = ::gen_hideMemoryEditPopup_fn
    open fun gen_hideMemoryEditPopup_fn() {
        this.showMemoryEdit = false
    }
    open var onSaveMemory = ::gen_onSaveMemory_fn
    open fun gen_onSaveMemory_fn() {
        wrapUTSPromise(suspend {
            saveMemory(this.memoryEditContent, this.memoryEditLoading, this.isEditMode, this.longMemoryData, this.selectedMemoryIndex, this.updateLongMemory, this.hideMemoryEditPopup)
        })
    }
    open var onDeleteMemory = ::gen_onDeleteMemory_fn
    open fun gen_onDeleteMemory_fn(index: Number) {
        wrapUTSPromise(suspend {
            deleteMemory(index, this.longMemoryData, this.updateLongMemory, this.selectedMemoryIndex)
        })
    }
    open var onClearMemories = ::gen_onClearMemories_fn
    open fun gen_onClearMemories_fn() {
        uni_showModal(ShowModalOptions(title = "清空记忆", content = "确定清空这个角色的全部长记忆吗？", success = fun(res) {
            if (res.confirm) {
                wrapUTSPromise(suspend {
                    clearAllMemories(this.longMemoryData, this.updateLongMemory, this.selectedMemoryIndex)
                })
            }
        }))
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("long-memory-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f7f7f7")), "role-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "role-avatar" to _pS(_uM("width" to 44, "height" to 44, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginRight" to 10)), "role-name" to _pS(_uM("fontSize" to 16, "color" to "#333333")), "section" to _pS(_uM("marginTop" to 10, "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16, "backgroundColor" to "#ffffff")), "section-header" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to 8)), "section-title" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "#333333")), "section-actions" to _pS(_uM("flexDirection" to "row")), "section-action" to _pS(_uM("fontSize" to 13, "color" to "#07C160", "marginLeft" to 12)), "danger" to _pS(_uM("color" to "#ff3b30")), "empty-text" to _pS(_uM("fontSize" to 13, "color" to "#999999")), "memory-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 6, "paddingBottom" to 6)), "memory-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to 14, "color" to "#333333")), "memory-action" to _pS(_uM("fontSize" to 13, "color" to "#576b95", "marginLeft" to 10)), "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "popup" to _pS(_uM("width" to 320, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "popup-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10, "color" to "#333333")), "popup-textarea" to _pS(_uM("height" to 120, "fontSize" to 14, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8, "backgroundColor" to "#f5f5f5")), "popup-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "popup-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "popup-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "popup-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")))
            }
        public var inheritAttrs = true
        public var inject: Map<String, Map<String, Any?>> = _uM()
        public var emits: Map<String, Any?> = _uM()
        public var props: Map<String, Map<String, Any?>> = _nP(_uM())
        public var propsNeedCastKeys: UTSArray<String> = _uA()
        public var components: Map<String, CreateVueComponent> = _uM()
    }
}
