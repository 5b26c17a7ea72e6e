/*
 * Runs one group conversation. setup creates every piece of room state as a ref; the handlers pass
 * those refs to top-level functions that read and change them, and the render function draws from
 * the same refs. onLoad hands the loaders to initPage, onShow sets the touch bar colour for the
 * theme, and onUnload destroys the page's audio context. Sending goes through callGroupReplyAPI:
 * it sets isGenerating, awaits one reply, renames the user's temporary message to the server id,
 * appends the reply and scrolls. The context menu and four modals (rewrite, capsule, restart, auto
 * voice) are each driven by a boolean ref and rendered under their own key.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The group chat given by groupId: the user talks with the group's characters. History, sending
 * text and images, asking a character to speak, voice, the long-press message menu, capsules,
 * clearing, restarting and the auto-voice setting. The work is done by the extracted functions
 * (sendMessage, loadMessagePage, handleRegenerateMessage, ...), which take this page's refs;
 * callGroupReplyAPI, the send itself, lives here.
 */
open class GenPagesChatGroupRoom : Page {
    /**
     * The page instance that setup receives as __props; the groupId and type props are read from
     * it.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatGroupRoom) -> Any? = fun(__props): Any? {
            // Null until fetchGroupInfo fills it; the character bar, the intro, the navbar title
            // and the energy subtitle all wait for it.
            val groupInfo = ref<ChatGroupInfo?>(null)
            // Rendered in list order. Replies are pushed at the end, and each item is keyed by
            // msgId, so two messages with the same id would share a key.
            val messageList = ref(_uA<ChatMessageDetail>())
            val inputText = ref("")
            // Bound to the input's cursor and passed to insertCharacter, which inserts a mention
            // at that position.
            val inputCursor = ref<Number>(0)
            // True while a reply is awaited; it shows the typing line and blocks
            // letCharacterSpeak.
            val isGenerating = ref(false)
            // Paging state shared with loadMessagePage and loadMoreMessages: the last page loaded,
            // whether older pages remain, whether to show the end notice, and an in-flight flag.
            val currentPage = ref<Number>(1)
            val hasMoreMessages = ref(true)
            val showNoMoreMessages = ref(false)
            val isLoadingMore = ref(false)
            // Off until page 1 has been scrolled to the bottom, so the first jump is not animated.
            val scrollWithAnimation = ref(false)
            // Written by onScroll from scroll events.
            val currentScrollTop = ref<Number>(0)
            // Drives the scroll-view's scroll-top; only a changed value scrolls.
            val scrollTop = ref<Number>(0)
            // Bound to refresher-triggered. Every refresh path sets it back to false, so the
            // spinner always closes.
            val isRefreshing = ref(false)
            val isPageInitialized = ref(false)
            // Avatar for the user's own messages; initPage receives the ref.
            val userAvatar = ref("/static/default_avatar.png")
            // Read from storage. When true it adds the half-screen class, whose top margin of 50%
            // pushes the list down.
            val isHalfScreen = ref(false)
            // The style every user starts with; storage (bubble page) and the group's own style
            // replace it.
            val bubbleConf = ref(BubbleConfig__1(fontSize = "15px", opacity = 1, key = "default", name = "默认", userBubbleColor = "#8bdc63", userMainFontColor = "#000000", userSubFontColor = "#39712B", roleBubbleColor = "#ffffff", roleMainFontColor = "#000000", roleSubFontColor = "#888888"))
            // Copies of bubbleConf's opacity and of its font size as a number. loadBubbleConf
            // refreshes them, and fetchGroupInfo also receives them.
            val bubbleOpacity = ref<Number>(1)
            val bubbleFontSize = ref<Number>(15)
            // msgId of the voice now playing, or "". chatVoicePlayer receives this ref, and the
            // voice bubble whose msgId matches shows a stop mark.
            val playingMsgId = ref("")
            val showContextMenu = ref(false)
            // Never null: an empty message stands in until a message is long-pressed.
            val selectedMessage = ref(ChatMessageDetail("", "text", false, "", "", "", 0, ""))
            // Rebuilt on every long-press; items whose show is false are filtered out when the
            // menu renders.
            val contextMenuItems = ref(_uA<ContextMenuItem__1>())
            val showRewriteModal = ref(false)
            // The message being rewritten; it is null whenever the modal is closed.
            val rewritingMessage = ref<ChatMessageDetail?>(null)
            val rewriteContent = ref("")
            // True while confirmRewriteAction runs. It guards confirmRewrite and changes the
            // button label.
            val isRewriting = ref(false)
            val isMultiSelectMode = ref(false)
            // msgIds of the chosen messages. Handlers assign a new Set instead of editing this
            // one, so the ref receives a new value on every change.
            val selectedMessages = ref(Set<String>())
            // Capsule form fields. The title is cleared on close, while the public flag keeps its
            // last value.
            val capsuleTitle = ref("")
            val capsuleCanPublic = ref(true)
            val showCreateCapsuleModal = ref(false)
            // Auto-voice form state, fetched each time the modal opens and sent by saveAutoVoice.
            val autoVoiceEnabled = ref(false)
            val currentVoiceId = ref("")
            val showAutoVoiceModal = ref(false)
            // Guards confirmRestart and switches the restart button label.
            val isRestarting = ref(false)
            // Whether a restart also resends the start words; it starts ticked.
            val resendStartWord = ref(true)
            val showRestartModal = ref(false)
            // Passed to the voice settings fetch and save helpers.
            val baseUrl = BASE_URL
            val currentTheme = computed<String>(fun(): String {
                // The render switches to dark colours when this equals "dark".
                return getCurrentTheme()
            })
            val userBubbleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // Both styles are built from bubbleConf; the render reads their color and
                // backgroundColor keys.
                return UserBubbleStyle(bubbleConf)
            })
            val otherBubbleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return OtherBubbleStyle(bubbleConf)
            })
            val scrollToBottom = fun() {
                // Alternates between two large values so that every call changes scroll-top:
                // 999999 becomes 999998, and any other value becomes 999999.
                scrollTop.value = if (numberEquals(scrollTop.value, 999999)) 999998 else 999999
            }
            // One audio context serves the whole page. playVoice shares it with playingMsgId, and
            // onUnload destroys it.
            val audioContext = uni_createInnerAudioContext()
            val playVoice = chatVoicePlayer(audioContext, playingMsgId)
            val getHalfScreenMode = fun() {
                // Only a stored boolean true turns half-screen on; a missing key or any other
                // value leaves it off.
                isHalfScreen.value = uni_getStorageSync("halfScreenMode") == true
            }
            val bubbleConfigToJSON = fun(conf: BubbleConfig__1): UTSJSONObject {
                // Flattens the ten fields into a JSON object for the shared compare and storage
                // helpers.
                return _uO("fontSize" to conf.fontSize, "opacity" to conf.opacity, "key" to conf.key, "name" to conf.name, "userBubbleColor" to conf.userBubbleColor, "userMainFontColor" to conf.userMainFontColor, "userSubFontColor" to conf.userSubFontColor, "roleBubbleColor" to conf.roleBubbleColor, "roleMainFontColor" to conf.roleMainFontColor, "roleSubFontColor" to conf.roleSubFontColor)
            }
            val isBubbleConfEqual = fun(conf: BubbleConfig__1, other: UTSJSONObject): Boolean {
                // Lets fetchGroupInfo compare the current style with one in JSON form.
                return isChatBubbleConfEqual(bubbleConfigToJSON(conf), other)
            }
            val loadBubbleConf = fun() {
                // The current style is passed in, and null leaves it unchanged. A stored object
                // needs all ten fields with these types, because each is cast without a fallback.
                val c = storedChatBubbleConf(bubbleConfigToJSON(bubbleConf.value))
                if (c != null) {
                    bubbleConf.value = BubbleConfig__1(fontSize = c["fontSize"] as String, opacity = c["opacity"] as Number, key = c["key"] as String, name = c["name"] as String, userBubbleColor = c["userBubbleColor"] as String, userMainFontColor = c["userMainFontColor"] as String, userSubFontColor = c["userSubFontColor"] as String, roleBubbleColor = c["roleBubbleColor"] as String, roleMainFontColor = c["roleMainFontColor"] as String, roleSubFontColor = c["roleSubFontColor"] as String)
                }
                // The derived values are recomputed even when nothing was loaded, which keeps them
                // in step with bubbleConf.
                bubbleOpacity.value = bubbleConf.value.opacity
                bubbleFontSize.value = chatBubbleFontSize(bubbleConf.value.fontSize)
            }
            // Bracketed parts, the characters' actions, show in the sub font colour.
            val parseMessageText = fun(content: String): UTSArray<TextSegment__1> {
                // Wraps the shared parser with this page's segment type; the render calls it for
                // every text message on every render.
                return parseChatSegments(content, ::TextSegment__1)
            }
            val getGroupInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // fetchGroupInfo receives groupInfo, the bubble refs and the empty and equal
                    // check helpers, so it can set the group and the style together.
                    fetchGroupInfo(groupInfo, __props, ::isChatBubbleConfEmpty, isBubbleConfEqual, bubbleConf, bubbleConfigToJSON, bubbleOpacity, bubbleFontSize)
                })
            }
            val getMessageList = fun(page: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // loadMessagePage receives the paging refs together with scrollToBottom and
                    // scrollWithAnimation.
                    loadMessagePage(page, messageList, currentPage, hasMoreMessages, showNoMoreMessages, isLoadingMore, __props, scrollToBottom, scrollWithAnimation)
                })
            }
            val loadMoreMessages = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // The full package name is needed because this local val shadows the top-level
                    // function of the same name; the other handlers called this way follow the
                    // same rule.
                    uni.UNIDE05F01.loadMoreMessages(currentPage, hasMoreMessages, isLoadingMore, getMessageList)
                })
            }
            // Pull-down loads the next older page; with none left the spinner just closes.
            val onRefresherRefresh = fun() {
                // Also ignores a pull while a page is loading, so this path never starts two loads
                // at once.
                if (!hasMoreMessages.value || isLoadingMore.value) {
                    isRefreshing.value = false
                    return
                }
                isRefreshing.value = true
                wrapUTSPromise(suspend {
                    refresherRefreshCoroutine(loadMoreMessages)
                }).finally(fun() {
                    // Runs whether the load succeeds or fails, so the spinner always closes.
                    isRefreshing.value = false
                })
            }
            val onScrollList = fun(e: UniScrollEvent) {
                wrapUTSPromise(suspend {
                    // Only records the position; nothing else here reacts to scrolling.
                    onScroll(currentScrollTop, e)
                })
            }
            // The send itself (POST group/reply): content is the text, an image URL, or "" when a
            // character is asked to speak (replyNickname). One character answers; the user's
            // temporary message takes the server's id. A rejection leaves the caller to drop it.
            val callGroupReplyAPI = fun(content: String, openid: String, wxAppId: String, replyNickname: String, userMessage: ChatMessageDetail, contentType: String?): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Also set here (not only by letCharacterSpeak), so a send from the input
                    // shows the typing line too.
                    isGenerating.value = true
                    try {
                        val data = await(UTSPromise<UTSJSONObject>(fun(resolve, reject) {
                            // groupId is parsed from the string prop, contentType falls back to
                            // "text" when null, and retryMsgId is always empty here.
                            uni_request<Any>(RequestOptions(url = "https://api.service.example/chat/v1/group/reply", data = _uO("wxAppId" to wxAppId, "openid" to openid, "groupId" to parseInt(__props.groupId), "contentType" to (contentType ?: "text"), "content" to content, "replyNickname" to replyNickname, "retryMsgId" to ""), header = RegenerateMessageResponse(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                                val d = res.data as UTSJSONObject
                                val code = d["code"] as Number
                                // Code 0 resolves with the data object; every other outcome
                                // rejects.
                                if (numberEquals(code, 0)) {
                                    resolve(d["data"] as UTSJSONObject)
                                    return
                                }
                                // Code 10023 offers a jump to the energy purchase page, and any
                                // other non-zero code shows the server's msg. Both reject with
                                // msg, so no reply is appended.
                                if (numberEquals(code, 10023)) {
                                    uni_showModal(ShowModalOptions(title = "", content = "能量不足，请先充值能量", showCancel = true, confirmText = "去充值", confirmColor = "#07C160", success = fun(r) {
                                        if (r.confirm) {
                                            uni_navigateTo(NavigateToOptions(url = "/pages/energy/buy2?type=energy"))
                                        }
                                    }))
                                } else {
                                    uni_showToast(ShowToastOptions(title = d["msg"] as String, icon = "none"))
                                }
                                reject(UTSError(d["msg"] as String))
                            }, fail = fun(err) {
                                // On a network failure the error is logged, a toast is shown, and
                                // the promise rejects with the raw error.
                                console.error("群聊回复失败:", err)
                                uni_showToast(ShowToastOptions(title = "网络请求失败", icon = "none"))
                                reject(err)
                            }))
                        }))
                        if (groupInfo.value != null) {
                            // The navbar subtitle shows this value, so the energy display updates
                            // after each reply.
                            groupInfo.value!!.energy = data["energy"] as Number
                        }
                        // The user's message was added under a temporary id and is found by that
                        // id. For example, temp id "t1" with askMsgId "9001" leaves the message as
                        // "9001" with the server's timestamp; an empty askMsgId or a message that
                        // is not found leaves it untouched.
                        val askMsgId = data["askMsgId"] as String? ?: ""
                        val asked = messageList.value.find(fun(msg): Boolean {
                            return msg.msgId == userMessage.msgId
                        })
                        if (asked != null && askMsgId != "") {
                            asked.msgId = askMsgId
                            asked.timestamp = data["askTimestamp"] as String
                        }
                        // Missing voice fields default to 0 seconds and "", which the voice check
                        // below relies on.
                        val reply = ChatMessageDetail(content = data["content"] as String, contentType = data["contentType"] as String, isSelf = false, msgId = data["msgId"] as String, nickname = data["nickname"] as String, timestamp = data["timestamp"] as String, voiceSeconds = data["voiceSeconds"] as Number? ?: 0, voiceUrl = data["voiceUrl"] as String? ?: "")
                        messageList.value.push(reply)
                        // Waits for the new item to render, then scrolls 50 ms later; a voice
                        // reply with a URL starts playing 200 ms after the scroll.
                        await(nextTick())
                        setTimeout(fun() {
                            scrollToBottom()
                            if (reply.contentType == "voice" && reply.voiceUrl != "") {
                                setTimeout(fun() {
                                    playVoice(reply)
                                }, 200)
                            }
                        }, 50)
                    } finally {
                        // Cleared on both success and failure; a rejection still reaches the
                        // caller after this runs.
                        isGenerating.value = false
                    }
                    Unit
                })
            }
            val sendText = fun() {
                // Both the send button and the input's confirm key call this; sendMessage receives
                // the input, the guard, the list and the reply call.
                wrapUTSPromise(suspend {
                    sendMessage(inputText, isGenerating, groupInfo, messageList, callGroupReplyAPI, scrollToBottom)
                })
            }
            // A character named on its chip speaks next, without a user message.
            val letCharacterSpeak = fun(name: String) {
                // The flag is set before the async work starts, so a second tap is dropped. It is
                // cleared in finally even if the reply fails.
                if (isGenerating.value) {
                    return
                }
                isGenerating.value = true
                wrapUTSPromise(suspend {
                    handleCharacterAction(callGroupReplyAPI, name)
                }).finally(fun() {
                    isGenerating.value = false
                })
            }
            val mentionCharacter = fun(name: String) {
                wrapUTSPromise(suspend {
                    // Inserts "@" + name + " " at inputCursor; for example, a character named A
                    // gives "@A ".
                    insertCharacter(inputText, "@" + name + " ", inputCursor)
                })
            }
            val chooseImage = fun() {
                // The callback receives an image URL and sends it as an image message through the
                // same reply call.
                chooseChatImage(UploadImageHeaders(), UploadImageParams(), fun(url: String) {
                    wrapUTSPromise(suspend {
                        sendImageMessage(isGenerating, url, groupInfo, messageList, callGroupReplyAPI, scrollToBottom)
                    })
                })
            }
            // The long-press menu: which actions a message offers depends on who wrote it and its
            // kind.
            val openContextMenu = fun(message: ChatMessageDetail) {
                // In multi-select a tap toggles selection, so a long-press does nothing.
                if (isMultiSelectMode.value) {
                    return
                }
                val fromCharacter = !message.isSelf
                selectedMessage.value = message
                // For example, a character's text message shows all seven items. The user's own
                // text message shows copy, delete, backtrack and multi-select. A character's image
                // hides copy, to-voice and rewrite.
                contextMenuItems.value = _uA(
                    ContextMenuItem__1("复制", "copy", message.contentType != "image"),
                    ContextMenuItem__1("删除", "delete", true),
                    ContextMenuItem__1("转语音", "toVoice", fromCharacter && message.contentType == "text"),
                    ContextMenuItem__1("重新生成", "regenerate", fromCharacter),
                    ContextMenuItem__1("回溯", "backtrack", true),
                    ContextMenuItem__1("改写", "rewrite", fromCharacter && message.contentType != "image"),
                    ContextMenuItem__1("多选", "multiSelect", true)
                )
                showContextMenu.value = true
            }
            val hideContextMenu = fun() {
                showContextMenu.value = false
            }
            val handleCopyMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // Each action handler wraps one shared function and passes it this page's refs
                    // and helpers.
                    copyMessage(parseMessageText, message)
                })
            }
            val handleDeleteMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    deleteMessage(messageList, message, __props)
                })
            }
            val handleToVoice = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleToVoice(parseMessageText, message, groupInfo, messageList, playVoice)
                })
            }
            val handleRegenerateMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleRegenerateMessage(groupInfo, messageList, __props, message, playVoice)
                })
            }
            val handleBacktrackMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleBacktrackMessage(messageList, message, __props)
                })
            }
            val showRewriteModalDialog = fun(message: ChatMessageDetail) {
                // The textarea is prefilled with the message's current text.
                rewritingMessage.value = message
                rewriteContent.value = message.content
                showRewriteModal.value = true
            }
            val hideRewriteModal = fun() {
                // Clears the target and the text, so the next open starts fresh.
                showRewriteModal.value = false
                rewritingMessage.value = null
                rewriteContent.value = ""
            }
            val confirmRewrite = fun() {
                // Ignores taps while a rewrite is in flight.
                if (isRewriting.value) {
                    return
                }
                wrapUTSPromise(suspend {
                    confirmRewriteAction(rewritingMessage, rewriteContent, isRewriting, messageList, hideRewriteModal, __props)
                })
            }
            val enterMultiSelectMode = fun() {
                // Each entry into multi-select starts with no selection.
                selectedMessages.value = Set<String>()
                isMultiSelectMode.value = true
            }
            val exitMultiSelectMode = fun() {
                isMultiSelectMode.value = false
                selectedMessages.value = Set<String>()
            }
            val toggleMessageSelection = fun(message: ChatMessageDetail) {
                val next = Set<String>()
                next.addAll(selectedMessages.value)
                // Set.remove returns false when the id was absent, and the id is then added. For
                // example, with {a} selected, toggling a gives {} and toggling b gives {a, b}.
                if (!next.remove(message.msgId)) {
                    next.add(message.msgId)
                }
                selectedMessages.value = next
            }
            val getSelectedMessagesInOrder = fun(): UTSArray<ChatMessageDetail> {
                // Keeps list order rather than tap order, so a capsule reads in chat order.
                return messageList.value.filter(fun(msg): Boolean {
                    return selectedMessages.value.contains(msg.msgId)
                })
            }
            val hideCreateCapsuleModal = fun() {
                // Closing keeps capsuleCanPublic as it was.
                showCreateCapsuleModal.value = false
                capsuleTitle.value = ""
            }
            val confirmCreateCapsule = fun() {
                wrapUTSPromise(suspend {
                    // createCapsule receives the selection, the title, the ordered getter, the
                    // public flag, and the close and exit callbacks.
                    createCapsule(selectedMessages, capsuleTitle, getSelectedMessagesInOrder, capsuleCanPublic, __props, hideCreateCapsuleModal, exitMultiSelectMode)
                })
            }
            val onMenuAction = fun(action: String) {
                wrapUTSPromise(suspend {
                    // handleContextMenuAction receives selectedMessage, hideContextMenu and every
                    // action handler, and picks one by the action string of the tapped item.
                    handleContextMenuAction(selectedMessage, hideContextMenu, action, handleCopyMessage, handleDeleteMessage, handleToVoice, handleRegenerateMessage, handleBacktrackMessage, showRewriteModalDialog, enterMultiSelectMode)
                })
            }
            val restartGroupWithOption = fun(withResend: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    // withResend is the restart modal's tick; the helper also receives the list
                    // and the page loader.
                    uni.UNIDE05F01.restartGroupWithOption(isRestarting, withResend, __props, messageList, getMessageList)
                })
            }
            val confirmRestart = fun() {
                // Ignores taps while a restart is in flight.
                if (isRestarting.value) {
                    return
                }
                wrapUTSPromise(suspend {
                    confirmRestartGroupAction(resendStartWord, showRestartModal, restartGroupWithOption)
                })
            }
            val openAutoVoiceModal = fun() {
                // The modal opens before the fetch finishes, so it first shows the previous
                // values.
                showAutoVoiceModal.value = true
                wrapUTSPromise(suspend {
                    fetchVoiceSettings(__props, baseUrl, autoVoiceEnabled, currentVoiceId)
                })
            }
            val hideAutoVoiceModal = fun() {
                showAutoVoiceModal.value = false
            }
            val saveAutoVoice = fun() {
                wrapUTSPromise(suspend {
                    saveAutoVoiceSettings(baseUrl, autoVoiceEnabled, __props, currentVoiceId, hideAutoVoiceModal)
                })
            }
            val confirmClear = fun() {
                // The chat is cleared only after the user confirms.
                uni_showModal(ShowModalOptions(title = "清空聊天记录", content = "确定清空本群的所有消息吗？", success = fun(res) {
                    if (res.confirm) {
                        wrapUTSPromise(suspend {
                            clearMessage(messageList, __props)
                        })
                    }
                }))
            }
            // The navigation bar's "more" button: the room's own actions.
            val openMoreMenu = fun() {
                uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("清空聊天记录", "重启群聊", "自动语音"), success = fun(res) {
                    // tapIndex follows the itemList order: 0 clears, 1 opens the restart modal, 2
                    // opens auto voice; any other value does nothing.
                    when (res.tapIndex.toInt()) {
                        0 -> confirmClear()
                        1 -> showRestartModal.value = true
                        2 -> openAutoVoiceModal()
                    }
                }))
            }
            val characterAvatar = fun(name: String): String {
                // Messages are matched to characters by nickname, and the first character with
                // that name is used. No match, or an empty avatar, gives the default image.
                val c = groupInfo.value?.characterList?.find(fun(item): Boolean {
                    return item.name == name
                })
                return if (c != null && c.avatarUrl != "") c.avatarUrl else "/static/default_avatar.png"
            }
            onLoad(fun(_: OnLoadOptions) {
                wrapUTSPromise(suspend {
                    // initPage receives the avatar ref, the half-screen, style, group and message
                    // loaders, and isPageInitialized.
                    initPage(userAvatar, getHalfScreenMode, loadBubbleConf, getGroupInfo, getMessageList, isPageInitialized)
                })
            })
            onShow(fun() {
                // Sets the bar colour for the current theme each time the page shows.
                setTouchBarColor(currentTheme.value, "#ffffff", "#2a2a2a")
            })
            onUnload(fun() {
                // Releases the page's audio when the page closes.
                audioContext.destroy()
            })
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val isDark = currentTheme.value == "dark"
                val group = groupInfo.value
                val textStyle = fun(self: Boolean, segment: TextSegment__1): Any {
                    // Bracketed segments take the sub colour for their side; other segments take
                    // the main colour from that side's bubble style. The font size is the stored
                    // number with px appended, so 15 gives "15px".
                    val color = if (segment.isInBrackets) (if (self) bubbleConf.value.userSubFontColor else bubbleConf.value.roleSubFontColor) else (if (self) userBubbleStyle.value["color"] else otherBubbleStyle.value["color"])
                    return _nS(_uM("color" to color, "fontSize" to (bubbleFontSize.value.toString(10) + "px")))
                }
                val bubbleStyle = fun(self: Boolean): Any {
                    // The whole bubble takes its side's background colour and the configured
                    // opacity.
                    return _nS(_uM("backgroundColor" to (if (self) userBubbleStyle.value["backgroundColor"] else otherBubbleStyle.value["backgroundColor"]), "opacity" to bubbleOpacity.value))
                }
                // A modal's tick line (it flips the flag) and its cancel / confirm buttons.
                val checkOption = fun(flag: Ref<Boolean>, label: String): Any {
                    return _cE("view", _uM("class" to "modal-option", "onClick" to fun() {
                        // Flipping the shared ref changes the tick mark on the next render.
                        flag.value = !flag.value
                    }), _uA(
                        _cE("text", _uM("class" to "modal-option-text"), (if (flag.value) "☑" else "☐") + " " + label)
                    ))
                }
                val modalButtons = fun(onCancel: () -> Any?, onOk: () -> Any?, okText: String): Any {
                    return _cE("view", _uM("class" to "modal-buttons"), _uA(
                        _cE("view", _uM("class" to "modal-btn", "onClick" to onCancel), _uA(
                            _cE("text", _uM("class" to "modal-btn-text"), "取消")
                        )),
                        _cE("view", _uM("class" to "modal-btn modal-btn-primary", "onClick" to onOk), _uA(
                            _cE("text", _uM("class" to "modal-btn-text"), okText)
                        ))
                    ))
                }
                // The root background follows the theme.
                return _cE("view", _uM("class" to "group-room", "style" to _nS(_uM("backgroundColor" to (if (isDark) "#1a1a1a" else "#ededed")))), _uA(
                    if (group != null && group.backgroundUrl != "") {
                        // The background image fills the room behind the content, and renders only
                        // when the group has one.
                        _cE("image", _uM("key" to 0, "class" to "room-background", "src" to group.backgroundUrl, "mode" to "aspectFill"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(_component_uni_navbar_lite, _uM("title" to (group?.name ?: ""), "subtitle" to (if (group != null) "能量 " + group.energy.toString(10) else ""), "background-color" to (if (isDark) "#2a2a2a" else "#ffffff"), "color" to (if (isDark) "#ffffff" else "#333333"), "border" to false, "is-dark" to isDark, "show-more" to true, "onMore" to openMoreMenu)),
                    // Tap a character to have it speak; long-press to mention it in the input.
                    if (group != null) {
                        // Chips are keyed by character name, so two characters with the same name
                        // would share a key.
                        _cE("scroll-view", _uM("key" to 1, "class" to "character-bar", "scroll-x" to true), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(group.characterList, fun(c, _index, __index, _cached): Any {
                                return _cE("view", _uM("key" to c.name, "class" to "character-chip", "onClick" to fun() {
                                    letCharacterSpeak(c.name)
                                }, "onLongpress" to fun(_: Any) {
                                    mentionCharacter(c.name)
                                }), _uA(
                                    _cE("image", _uM("class" to "chip-avatar", "src" to (if (c.avatarUrl != "") c.avatarUrl else "/static/default_avatar.png"), "mode" to "aspectFill")),
                                    _cE("text", _uM("class" to "chip-name"), c.name)
                                ))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("scroll-view", _uM("class" to _nC(_uA("message-list", _uM("half-screen" to isHalfScreen.value))), "scroll-y" to "true", "scroll-top" to scrollTop.value, "scroll-with-animation" to scrollWithAnimation.value, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresherRefresh, "onScroll" to onScrollList), _uA(
                        if (isTrue(showNoMoreMessages.value)) {
                            // The end notice shows once loadMessagePage reports that no older
                            // pages remain.
                            _cE("view", _uM("key" to 0, "class" to "no-more", "style" to _nS(NoMoreBubbleStyle())), _uA(
                                _cE("text", _uM("class" to "no-more-text"), "没有更多消息了")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (group != null && group.description != "") {
                            // The group description sits at the top of the list when it is not
                            // empty.
                            _cE("view", _uM("key" to 1, "class" to "intro"), _uA(
                                _cE("text", _uM("class" to "intro-text"), group.description)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(messageList.value, fun(message, _index, __index, _cached): Any {
                            val self = message.isSelf
                            // Keyed by msgId. A long-press opens the menu, and a tap toggles
                            // selection only in multi-select.
                            return _cE("view", _uM("key" to message.msgId, "class" to _nC(_uA("message-item", _uM("message-self" to self))), "onLongpress" to fun(_: Any) {
                                openContextMenu(message)
                            }, "onClick" to fun() {
                                if (isMultiSelectMode.value) {
                                    toggleMessageSelection(message)
                                }
                            }), _uA(
                                if (isTrue(isMultiSelectMode.value)) {
                                    // The tick mark reflects whether this msgId is in the
                                    // selection.
                                    _cE("text", _uM("key" to 0, "class" to "select-mark"), if (selectedMessages.value.contains(message.msgId)) "☑" else "☐")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "avatar", "src" to (if (self) userAvatar.value else characterAvatar(message.nickname)), "mode" to "aspectFill")),
                                _cE("view", _uM("class" to "message-body"), _uA(
                                    if (!self) {
                                        // Only character messages show a nickname.
                                        _cE("text", _uM("key" to 0, "class" to "nickname"), message.nickname)
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (message.contentType == "image") {
                                        // For image messages, content holds the image URL.
                                        _cE("image", _uM("key" to 1, "class" to "message-image", "src" to message.content, "mode" to "aspectFill"))
                                    } else if (message.contentType == "voice") {
                                        // The stop modifier keeps this tap from reaching the
                                        // message item's click handler.
                                        _cE("view", _uM("key" to 2, "class" to "bubble voice-bubble", "style" to bubbleStyle(self), "onClick" to withModifiers(fun() {
                                            playVoice(message)
                                        }, _uA("stop"))), _uA(
                                            _cE("text", _uM("class" to "voice-text"), (if (playingMsgId.value == message.msgId) "■ " else "▶ ") + message.voiceSeconds.toString(10) + "''")
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 3, "class" to "bubble", "style" to bubbleStyle(self)), _uA(
                                            _cE("text", _uM("class" to "message-text"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(parseMessageText(message.content), fun(segment, segIndex, __segIndex, _cached): Any {
                                                    // Each segment is its own text node with its own
                                                    // colour.
                                                    return _cE("text", _uM("key" to segIndex, "style" to textStyle(self, segment)), _tD(segment.text))
                                                }), 128)
                                            ))
                                        ))
                                    }
                                ))
                            ))
                        }), 128),
                        if (isTrue(isGenerating.value)) {
                            // The typing line follows isGenerating.
                            _cE("view", _uM("key" to 2, "class" to "typing"), _uA(
                                _cE("text", _uM("class" to "typing-text"), "群成员正在输入...")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(isMultiSelectMode.value)) {
                        // Multi-select replaces the input area; the count is the size of the
                        // selection.
                        _cE("view", _uM("key" to 2, "class" to "multi-select-bar"), _uA(
                            _cE("text", _uM("class" to "multi-select-count"), "已选 " + selectedMessages.value.size.toString() + " 条"),
                            _cE("view", _uM("class" to "bar-btn", "onClick" to fun() {
                                showCreateCapsuleModal.value = true
                            }), _uA(
                                _cE("text", _uM("class" to "bar-btn-text"), "保存为记忆胶囊")
                            )),
                            _cE("view", _uM("class" to "bar-btn", "onClick" to exitMultiSelectMode), _uA(
                                _cE("text", _uM("class" to "bar-btn-text"), "退出多选")
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 3, "class" to "input-area"), _uA(
                            _cE("view", _uM("class" to "action-buttons"), _uA(
                                _cE("view", _uM("class" to "action-btn", "onClick" to chooseImage), _uA(
                                    _cE("text", _uM("class" to "action-text"), "发图片")
                                ))
                            )),
                            _cE("view", _uM("class" to "input-bar"), _uA(
                                _cE("input", _uM("class" to "chat-input", "modelValue" to inputText.value, "cursor" to inputCursor.value, "onInput" to fun(event: UniInputEvent) {
                                    // Every input is copied into inputText, which sendMessage
                                    // reads.
                                    inputText.value = event.detail.value
                                }, "placeholder" to "和大家说点什么...", "confirm-type" to "send", "onConfirm" to sendText)),
                                _cE("view", _uM("class" to "send-btn", "onClick" to sendText), _uA(
                                    _cE("text", _uM("class" to "send-text"), "发送")
                                ))
                            ))
                        ))
                    },
                    if (isTrue(showContextMenu.value)) {
                        // A tap on the mask closes the menu; the inner view stops the tap, so taps
                        // inside it do not close it.
                        _cE("view", _uM("key" to 4, "class" to "menu-mask", "onClick" to hideContextMenu), _uA(
                            _cE("view", _uM("class" to "context-menu", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(contextMenuItems.value.filter(fun(item): Boolean {
                                    return item.show
                                }), fun(item, _index, __index, _cached): Any {
                                    return _cE("view", _uM("key" to item.action, "class" to "menu-item", "onClick" to fun() {
                                        onMenuAction(item.action)
                                    }), _uA(
                                        _cE("text", _uM("class" to "menu-text"), item.label)
                                    ))
                                }), 128)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showRewriteModal.value)) {
                        // This mask has no click handler, so only the buttons close the rewrite
                        // modal; the capsule, restart and auto-voice modals work the same way.
                        _cE("view", _uM("key" to 5, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "改写消息"),
                                _cE("textarea", _uM("class" to "modal-textarea", "modelValue" to rewriteContent.value, "onInput" to fun(event: UniInputEvent) {
                                    rewriteContent.value = event.detail.value
                                }, "placeholder" to "输入改写后的内容")),
                                modalButtons(hideRewriteModal, confirmRewrite, if (isRewriting.value) "改写中..." else "确定")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showCreateCapsuleModal.value)) {
                        _cE("view", _uM("key" to 6, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "保存为记忆胶囊"),
                                _cE("input", _uM("class" to "modal-input", "modelValue" to capsuleTitle.value, "onInput" to fun(event: UniInputEvent) {
                                    capsuleTitle.value = event.detail.value
                                }, "placeholder" to "给这段记忆起个标题")),
                                checkOption(capsuleCanPublic, "公开"),
                                modalButtons(hideCreateCapsuleModal, confirmCreateCapsule, "保存")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showRestartModal.value)) {
                        _cE("view", _uM("key" to 7, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "重启群聊"),
                                _cE("text", _uM("class" to "modal-content"), "重启后所有聊天记录将被清空"),
                                checkOption(resendStartWord, "重新发送开场白"),
                                modalButtons(fun() {
                                    // Cancel only hides the modal; resendStartWord keeps its
                                    // value.
                                    showRestartModal.value = false
                                }, confirmRestart, if (isRestarting.value) "重启中..." else "重启")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showAutoVoiceModal.value)) {
                        // The tick edits autoVoiceEnabled, and saving sends it with
                        // currentVoiceId.
                        _cE("view", _uM("key" to 8, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "自动语音"),
                                checkOption(autoVoiceEnabled, "角色回复自动转为语音"),
                                modalButtons(hideAutoVoiceModal, saveAutoVoice, "保存设置")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // This page's styles merged with the app's global styles, computed once on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("group-room" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "position" to "relative")), "room-background" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "character-bar" to _pS(_uM("flexDirection" to "row", "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "rgba(255,255,255,0.8)")), "character-chip" to _pS(_uM("alignItems" to "center", "marginRight" to 12)), "chip-avatar" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18)), "chip-name" to _pS(_uM("fontSize" to 11, "color" to "#666666", "marginTop" to 2)), "message-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "half-screen" to _pS(_uM("marginTop" to "50%")), "no-more" to _pS(_uM("alignSelf" to "center", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 10)), "no-more-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "intro" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 16, "backgroundColor" to "rgba(0,0,0,0.05)")), "intro-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")), "message-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 16)), "message-self" to _pS(_uM("flexDirection" to "row-reverse")), "select-mark" to _pS(_uM("fontSize" to 18, "marginTop" to 10, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "nickname" to _pS(_uM("fontSize" to 12, "color" to "#888888", "marginBottom" to 4)), "bubble" to _pS(_uM("maxWidth" to 240, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "voice-bubble" to _pS(_uM("minWidth" to 80)), "voice-text" to _pS(_uM("fontSize" to 15)), "message-text" to _pS(_uM("lineHeight" to 1.4)), "message-image" to _pS(_uM("width" to 150, "height" to 150, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "typing" to _pS(_uM("paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 56)), "typing-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "input-area" to _pS(_uM("backgroundColor" to "#f7f7f7", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "action-buttons" to _pS(_uM("flexDirection" to "row", "marginBottom" to 6)), "action-btn" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "marginRight" to 8, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")), "action-text" to _pS(_uM("fontSize" to 13, "color" to "#333333")), "input-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "chat-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 38, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "send-btn" to _pS(_uM("marginLeft" to 8, "paddingTop" to 8, "paddingRight" to 14, "paddingBottom" to 8, "paddingLeft" to 14, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "send-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 15)), "multi-select-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#f7f7f7")), "multi-select-count" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "bar-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "bar-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#07C160")), "menu-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "context-menu" to _pS(_uM("width" to 200, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "menu-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "menu-text" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "modal" to _pS(_uM("width" to 300, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "modal-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10)), "modal-content" to _pS(_uM("fontSize" to 14, "color" to "#666666", "marginBottom" to 10)), "modal-textarea" to _pS(_uM("height" to 120, "fontSize" to 14, "backgroundColor" to "#f5f5f5", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "modal-input" to _pS(_uM("height" to 38, "fontSize" to 14, "backgroundColor" to "#f5f5f5", "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8)), "modal-option" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 4)), "modal-option-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "modal-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "modal-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "modal-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "modal-btn-text" to _pS(_uM("fontSize" to 14)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // groupId comes from the chat list as a string and is parsed where a number is sent; type
        // is the list item's type ("group"), passed on unread.
        var props = _nP(_uM("groupId" to _uM("type" to "String", "required" to true), "type" to _uM("type" to "String", "required" to false, "default" to "")))
        // Only type is listed for casting; groupId is used as the string given.
        var propsNeedCastKeys: UTSArray<String> = _uA("type")
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Required, and parsed to a number where the reply request sends it.
     */
    open var groupId: String by `$props`
    open var `type`: String by `$props`
}
