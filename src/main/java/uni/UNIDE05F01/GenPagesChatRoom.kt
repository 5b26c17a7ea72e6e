/*
 * A chat page component and the helpers it shares with the group room. setup creates one set of
 * refs per page. The closures it builds read and write those refs, and they hand them on to the
 * message, role, voice and gift functions. The render function returned at the end is re-run
 * whenever a ref it reads changes. Loading runs from onLoad, onShow refreshes the bubble style and
 * the role, and onUnload releases the one audio player. The file-level helpers at the bottom hold
 * no state of their own: they merge the stored bubble style, split message text into bracketed and
 * plain segments, switch voice playback between messages, and upload one picked image.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.InnerAudioContext
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The one-to-one chat with the role given by roleId: history, sending text and images, the paced
 * replies, voice playback and the long-press message menu. The work itself is done by the
 * extracted functions (sendChatMessage, loadMessageList, fetchRoleInfo, ...), which take this
 * page's refs.
 */
open class GenPagesChatRoom : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Holds what every instance of the page shares: the setup function, the merged style sheet,
     * and the props and component declarations the framework reads.
     */
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatRoom) -> Any? = fun(__props): Any? {
            val inputText = ref("")
            // True while a message is being sent. chooseImage returns early while it is set, and
            // the render shows the typing line beneath the list.
            val isSending = ref(false)
            val showActionButtons = ref(true)
            // The messages in display order. Sending, loading, deleting, regenerating and clearing
            // all receive this ref, and the render keys each row by msgId.
            val messageList = ref(_uA<ChatMessageDetail>())
            val roleInfo = ref<ChatRoleInfo?>(null)
            // Starts at 1 and is handed to both loadMessageList and LoadMoreMessages, which share
            // it to know which page of history comes next.
            val currentPage = ref<Number>(1)
            val hasMoreMessages = ref(true)
            val showNoMoreMessages = ref(false)
            // Guards the pull-down: onRefresherRefresh will not start another page while this is
            // true.
            val isLoadingMore = ref(false)
            // Off until page 1 has been scrolled to the bottom, so the first jump is not animated.
            val scrollWithAnimation = ref(false)
            // Written by OnScrollUpdate from each scroll event of the message list.
            val currentScrollTop = ref<Number>(0)
            // Drives the scroll-view's scroll-top; only a changed value scrolls.
            val scrollTop = ref<Number>(0)
            // Bound to the scroll-view's refresher-triggered. Every pull has to end with it set
            // false again, or the spinner keeps showing.
            val isRefreshing = ref(false)
            // Handed to initPage during onLoad. onShow reloads the style and the role only once
            // this is true.
            val isPageInitialized = ref(false)
            // May become null; the render then falls back to the same default image.
            val userAvatar = ref<String?>("/static/default_avatar.png")
            // statusBarHeight and windowHeight stay 0 until getSystemInfo runs, and
            // messageListStyle leaves the list unsized while windowHeight is 0.
            val statusBarHeight = ref<Number>(0)
            val windowHeight = ref<Number>(0)
            val isHalfScreen = ref(false)
            // The style every user starts with; storage (bubble page) and the role's own style
            // replace it.
            val bubbleConf = ref(BubbleConfig(fontSize = "15px", opacity = 1, key = "default", name = "默认", userBubbleColor = "#8bdc63", userMainFontColor = "#000000", userSubFontColor = "#39712B", roleBubbleColor = "#ffffff", roleMainFontColor = "#000000", roleSubFontColor = "#888888"))
            val bubbleOpacity = ref<Number>(1)
            val bubbleFontSize = ref<Number>(15)
            // Holds the msgId of the voice that is playing, or "" when none is. A voice bubble
            // whose msgId matches shows the stop mark instead of the play mark.
            val playingMsgId = ref("")
            val showContextMenu = ref(false)
            // The message the long-press menu was opened on. onMenuAction hands this ref to the
            // action dispatcher.
            val selectedMessage = ref<ChatMessageDetail?>(null)
            val contextMenuItems = ref(_uA<ContextMenuItem>())
            val showRewriteModal = ref(false)
            // The rewrite dialog's state. rewriteContent starts as the message's own text, and
            // hideRewriteModal resets all of it.
            val rewritingMessage = ref<ChatMessageDetail?>(null)
            val rewriteContent = ref("")
            val isRewriting = ref(false)
            val isMultiSelectMode = ref(false)
            // Holds msgIds and is replaced with a new Set on every change rather than changed in
            // place, so that a reassignment is what the render sees.
            val selectedMessages = ref(Set<String>())
            val capsuleTitle = ref("")
            val capsuleCanPublic = ref(true)
            val showCreateCapsuleModal = ref(false)
            val isInspireLoading = ref(false)
            // Null until the first inspire fetch; the render then draws an empty list.
            val inspireList = ref<UTSArray<String>?>(null)
            val showInspireModal = ref(false)
            val isSkeletonAnimating = ref(false)
            // Filled by FetchVoiceSettingsCoroutine when the auto-voice dialog opens, and read
            // back by saveAutoVoiceSettings.
            val autoVoiceEnabled = ref(false)
            val currentVoiceId = ref("")
            val showAutoVoiceModal = ref(false)
            val isModeLoading = ref(false)
            val modeList = ref(_uA<ChatMode>())
            val showModeModal = ref(false)
            val isGiftLoading = ref(false)
            val giftList = ref(_uA<GiftItem>())
            // No gift is selected at first. giftNum never goes below 1 through changeGiftNum.
            val selectedGiftId = ref<Number?>(null)
            val giftNum = ref<Number>(1)
            val showGiftModal = ref(false)
            val isRestarting = ref(false)
            // The restart dialog's tick box, ticked by default. ConfirmRestartRoleSuspendLambda
            // reads it.
            val resendStartWord = ref(true)
            val showRestartModal = ref(false)
            val baseUrl = BASE_URL
            // Reads getCurrentTheme on each evaluation. The render compares the result with "dark"
            // to pick colours, and onShow uses it to choose the touch bar colour.
            val currentTheme = computed<String>(fun(): String {
                return getCurrentTheme()
            })
            // Both bubble styles are derived from bubbleConf, so assigning a new BubbleConfig
            // restyles every bubble. The render reads their "color" and "backgroundColor" keys.
            val userBubbleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return RoomUserBubbleStyle(bubbleConf)
            })
            val otherBubbleStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return RoomOtherBubbleStyle(bubbleConf)
            })
            // The list takes the window minus status bar, nav bar and input area once the size is
            // known.
            val messageListStyle = computed<String>(fun(): String {
                // 44 and 120 are subtracted for the nav bar and the input area. For example,
                // windowHeight 800 and statusBarHeight 24 give 800 - 24 - 44 - 120 = 612, so
                // "height: 612px".
                return if (windowHeight.value > 0) "height: " + (windowHeight.value - statusBarHeight.value - 44 - 120).toString(10) + "px" else ""
            })
            val scrollToBottom = fun() {
                // Alternates between 999999 and 999998 so that each call changes the value. From 0
                // the first call gives 999999, the next 999998, then 999999 again. Either value is
                // past any real content height, so the view lands at the end.
                scrollTop.value = if (numberEquals(scrollTop.value, 999999)) 999998 else 999999
            }
            // One player for the whole page, shared by every voice bubble through playVoice and
            // destroyed in onUnload.
            val audioContext = uni_createInnerAudioContext()
            val playVoice = chatVoicePlayer(audioContext, playingMsgId)
            val getSystemInfo = fun() {
                // Read once during initialisation. A later change in window size does not update
                // these refs.
                val info = uni_getSystemInfoSync()
                statusBarHeight.value = info.statusBarHeight
                windowHeight.value = info.windowHeight
            }
            val getHalfScreenMode = fun() {
                // Only a stored boolean true turns the mode on. A missing key, false or any other
                // value leaves it off.
                isHalfScreen.value = uni_getStorageSync("halfScreenMode") == true
            }
            // Converts the typed config to the JSON shape that the shared bubble helpers compare
            // and merge.
            val bubbleConfigToJSON = fun(conf: BubbleConfig): UTSJSONObject {
                return _uO("fontSize" to conf.fontSize, "opacity" to conf.opacity, "key" to conf.key, "name" to conf.name, "userBubbleColor" to conf.userBubbleColor, "userMainFontColor" to conf.userMainFontColor, "userSubFontColor" to conf.userSubFontColor, "roleBubbleColor" to conf.roleBubbleColor, "roleMainFontColor" to conf.roleMainFontColor, "roleSubFontColor" to conf.roleSubFontColor)
            }
            val isBubbleConfEqual = fun(conf: BubbleConfig, other: UTSJSONObject): Boolean {
                return isChatBubbleConfEqual(bubbleConfigToJSON(conf), other)
            }
            // Merges the stored style over the current one, then derives the two numbers the
            // render uses. When nothing is stored, bubbleConf is kept and only opacity and font
            // size are recomputed.
            val loadBubbleConf = fun() {
                val c = storedChatBubbleConf(bubbleConfigToJSON(bubbleConf.value))
                if (c != null) {
                    // Every key is present here, because storedChatBubbleConf fills each one from
                    // either the stored or the current value.
                    bubbleConf.value = BubbleConfig(fontSize = c["fontSize"] as String, opacity = c["opacity"] as Number, key = c["key"] as String, name = c["name"] as String, userBubbleColor = c["userBubbleColor"] as String, userMainFontColor = c["userMainFontColor"] as String, userSubFontColor = c["userSubFontColor"] as String, roleBubbleColor = c["roleBubbleColor"] as String, roleMainFontColor = c["roleMainFontColor"] as String, roleSubFontColor = c["roleSubFontColor"] as String)
                }
                bubbleOpacity.value = bubbleConf.value.opacity
                bubbleFontSize.value = chatBubbleFontSize(bubbleConf.value.fontSize)
            }
            // Binds the shared splitter to this page's TextSegment, so each call returns this
            // page's segment type.
            val parseMessageText = fun(rawContent: String): UTSArray<TextSegment> {
                return parseChatSegments(rawContent, ::TextSegment)
            }
            // Passes the bubble ref and its helpers to fetchRoleInfo along with roleInfo.
            val getRoleInfo = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    fetchRoleInfo(roleInfo, __props, ::isChatBubbleConfEmpty, isBubbleConfEqual, bubbleConf, bubbleConfigToJSON, bubbleOpacity, bubbleFontSize)
                })
            }
            // The page number goes straight to loadMessageList. scrollToBottom and
            // scrollWithAnimation are passed too, so it can scroll after loading.
            val getMessageList = fun(page: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loadMessageList(page, messageList, currentPage, hasMoreMessages, showNoMoreMessages, isLoadingMore, __props, scrollToBottom, scrollWithAnimation)
                })
            }
            // Wraps LoadMoreMessages in a promise so that onRefresherRefresh can clear the spinner
            // in finally.
            val loadMoreMessages = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    LoadMoreMessages(currentPage, hasMoreMessages, isLoadingMore, getMessageList).invoke()
                })
            }
            val getModeList = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    loadModeList(isModeLoading, modeList)
                })
            }
            // Pull-down loads the next older page; with none left the spinner just closes.
            val onRefresherRefresh = fun() {
                // Closing the spinner here is needed because the scroll-view may already have
                // shown it for this pull.
                if (!hasMoreMessages.value || isLoadingMore.value) {
                    isRefreshing.value = false
                    return
                }
                isRefreshing.value = true
                wrapUTSPromise(suspend {
                    handleRefresherRefresh(loadMoreMessages)
                }).finally(fun() {
                    isRefreshing.value = false
                })
            }
            val onScroll = fun(e: UniScrollEvent) {
                wrapUTSPromise(suspend {
                    OnScrollUpdate(currentScrollTop, e).invoke()
                })
            }
            val sendMessage = fun() {
                wrapUTSPromise(suspend {
                    // All send state goes in as refs. sendChatMessage reads inputText and sets
                    // isSending and showActionButtons itself.
                    sendChatMessage(inputText, isSending, showActionButtons, messageList, roleInfo, scrollToBottom, __props, playVoice)
                })
            }
            val continueChat = fun() {
                wrapUTSPromise(suspend {
                    // Takes the same refs as sending a text, but no inputText.
                    handleContinue(isSending, showActionButtons, roleInfo, __props, messageList, scrollToBottom, playVoice)
                })
            }
            val chooseImage = fun() {
                // Refuses a new image while a send is in flight. The check runs before the picker
                // opens, not again after the upload.
                if (isSending.value) {
                    return
                }
                // The picked image's URL arrives in the callback only after a successful upload,
                // and is then sent as an image message.
                chooseChatImage(UploadImageUserAgent(), UploadImagePayload(), fun(url: String) {
                    wrapUTSPromise(suspend {
                        sendImageMessage(isSending, url, messageList, showActionButtons, roleInfo, scrollToBottom, __props, playVoice)
                    })
                })
            }
            // The long-press menu: which actions a message offers depends on who wrote it and its
            // kind.
            val openContextMenu = fun(message: ChatMessageDetail) {
                // While multi-select is on, a long press does nothing; a tap selects instead.
                if (isMultiSelectMode.value) {
                    return
                }
                val fromRole = !message.isSelf
                selectedMessage.value = message
                // The third argument decides whether an item is shown. A role's text message
                // offers all seven. A user's text offers copy, delete, backtrack and multiSelect.
                // Any image hides copy and rewrite.
                contextMenuItems.value = _uA(
                    ContextMenuItem("复制", "copy", message.contentType != "image"),
                    ContextMenuItem("删除", "delete", true),
                    ContextMenuItem("转语音", "toVoice", fromRole && message.contentType == "text"),
                    ContextMenuItem("重新生成", "regenerate", fromRole),
                    ContextMenuItem("回溯", "backtrack", true),
                    ContextMenuItem("改写", "rewrite", fromRole && message.contentType != "image"),
                    ContextMenuItem("多选", "multiSelect", true)
                )
                // The menu opens after the items are set, so the first render already shows the
                // right list.
                showContextMenu.value = true
            }
            val hideContextMenu = fun() {
                showContextMenu.value = false
            }
            // The copy, delete, voice and regenerate handlers return their promise so the menu
            // dispatcher can wait on them.
            val handleCopyMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    HandleCopyMessageSuspend(parseMessageText, message)()
                })
            }
            val handleDeleteMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    deleteMessageCoroutine(messageList, message, __props)
                })
            }
            val handleToVoice = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleToVoice(parseMessageText, message, roleInfo, messageList, playVoice)
                })
            }
            val handleRegenerateMessage = fun(message: ChatMessageDetail): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleRegenerateMessage(messageList, message, __props, playVoice)
                })
            }
            // Unlike the handlers above, this one returns nothing, so a caller cannot wait for the
            // backtrack to finish.
            val handleBacktrackMessage = fun(message: ChatMessageDetail) {
                wrapUTSPromise(suspend {
                    uni.UNIDE05F01.handleBacktrackMessage(messageList, message, __props)
                })
            }
            val showRewriteModalDialog = fun(message: ChatMessageDetail) {
                rewritingMessage.value = message
                // The dialog starts from the message's stored text, including any <br> markup, not
                // the parsed segments.
                rewriteContent.value = message.content
                showRewriteModal.value = true
            }
            val hideRewriteModal = fun() {
                showRewriteModal.value = false
                rewritingMessage.value = null
                rewriteContent.value = ""
            }
            val confirmRewrite = fun() {
                // A second confirm while one rewrite is still running is ignored.
                if (isRewriting.value) {
                    return
                }
                wrapUTSPromise(suspend {
                    // Gets hideRewriteModal so the dialog can be closed once the rewrite is done.
                    ConfirmRewriteSuspendLambda(rewritingMessage, rewriteContent, isRewriting, messageList, hideRewriteModal, __props).invoke()
                })
            }
            val enterMultiSelectMode = fun() {
                // Each multi-select session starts with nothing selected.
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
                // remove returns false when the id was absent, and the id is then added. Tapping
                // the same message twice therefore leaves it unselected.
                if (!next.remove(message.msgId)) {
                    next.add(message.msgId)
                }
                selectedMessages.value = next
            }
            val getSelectedMessagesInOrder = fun(): UTSArray<ChatMessageDetail> {
                // Filters messageList, so the result follows the chat order and not the order of
                // taps. Selecting the third message and then the first still yields first, third.
                return messageList.value.filter(fun(msg): Boolean {
                    return selectedMessages.value.contains(msg.msgId)
                })
            }
            val hideCreateCapsuleModal = fun() {
                showCreateCapsuleModal.value = false
                capsuleTitle.value = ""
            }
            // The dispatcher receives every handler and the closing function, and picks one by the
            // action string of the tapped item.
            val onMenuAction = fun(action: String) {
                wrapUTSPromise(suspend {
                    HandleContextMenuActionSuspend(selectedMessage, hideContextMenu, action, handleCopyMessage, handleDeleteMessage, handleToVoice, handleRegenerateMessage, handleBacktrackMessage, showRewriteModalDialog, enterMultiSelectMode)()
                })
            }
            // isSkeletonAnimating switches the inspire dialog between its loading text and the
            // list; fetchInspireReplies gets both switches.
            val startSkeletonAnimation = fun() {
                isSkeletonAnimating.value = true
            }
            val stopSkeletonAnimation = fun() {
                isSkeletonAnimating.value = false
            }
            val hideAutoVoiceModal = fun() {
                showAutoVoiceModal.value = false
            }
            val hideModeModal = fun() {
                showModeModal.value = false
            }
            // Passes the mode number and the page to the shared switchChatMode, which gets
            // roleInfo as well.
            val switchChatMode = fun(mode: Number): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    uni.UNIDE05F01.switchChatMode(roleInfo, mode, __props)
                })
            }
            // Gets getMessageList so the restart can load history again.
            val restartRoleWithOption = fun(resend: Boolean): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    RestartRoleWithOption(isRestarting, resend, __props, messageList, getMessageList).invoke()
                })
            }
            // The room's extras: inspire, chat modes, gifts, auto-voice, restart, clear, the capsule
            // made from a multi-selection, and the links to the side pages.
            val isSendingGift = ref(false)
            val openInspire = fun() {
                // The dialog opens before the fetch starts, so the loading text shows straight
                // away. "换一批" calls this again for a new batch.
                showInspireModal.value = true
                wrapUTSPromise(suspend {
                    fetchInspireReplies(isInspireLoading, startSkeletonAnimation, roleInfo, inspireList, stopSkeletonAnimation, __props, showInspireModal)
                })
            }
            val pickInspire = fun(text: String) {
                // Puts the chosen reply in the input without sending it.
                inputText.value = text
                showInspireModal.value = false
            }
            val openModeModal = fun() {
                showModeModal.value = true
                // Fetched only while the list is empty, so later openings reuse the first result.
                if (modeList.value.length == 0) {
                    getModeList()
                }
            }
            val onSelectMode = fun(mode: ChatMode) {
                wrapUTSPromise(suspend {
                    selectMode(roleInfo, mode, hideModeModal, switchChatMode)
                })
            }
            val openGiftModal = fun() {
                showGiftModal.value = true
                // Unlike the mode list, the gift list is fetched again every time the panel opens.
                wrapUTSPromise(suspend {
                    loadGiftList(isGiftLoading, giftList, selectedGiftId)
                })
            }
            val hideGiftModal = fun() {
                showGiftModal.value = false
            }
            val changeGiftNum = fun(delta: Number) {
                val next = giftNum.value + delta
                // The count stays at least 1. At 1, a "-" gives 0, which is raised back to 1; at
                // 3, a "+" gives 4.
                giftNum.value = if (next < 1) 1 else next
            }
            // Built once for the page. The last argument casts whatever result it gets back to a
            // message and plays its voice.
            val sendSelectedGift = GenPagesChatRoomExternalSyntheticLambda42(selectedGiftId, giftNum, isSendingGift, giftList, roleInfo, hideGiftModal, messageList, __props, scrollToBottom, fun(message: Any?) {
                playVoice(message as ChatMessageDetail)
            })
            val openAutoVoiceModal = fun() {
                showAutoVoiceModal.value = true
                // Reads the current settings into autoVoiceEnabled and currentVoiceId each time
                // the dialog opens.
                wrapUTSPromise(suspend {
                    FetchVoiceSettingsCoroutine(__props, baseUrl, autoVoiceEnabled, currentVoiceId).invoke()
                })
            }
            val saveAutoVoice = fun() {
                wrapUTSPromise(suspend {
                    saveAutoVoiceSettings(baseUrl, autoVoiceEnabled, __props, currentVoiceId, hideAutoVoiceModal)
                })
            }
            val confirmRestart = fun() {
                // Ignored while a restart is already running.
                if (isRestarting.value) {
                    return
                }
                wrapUTSPromise(suspend {
                    ConfirmRestartRoleSuspendLambda(resendStartWord, showRestartModal, restartRoleWithOption).invoke()
                })
            }
            val confirmClear = fun() {
                uni_showModal(ShowModalOptions(title = "清空聊天记录", content = "确定清空与该角色的全部聊天记录吗？", success = fun(res) {
                    // The clear runs only when the user confirms; cancelling does nothing.
                    if (res.confirm) {
                        wrapUTSPromise(suspend {
                            HandleClearMessageSuspend(__props, messageList)()
                        })
                    }
                }))
            }
            val createCapsule = fun() {
                wrapUTSPromise(suspend {
                    // Gets getSelectedMessagesInOrder and the two closing functions, so a capsule
                    // holds the chosen messages in chat order.
                    CreateCapsuleCoroutine(selectedMessages, capsuleTitle, getSelectedMessagesInOrder, capsuleCanPublic, __props, hideCreateCapsuleModal, exitMultiSelectMode, roleInfo)()
                })
            }
            val goTo = fun(url: String) {
                uni_navigateTo(NavigateToOptions(url = url))
            }
            // The voice call is a dialog page over the room; it closes itself on hang-up.
            val startVoiceCall = fun() {
                // For roleId "12" this opens "/pages/rtc/rtc?roleId=12".
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/rtc/rtc?roleId=" + __props.roleId))
            }
            val openMoreMenu = fun() {
                uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("聊天气泡", "聊天背景", "角色设置", "长记忆", "角色资料", "自动语音", "重启角色", "清空聊天记录"), success = fun(res) {
                    // Item order matters: tapIndex counts from 0 in itemList order, so adding or
                    // moving an item means changing these branches to match.
                    when (res.tapIndex.toInt()) {
                        0 -> goTo("/pages/chat/bubble")
                        // An empty type prop falls back to "role". roleId "12" with type "" opens
                        // "/pages/role/background?roleId=12&type=role".
                        1 -> goTo("/pages/role/background?roleId=" + __props.roleId + "&type=" + (if (__props.type != "") __props.type else "role"))
                        2 -> goTo("/pages/role/settings?roleId=" + __props.roleId)
                        3 -> goTo("/pages/role/long-memory?roleId=" + __props.roleId)
                        4 -> goTo("/pages/role/info?roleId=" + __props.roleId)
                        5 -> openAutoVoiceModal()
                        // Restart only opens the confirm dialog; confirmRestart does the work.
                        6 -> showRestartModal.value = true
                        7 -> confirmClear()
                    }
                }))
            }
            onLoad(fun(_: OnLoadOptions) {
                wrapUTSPromise(suspend {
                    // Every loader goes to initPage as a function, together with the flag that
                    // onShow checks.
                    initPage(getSystemInfo, userAvatar, getHalfScreenMode, loadBubbleConf, getRoleInfo, getMessageList, getModeList, isPageInitialized)
                })
            })
            onShow(fun() {
                // Runs on every show, including the first, so the touch bar follows the current
                // theme.
                setTouchBarColor(currentTheme.value, "#ffffff", "#2a2a2a")
                // Back from the bubble or background page: the new style shows at once.
                if (isPageInitialized.value) {
                    // Style first, then role, so a stored style is in place before getRoleInfo
                    // compares against it.
                    loadBubbleConf()
                    getRoleInfo()
                }
            })
            onUnload(fun() {
                // After this, playVoice must not be called, because its player is gone.
                audioContext.destroy()
            })
            // Re-run by the framework whenever a ref read inside it changes. The helpers below are
            // rebuilt on every render.
            return fun(): Any? {
                val _component_uni_navbar_lite = resolveEasyComponent("uni-navbar-lite", GenComponentsUniNavbarLiteUniNavbarLiteClass)
                val isDark = currentTheme.value == "dark"
                // A snapshot taken for this render. Every role field below reads this one value.
                val role = roleInfo.value
                val textStyle = fun(self: Boolean, segment: TextSegment): Any {
                    // Bracketed text takes the sub colour of its side, plain text takes the bubble
                    // style's colour, and both use bubbleFontSize in px.
                    val color = if (segment.isInBrackets) (if (self) bubbleConf.value.userSubFontColor else bubbleConf.value.roleSubFontColor) else (if (self) userBubbleStyle.value["color"] else otherBubbleStyle.value["color"])
                    return _nS(_uM("color" to color, "fontSize" to (bubbleFontSize.value.toString(10) + "px")))
                }
                val bubbleStyle = fun(self: Boolean): Any {
                    // Opacity applies to the whole bubble, text included.
                    return _nS(_uM("backgroundColor" to (if (self) userBubbleStyle.value["backgroundColor"] else otherBubbleStyle.value["backgroundColor"]), "opacity" to bubbleOpacity.value))
                }
                // A modal's tick line (it flips the flag) and its cancel / confirm buttons.
                val checkOption = fun(flag: Ref<Boolean>, label: String): Any {
                    // Tapping the line flips the Ref it was given, so one helper serves the
                    // auto-voice, restart and capsule flags.
                    return _cE("view", _uM("class" to "option-item", "onClick" to fun() {
                        flag.value = !flag.value
                    }), _uA(
                        _cE("text", _uM("class" to "option-text"), (if (flag.value) "☑" else "☐") + " " + label)
                    ))
                }
                // Cancel on the left, the primary action on the right. okText lets a caller show a
                // busy label.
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
                // The root. Its children are the background, the nav bar, the list, the input or
                // multi-select bar, and the dialogs in a fixed order.
                return _cE("view", _uM("class" to "chat-room", "style" to _nS(_uM("backgroundColor" to (if (isDark) "#1a1a1a" else "#ededed")))), _uA(
                    if (role != null && role.backgroundUrl != "") {
                        _cE("image", _uM("key" to 0, "class" to "room-background", "src" to role.backgroundUrl, "mode" to "aspectFill"))
                    } else {
                        // An empty comment node stands in for a hidden branch, so sibling
                        // positions stay the same.
                        _cC("v-if", true)
                    },
                    _cV(_component_uni_navbar_lite, _uM("title" to (role?.nickname ?: ""), "subtitle" to (if (role != null) "能量 " + role.energy.toString(10) else ""), "background-color" to (if (isDark) "#2a2a2a" else "#ffffff"), "color" to (if (isDark) "#ffffff" else "#333333"), "border" to false, "is-dark" to isDark, "show-more" to true, "onMore" to openMoreMenu)),
                    _cE("scroll-view", _uM("class" to _nC(_uA("message-list", _uM("half-screen" to isHalfScreen.value))), "style" to _nS(messageListStyle.value), "scroll-y" to "true", "scroll-top" to scrollTop.value, "scroll-with-animation" to scrollWithAnimation.value, "refresher-enabled" to true, "refresher-triggered" to isRefreshing.value, "onRefresherrefresh" to onRefresherRefresh, "onScroll" to onScroll), _uA(
                        if (isTrue(showNoMoreMessages.value)) {
                            _cE("view", _uM("key" to 0, "class" to "no-more", "style" to _nS(NoMoreBubbleStyle())), _uA(
                                _cE("text", _uM("class" to "no-more-text"), "没有更多消息了")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (role != null && role.description != "") {
                            // The intro box uses a separate background style when a background
                            // image is present.
                            _cE("view", _uM("key" to 1, "class" to "intro", "style" to _nS(if (role.backgroundUrl != "") IntroBackgroundStyleWithImage() else IntroBackgroundStyleNoImage())), _uA(
                                _cE("text", _uM("class" to "intro-text"), role.description)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(messageList.value, fun(message, index, __index, _cached): Any {
                            val self = message.isSelf
                            // In multi-select mode the long press is ignored by openContextMenu
                            // and the click toggles selection; outside that mode the click does
                            // nothing.
                            return _cE("view", _uM("key" to message.msgId, "class" to _nC(_uA("message-item", _uM("message-self" to self))), "onLongpress" to fun(_: Any) {
                                openContextMenu(message)
                            }, "onClick" to fun() {
                                if (isMultiSelectMode.value) {
                                    toggleMessageSelection(message)
                                }
                            }), _uA(
                                if (isTrue(isMultiSelectMode.value)) {
                                    // A row is shown as checked when its msgId is in
                                    // selectedMessages.
                                    _cE("text", _uM("key" to 0, "class" to "select-mark"), if (selectedMessages.value.contains(message.msgId)) "☑" else "☐")
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "avatar", "src" to (if (self) (userAvatar.value ?: "/static/default_avatar.png") else (role?.avatarUrl ?: "/static/default_avatar.png")), "mode" to "aspectFill")),
                                if (message.contentType == "image") {
                                    // For an image message, content holds the image source.
                                    _cE("image", _uM("key" to 1, "class" to "message-image", "src" to message.content, "mode" to "aspectFill"))
                                } else if (message.contentType == "voice") {
                                    // stop keeps the tap from reaching the row, so in multi-select
                                    // mode playing a voice does not also select it.
                                    _cE("view", _uM("key" to 2, "class" to "bubble voice-bubble", "style" to bubbleStyle(self), "onClick" to withModifiers(fun() {
                                        playVoice(message)
                                    }, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "voice-text"), (if (playingMsgId.value == message.msgId) "■ " else "▶ ") + message.voiceSeconds.toString(10) + "''")
                                    ))
                                } else {
                                    // Any type other than image or voice renders as text.
                                    _cE("view", _uM("key" to 3, "class" to "bubble", "style" to bubbleStyle(self)), _uA(
                                        _cE("text", _uM("class" to "message-text"), _uA(
                                            _cE(Fragment, null, RenderHelpers.renderList(parseMessageText(message.content), fun(segment, segIndex, __segIndex, _cached): Any {
                                                // Segments are keyed by their position in the parsed
                                                // list.
                                                return _cE("text", _uM("key" to segIndex, "style" to textStyle(self, segment)), _tD(segment.text))
                                            }), 128)
                                        ))
                                    ))
                                }
                            ))
                        }), 128),
                        if (isTrue(isSending.value)) {
                            // Shows while isSending is true, after the last message.
                            _cE("view", _uM("key" to 2, "class" to "typing"), _uA(
                                _cE("text", _uM("class" to "typing-text"), "对方正在输入...")
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    if (isTrue(isMultiSelectMode.value)) {
                        // Takes the input area's place while multi-select is on. The save button
                        // only opens the capsule dialog.
                        _cE("view", _uM("key" to 1, "class" to "multi-select-bar"), _uA(
                            _cE("text", _uM("class" to "multi-select-count"), "已选 " + selectedMessages.value.size.toString() + " 条"),
                            _cE("view", _uM("class" to "bar-btn", "onClick" to fun() {
                                showCreateCapsuleModal.value = true
                            }), _uA(
                                _cE("text", _uM("class" to "bar-btn-text"), "保存为胶囊")
                            )),
                            _cE("view", _uM("class" to "bar-btn", "onClick" to exitMultiSelectMode), _uA(
                                _cE("text", _uM("class" to "bar-btn-text"), "退出多选")
                            ))
                        ))
                    } else {
                        _cE("view", _uM("key" to 2, "class" to "input-area"), _uA(
                            if (isTrue(showActionButtons.value)) {
                                // showActionButtons hides this whole row, and the input bar stays.
                                _cE("view", _uM("key" to 0, "class" to "action-buttons"), _uA(
                                    _cE("view", _uM("class" to "action-btn", "onClick" to continueChat), _uA(
                                        _cE("text", _uM("class" to "action-text"), "继续说")
                                    )),
                                    _cE("view", _uM("class" to "action-btn", "onClick" to chooseImage), _uA(
                                        _cE("text", _uM("class" to "action-text"), "发图片")
                                    )),
                                    _cE("view", _uM("class" to "action-btn", "onClick" to openInspire), _uA(
                                        _cE("text", _uM("class" to "action-text"), "灵感")
                                    )),
                                    _cE("view", _uM("class" to "action-btn", "onClick" to openModeModal), _uA(
                                        _cE("text", _uM("class" to "action-text"), "模式")
                                    )),
                                    _cE("view", _uM("class" to "action-btn", "onClick" to openGiftModal), _uA(
                                        _cE("text", _uM("class" to "action-text"), "礼物")
                                    )),
                                    _cE("view", _uM("class" to "action-btn", "onClick" to startVoiceCall), _uA(
                                        _cE("text", _uM("class" to "action-text"), "通话")
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "input-bar"), _uA(
                                _cE("input", _uM("class" to "chat-input", "modelValue" to inputText.value, "onInput" to fun(event: UniInputEvent) {
                                    // Each keystroke copies the field into inputText, which
                                    // sendMessage reads.
                                    inputText.value = event.detail.value
                                }, "placeholder" to "说点什么...", "confirm-type" to "send", "onConfirm" to sendMessage)),
                                _cE("view", _uM("class" to "send-btn", "onClick" to sendMessage), _uA(
                                    _cE("text", _uM("class" to "send-text"), "发送")
                                ))
                            ))
                        ))
                    },
                    if (isTrue(showContextMenu.value)) {
                        // Tapping the mask closes the menu. The inner stop handler keeps taps
                        // inside the menu from reaching the mask.
                        _cE("view", _uM("key" to 3, "class" to "menu-mask", "onClick" to hideContextMenu), _uA(
                            _cE("view", _uM("class" to "context-menu", "style" to _nS(FloatingButtonStyle()), "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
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
                        // dialog.
                        _cE("view", _uM("key" to 4, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "rewrite-modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "改写消息"),
                                _cE("textarea", _uM("class" to "rewrite-input", "modelValue" to rewriteContent.value, "onInput" to fun(event: UniInputEvent) {
                                    rewriteContent.value = event.detail.value
                                }, "placeholder" to "输入改写后的内容")),
                                modalButtons(hideRewriteModal, confirmRewrite, if (isRewriting.value) "改写中..." else "确定")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showInspireModal.value)) {
                        _cE("view", _uM("key" to 5, "class" to "menu-mask", "onClick" to fun() {
                            showInspireModal.value = false
                        }), _uA(
                            _cE("view", _uM("class" to "extra-modal", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "灵感回复"),
                                if (isTrue(isSkeletonAnimating.value)) {
                                    _cE("text", _uM("key" to 0, "class" to "option-desc"), "正在寻找灵感...")
                                } else {
                                    // Items are keyed by index, since two replies may have the
                                    // same text.
                                    _cE(Fragment, _uM("key" to 1), RenderHelpers.renderList(inspireList.value ?: _uA<String>(), fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to index, "class" to "option-item", "onClick" to fun() {
                                            pickInspire(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "option-text"), item)
                                        ))
                                    }), 128)
                                },
                                _cE("view", _uM("class" to "modal-buttons"), _uA(
                                    _cE("view", _uM("class" to "modal-btn", "onClick" to openInspire), _uA(
                                        _cE("text", _uM("class" to "modal-btn-text"), "换一批")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showModeModal.value)) {
                        // The mode dialog closes on an outside tap. A mode is marked current when
                        // its chatMode equals the role's by numberEquals.
                        _cE("view", _uM("key" to 6, "class" to "menu-mask", "onClick" to hideModeModal), _uA(
                            _cE("view", _uM("class" to "extra-modal", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "聊天模式"),
                                _cE(Fragment, null, RenderHelpers.renderList(modeList.value, fun(mode, _index, __index, _cached): Any {
                                    val current = role != null && numberEquals(role.chatMode, mode.chatMode)
                                    return _cE("view", _uM("key" to mode.chatMode, "class" to "option-item", "onClick" to fun() {
                                        onSelectMode(mode)
                                    }), _uA(
                                        _cE("text", _uM("class" to "option-text"), (if (current) "● " else "○ ") + mode.name + (if (mode.needVip) "（会员）" else "")),
                                        _cE("text", _uM("class" to "option-desc"), mode.descList.join("，"))
                                    ))
                                }), 128)
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showGiftModal.value)) {
                        _cE("view", _uM("key" to 7, "class" to "menu-mask", "onClick" to hideGiftModal), _uA(
                            _cE("view", _uM("class" to "extra-modal", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "送礼物"),
                                _cE(Fragment, null, RenderHelpers.renderList(giftList.value, fun(gift, _index, __index, _cached): Any {
                                    // A tap only selects a gift. Sending happens through the
                                    // panel's button with giftNum.
                                    return _cE("view", _uM("key" to gift.id, "class" to "option-item gift-item", "onClick" to fun() {
                                        selectedGiftId.value = gift.id
                                    }), _uA(
                                        _cE("image", _uM("class" to "gift-logo", "src" to gift.logo, "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "option-text"), (if (numberEquals(selectedGiftId.value, gift.id)) "● " else "○ ") + gift.name + " " + gift.energy.toString(10) + "能量 亲密度+" + gift.intimacy.toString(10))
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to "gift-num"), _uA(
                                    _cE("text", _uM("class" to "gift-num-btn", "onClick" to fun() {
                                        // The - and + controls step the count through
                                        // changeGiftNum.
                                        changeGiftNum(-1)
                                    }), "-"),
                                    _cE("text", _uM("class" to "option-text"), "x" + giftNum.value.toString(10)),
                                    _cE("text", _uM("class" to "gift-num-btn", "onClick" to fun() {
                                        changeGiftNum(1)
                                    }), "+")
                                )),
                                modalButtons(hideGiftModal, sendSelectedGift, if (isSendingGift.value) "赠送中..." else "赠送")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showAutoVoiceModal.value)) {
                        // Closing by the mask discards the tick change, because only saveAutoVoice
                        // sends it.
                        _cE("view", _uM("key" to 8, "class" to "menu-mask", "onClick" to hideAutoVoiceModal), _uA(
                            _cE("view", _uM("class" to "extra-modal", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "modal-title"), "自动语音"),
                                checkOption(autoVoiceEnabled, "角色的回复自动转为语音"),
                                modalButtons(hideAutoVoiceModal, saveAutoVoice, "保存")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showRestartModal.value)) {
                        // The restart and capsule dialogs have no mask handler and close only
                        // through their buttons.
                        _cE("view", _uM("key" to 9, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "extra-modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "重启角色"),
                                _cE("text", _uM("class" to "option-desc"), "重启后将清空与该角色的聊天记录"),
                                checkOption(resendStartWord, "重新发送开场白"),
                                modalButtons(fun() {
                                    showRestartModal.value = false
                                }, confirmRestart, if (isRestarting.value) "重启中..." else "确定")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showCreateCapsuleModal.value)) {
                        _cE("view", _uM("key" to 10, "class" to "menu-mask"), _uA(
                            _cE("view", _uM("class" to "extra-modal"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "保存为记忆胶囊"),
                                _cE("text", _uM("class" to "option-desc"), "已选 " + selectedMessages.value.size.toString() + " 条消息"),
                                _cE("input", _uM("class" to "capsule-input", "modelValue" to capsuleTitle.value, "onInput" to fun(event: UniInputEvent) {
                                    capsuleTitle.value = event.detail.value
                                }, "placeholder" to "输入记忆标题")),
                                checkOption(capsuleCanPublic, "公开到胶囊广场"),
                                modalButtons(hideCreateCapsuleModal, createCapsule, "创建")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // The gift send, joined through GenPagesChatRoomExternalSyntheticLambda42 (the gift
        // panel's button): selected gift, count, sending flag, gift list, role info, hide the
        // panel, messages, the page, scroll to bottom, play a voice reply.
        @Suppress("UNCHECKED_CAST")
        fun runSetupAction(ref0: Ref<*>, ref1: Ref<*>, ref2: Ref<*>, ref3: Ref<*>, ref4: Ref<*>, action0: () -> Any?, ref5: Ref<*>, room: GenPagesChatRoom, action1: () -> Any?, callback: (result: Any?) -> Any?): Any? {
            // Each Ref is cast to its type without a check, so the arguments must come in
            // sendGift's order; a mismatch shows up only when sendGift reads them.
            return wrapUTSPromise(suspend {
                sendGift(ref0 as Ref<Number?>, ref1 as Ref<Number>, ref2 as Ref<Boolean>, ref3 as Ref<UTSArray<GiftItem>>, ref4 as Ref<ChatRoleInfo?>, action0, ref5 as Ref<UTSArray<ChatMessageDetail>>, room, action1, callback)
            })
        }
        // Built once on first use by merging this page's rules with the app-wide ones from GenApp.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Every key here is a class name used in the render. menu-mask's fixed position
                // and zIndex 100 lay each dialog over the page.
                return _uM("chat-room" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "position" to "relative")), "room-background" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "message-list" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12)), "half-screen" to _pS(_uM("marginTop" to "50%")), "no-more" to _pS(_uM("alignSelf" to "center", "paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginBottom" to 10)), "no-more-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "intro" to _pS(_uM("paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "marginBottom" to 16)), "intro-text" to _pS(_uM("fontSize" to 13, "color" to "#666666")), "message-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "marginBottom" to 16)), "message-self" to _pS(_uM("flexDirection" to "row-reverse")), "select-mark" to _pS(_uM("fontSize" to 18, "marginTop" to 10, "marginRight" to 6, "marginBottom" to 0, "marginLeft" to 6)), "avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginTop" to 0, "marginRight" to 8, "marginBottom" to 0, "marginLeft" to 8)), "bubble" to _pS(_uM("maxWidth" to 240, "paddingTop" to 10, "paddingRight" to 12, "paddingBottom" to 10, "paddingLeft" to 12, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12)), "voice-bubble" to _pS(_uM("minWidth" to 80)), "voice-text" to _pS(_uM("fontSize" to 15)), "message-text" to _pS(_uM("lineHeight" to 1.4)), "message-image" to _pS(_uM("width" to 150, "height" to 150, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "typing" to _pS(_uM("paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 56)), "typing-text" to _pS(_uM("fontSize" to 12, "color" to "#999999")), "input-area" to _pS(_uM("backgroundColor" to "#f7f7f7", "paddingTop" to 6, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10)), "action-buttons" to _pS(_uM("flexDirection" to "row", "marginBottom" to 6)), "action-btn" to _pS(_uM("paddingTop" to 4, "paddingRight" to 12, "paddingBottom" to 4, "paddingLeft" to 12, "marginRight" to 8, "borderTopLeftRadius" to 14, "borderTopRightRadius" to 14, "borderBottomRightRadius" to 14, "borderBottomLeftRadius" to 14, "backgroundColor" to "#ffffff")), "action-text" to _pS(_uM("fontSize" to 13, "color" to "#333333")), "input-bar" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "chat-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 38, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "send-btn" to _pS(_uM("marginLeft" to 8, "paddingTop" to 8, "paddingRight" to 14, "paddingBottom" to 8, "paddingLeft" to 14, "backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "send-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 15)), "multi-select-bar" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 16, "paddingBottom" to 10, "paddingLeft" to 16, "backgroundColor" to "#f7f7f7")), "multi-select-count" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "bar-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 12, "paddingBottom" to 6, "paddingLeft" to 12)), "bar-btn-text" to _pS(_uM("fontSize" to 14, "color" to "#07C160")), "menu-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 100)), "context-menu" to _pS(_uM("width" to 200, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "menu-item" to _pS(_uM("paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "menu-text" to _pS(_uM("fontSize" to 15, "color" to "#333333")), "rewrite-modal" to _pS(_uM("width" to 300, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "modal-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "marginBottom" to 10)), "rewrite-input" to _pS(_uM("height" to 120, "fontSize" to 14, "backgroundColor" to "#f5f5f5", "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "modal-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to 12)), "modal-btn" to _pS(_uM("paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "marginLeft" to 8)), "modal-btn-primary" to _pS(_uM("backgroundColor" to "#07C160", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "modal-btn-text" to _pS(_uM("fontSize" to 14)), "extra-modal" to _pS(_uM("width" to 300, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "option-item" to _pS(_uM("paddingTop" to 10, "paddingBottom" to 10, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "gift-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "option-text" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "option-desc" to _pS(_uM("fontSize" to 12, "color" to "#999999", "marginTop" to 4)), "gift-logo" to _pS(_uM("width" to 32, "height" to 32, "marginRight" to 8)), "gift-num" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "marginTop" to 10)), "gift-num-btn" to _pS(_uM("fontSize" to 18, "paddingTop" to 0, "paddingRight" to 14, "paddingBottom" to 0, "paddingLeft" to 14, "color" to "#07C160")), "capsule-input" to _pS(_uM("height" to 38, "marginTop" to 10, "paddingTop" to 0, "paddingRight" to 8, "paddingBottom" to 0, "paddingLeft" to 8, "fontSize" to 14, "backgroundColor" to "#f5f5f5")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // roleId comes from the chat list as a string and is parsed where a number is sent; type
        // is the list item's type, passed on unread.
        var props = _nP(_uM("roleId" to _uM("type" to "String", "required" to true), "type" to _uM("type" to "String", "required" to false, "default" to "")))
        // Lists "type" among the props that need casting.
        var propsNeedCastKeys: UTSArray<String> = _uA("type")
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Both properties read through to the page's props and are used by setup as __props.
     */
    open var roleId: String by `$props`
    open var `type`: String by `$props`
}

// Helpers the one-to-one room and the group room share; each page passes its own BubbleConfig
// (as JSON) and TextSegment variant in.
internal val chatBubbleKeys = _uA("fontSize", "key", "name", "userBubbleColor", "userMainFontColor", "userSubFontColor", "roleBubbleColor", "roleMainFontColor", "roleSubFontColor")

// Empty means no field holds a non-empty string and the opacity is not above 0.
internal fun isChatBubbleConfEmpty(conf: UTSJSONObject): Boolean {
    // One non-empty string field is enough to make the config non-empty.
    for (key in chatBubbleKeys) {
        val v = conf[key]
        if (v is String && v != "") {
            return false
        }
    }
    val opacity = conf["opacity"]
    // A missing or non-numeric opacity counts as not above 0. For example, all fields "" with
    // opacity 0 gives true.
    return !(opacity is Number && opacity > 0)
}

internal fun isChatBubbleConfEqual(mine: UTSJSONObject, other: UTSJSONObject): Boolean {
    for (key in chatBubbleKeys) {
        // Keys missing on both sides read as equal, so they do not make the configs differ.
        if (mine[key] != other[key]) {
            return false
        }
    }
    // Opacity is compared by value through numberEquals rather than with !=.
    return numberEquals(mine["opacity"], other["opacity"])
}

// The bubble page stores the chosen style under "bubbleConf"; fields it leaves empty keep the
// current ones. Null when nothing is stored.
internal fun storedChatBubbleConf(cur: UTSJSONObject): UTSJSONObject? {
    val stored = uni_getStorageSync("bubbleConf")
    // Anything stored that is not a JSON object, or whose fields are all empty, counts as nothing
    // stored.
    if (stored !is UTSJSONObject || isChatBubbleConfEmpty(stored)) {
        return null
    }
    val merged = UTSJSONObject()
    for (key in chatBubbleKeys) {
        val v = stored[key]
        // Field by field, a non-empty stored string wins; otherwise the current value is kept.
        // Stored userBubbleColor "#123456" with the other fields "" changes only that colour.
        merged[key] = if (v is String && v != "") v else cur[key]
    }
    val opacity = stored["opacity"]
    // A stored opacity of 0 or below, or one that is not a number, keeps the current opacity.
    merged["opacity"] = if (opacity is Number && opacity > 0) opacity else cur["opacity"]
    return merged
}

// "18px" gives 18; a size that is not above 0 gives 15.
internal fun chatBubbleFontSize(fontSize: String): Number {
    // Only "px" is stripped, and parseInt reads the leading digits. "abc" gives NaN and falls back
    // to 15.
    val size = parseInt(fontSize.replace("px", ""))
    return if (isNaN(size) || size <= 0) 15 else size
}

// Splits text into plain and bracketed segments (both bracket widths; a nested bracket stays in
// its segment, an unclosed one runs to the end); bracketed parts show in the sub font colour.
// "<br>" becomes a newline first.
internal fun <T> parseChatSegments(rawContent: String, segment: (text: String, isInBrackets: Boolean) -> T): UTSArray<T> {
    // Handles <br>, <br/> and <br /> in any case. trim runs after the replace, so a trailing <br>
    // leaves no trailing newline.
    val text = rawContent.replace(UTSRegExp("<br\\s*\\/?>", "gi"), "\n").trim()
    val segs = utsArrayOf<T>()
    var buf = ""
    // depth counts open brackets; bracket tells whether buf holds a bracketed part.
    var depth = 0
    var bracket = false
    for (ch in text) {
        when (ch) {
            '(', '（' -> {
                // Inside a bracket an opener does not split the text, which keeps "a(b(c)d)e" as
                // "a", "(b(c)d)" and "e".
                if (buf != "" && !bracket) {
                    segs.push(segment(buf, false))
                    buf = ""
                }
                depth++
                buf += ch
                bracket = true
            }
            ')', '）' -> {
                // A closer with no opener drops depth below 0, so "a)b" gives "a)" as bracketed
                // and "b" as plain.
                buf += ch
                depth--
                if (depth <= 0) {
                    segs.push(segment(buf, true))
                    buf = ""
                    depth = 0
                    bracket = false
                }
            }
            else -> buf += ch
        }
    }
    // The remainder keeps the current bracket state: "a(bc" ends with "(bc" as bracketed, "Hi
    // (smiles) ok" ends with " ok" as plain.
    if (buf != "") {
        segs.push(segment(buf, bracket))
    }
    return segs
}

// One player for a chat page: a new voice stops the one playing, a second tap on the same message
// stops it. Returns the play function; the page destroys audioContext on unload.
internal fun chatVoicePlayer(audioContext: InnerAudioContext, playingMsgId: Ref<String>): (message: ChatMessageDetail) -> Unit {
    // The listeners are registered once per player. An end or an error clears playingMsgId so that
    // no bubble still shows stop.
    audioContext.onEnded(fun() {
        playingMsgId.value = ""
    })
    audioContext.onError(fun(err: Any?) {
        console.error("语音播放失败:", err)
        playingMsgId.value = ""
        uni_showToast(ShowToastOptions(title = "播放失败", icon = "none"))
    })
    return fun(message: ChatMessageDetail) {
        // A message without a voice URL is ignored, and any voice already playing keeps playing.
        if (message.voiceUrl == "") {
            return
        }
        // wasPlaying is read before the stop below clears the id. With "m1" playing, a tap on m1
        // stops it and returns; a tap on m2 stops m1 and starts m2.
        val wasPlaying = playingMsgId.value == message.msgId
        if (playingMsgId.value != "") {
            audioContext.stop()
            playingMsgId.value = ""
        }
        if (wasPlaying) {
            return
        }
        // The source is set before play, and playingMsgId is set before play, so the stop mark
        // appears at once.
        audioContext.src = message.voiceUrl
        playingMsgId.value = message.msgId
        audioContext.play()
    }
}

// Picks one image, uploads it with the page's header and form data (path "chat") and hands its
// URL to send; a failed upload shows a toast.
internal fun chooseChatImage(header: UTSJSONObject, formData: UTSJSONObject, send: (url: String) -> Unit) {
    // Only one compressed image, from the album or the camera. A cancelled picker or an empty path
    // list shows no loading at all.
    uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res) {
        if (res.tempFilePaths.length > 0) {
            uni_showLoading(ShowLoadingOptions(title = "上传中..."))
            UTSPromise<String>(fun(resolve, reject) {
                uni_uploadFile(UploadFileOptions(url = "https://www.app.example/upload/v1/uploadFile", filePath = res.tempFilePaths[0], name = "file", header = header, formData = formData, success = fun(up) {
                    try {
                        // Success needs both HTTP 200 and a body code of 0, and then resolves with
                        // data["data"] as the URL. Otherwise it rejects with the body's msg, or
                        // "上传失败" when msg is missing.
                        val data = JSON.parse(up.data) as UTSJSONObject
                        if (numberEquals(up.statusCode, 200) && numberEquals(data["code"] as Number, 0)) {
                            resolve(data["data"] as String)
                        } else {
                            reject(UTSError(data["msg"] as String? ?: "上传失败"))
                        }
                    } catch (e: Throwable) {
                        // A body that is not JSON, or a field of another type, lands here and goes
                        // down the same failure path as an error response.
                        reject(e)
                    }
                }, fail = fun(err) {
                    // Transport failures reject too, so every outcome reaches exactly one of then
                    // or catch.
                    reject(err)
                }))
            }).then(fun(url: String) {
                // The loading dialog is hidden on both paths before send runs or the toast shows.
                uni_hideLoading()
                send(url)
            }).`catch`(fun(err: Any?) {
                console.error("上传图片失败:", err)
                uni_hideLoading()
                uni_showToast(ShowToastOptions(title = "图片上传失败", icon = "none"))
            })
        }
    }))
}
