/*
 * Shows the comments for the source and sourceId props in a scroll view. It loads 10 comments per
 * page and appends the next page when the view is scrolled to the bottom. Each comment's replies
 * are fetched 5 per page once the comment is expanded. commentList holds CommentData objects whose
 * expanded, reply and like fields the handlers change in place. The input, edit and report popups
 * are switched by flags and filled from replyTarget, editData and reportData. Every server call
 * reads wxAppId and openid from storage and counts as success only for HTTP 200 with code 0;
 * anything else shows the server's msg or a default toast. After a successful write, local state
 * is updated, or page 1 is reloaded where the order may have changed.
 */
package uni.UNIDE05F01

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The comments under one source (a circle post, or a role or group on the author page): comments and
 * their replies page by page, likes, writing a comment or reply with pictures, and the long-press
 * actions (reply, edit, delete, pin, report). The parent re-creates it for each source (key).
 */
open class GenComponentsCommentListCommentList : VueComponent {
    /**
     * The mount hook is registered from the constructor so it is tied to this instance. The first
     * page is requested once the component is mounted, not at construction.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onMounted(fun() {
            // currentTheme is set only here in this class, so the theme class picked at mount
            // stays until the component is created again.
            this.initTheme()
            // Page 1 replaces whatever commentList holds at this point.
            this.loadCommentList(1)
        }
        , __ins)
    }
    open var source: String by `$props`
    /**
     * sourceId has no default. Together with source, it scopes the list request and the addComment
     * request. The reply, like, edit and delete calls send their own ids instead.
     */
    open var sourceId: Number by `$props`
    override fun `$render`(): Any? {
        // The theme class sits on the root so the CSS variables declared under .light-theme and
        // .dark-theme in styles0 reach every child that reads them through var().
        return _cE("view", _uM("class" to _nC(_uA("comment-list", this.getThemeClass()))), _uA(
            _cE("text", _uM("class" to "comment-header"), "评论 " + _tD(this.total), 1),
            _cE("scroll-view", _uM("class" to "comment-scroll", "scroll-y" to "true", "onScrolltolower" to this.loadMoreComments), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.commentList, fun(comment: CommentData, index: Number, __index: Number, _cached: Any?): Any {
                    // Rows are keyed by commentId, so after a reload or a filter the same comment
                    // keeps its node. A long press anywhere on the row opens the comment action
                    // sheet.
                    return _cE("view", _uM("key" to comment.commentId, "class" to "comment-item", "onLongpress" to fun() {
                        this.handleCommentLongPress(comment, index)
                    }), _uA(
                        _cE("image", _uM("class" to "comment-avatar", "src" to if (comment.avatarUrl != "") comment.avatarUrl else "/static/default_avatar.png", "mode" to "aspectFill", "onClick" to fun() {
                            // An empty avatarUrl falls back to the bundled default image. Both the
                            // avatar and the nickname open the author through goToAuthor.
                            this.goToAuthor(comment.openid, comment.roleId)
                        }), null, 8, _uA("src", "onClick")),
                        _cE("view", _uM("class" to "comment-body"), _uA(
                            _cE("view", _uM("class" to "comment-top"), _uA(
                                _cE("text", _uM("class" to "comment-nickname", "onClick" to fun() {
                                    this.goToAuthor(comment.openid, comment.roleId)
                                }), _tD(comment.nickname), 9, _uA("onClick")),
                                if (comment.isTop) _cE("text", _uM("key" to 0, "class" to "comment-tag"), "置顶") else _cC("v-if", true),
                                if (comment.isAuthorLike) _cE("text", _uM("key" to 1, "class" to "comment-tag"), "作者赞过") else _cC("v-if", true)
                            )),
                            if (comment.content != "") {
                                // The text is rendered only when it is non-empty. Tapping it
                                // starts a reply to the comment, the same as the 回复 button.
                                _cE("text", _uM("key" to 0, "class" to "comment-content", "onClick" to fun() {
                                    this.handleReply(comment, index)
                                }), _tD(comment.content), 9, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (comment.imgUrls.length > 0) {
                                // Pictures are rendered only when imgUrls is non-empty. Tapping
                                // one previews the whole list, starting at that picture.
                                _cE("view", _uM("key" to 1, "class" to "comment-images"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(comment.imgUrls, fun(img: String, imgIndex: Number, __index: Number, _cached: Any?): Any {
                                        return _cE("image", _uM("key" to imgIndex, "class" to "comment-image", "src" to img, "mode" to "aspectFill", "onClick" to withModifiers(fun() {
                                            this.previewImage(comment.imgUrls, imgIndex)
                                        }, _uA("stop"))), null, 8, _uA("src", "onClick"))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "comment-footer"), _uA(
                                _cE("text", _uM("class" to "comment-time"), _tD(this.formatCommentTime(comment.timestamp)), 1),
                                _cE("text", _uM("class" to "comment-reply-btn", "onClick" to fun() {
                                    this.handleReply(comment, index)
                                }), "回复", 8, _uA("onClick")),
                                _cE("view", _uM("class" to "comment-like", "onClick" to fun() {
                                    this.handleLike(comment, index)
                                }), _uA(
                                    _cE("image", _uM("class" to "like-icon", "src" to if (comment.isLike) "/static/liked.png" else "/static/like.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                    _cE("text", _uM("class" to "like-count"), _tD(comment.likeCount), 1)
                                ), 8, _uA("onClick"))
                            )),
                            if (comment.replyCount > 0) {
                                // The toggle appears only when replyCount is above 0. For example,
                                // with replyCount 3 it reads 展开3条回复 while collapsed and 收起回复 while
                                // expanded.
                                _cE("text", _uM("key" to 2, "class" to "toggle-replies", "onClick" to fun() {
                                    this.toggleReplies(comment, index)
                                }), if (comment.expanded) "收起回复" else "展开" + _tD(comment.replyCount) + "条回复", 9, _uA("onClick"))
                            } else {
                                _cC("v-if", true)
                            },
                            if (comment.expanded) {
                                // Collapsing only hides this list. The replies stay in
                                // comment.replies, so expanding again shows them without a new
                                // request.
                                _cE("view", _uM("key" to 3, "class" to "reply-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(comment.replies, fun(reply: ReplyData, replyIndex: Number, __index: Number, _cached: Any?): Any {
                                        // The stop modifier keeps a long press on a reply from
                                        // also reaching the comment row's long-press handler, so
                                        // only the reply menu opens.
                                        return _cE("view", _uM("key" to reply.replyId, "class" to "reply-item", "onLongpress" to withModifiers(fun() {
                                            this.handleReplyLongPress(reply, comment, index, replyIndex)
                                        }, _uA("stop"))), _uA(
                                            _cE("image", _uM("class" to "reply-avatar", "src" to if (reply.avatarUrl != "") reply.avatarUrl else "/static/default_avatar.png", "mode" to "aspectFill", "onClick" to fun() {
                                                this.goToAuthor(reply.openid, reply.roleId)
                                            }), null, 8, _uA("src", "onClick")),
                                            _cE("view", _uM("class" to "reply-body"), _uA(
                                                _cE("text", _uM("class" to "reply-nickname", "onClick" to fun() {
                                                    // The 回复 suffix is added only when the reply names a
                                                    // target and that target is not the comment's
                                                    // author. A reply to the author shows just the
                                                    // nickname; a reply to another replier shows, for
                                                    // example, A 回复 B.
                                                    this.goToAuthor(reply.openid, reply.roleId)
                                                }), _tD(reply.nickname) + (if (reply.replyToNickname != "" && reply.toOpenid != comment.openid) " 回复 " + reply.replyToNickname else ""), 9, _uA("onClick")),
                                                if (reply.content != "") {
                                                    _cE("text", _uM("key" to 0, "class" to "reply-content", "onClick" to withModifiers(fun() {
                                                        // Tapping a reply's text answers that reply, so the
                                                        // send carries both the comment id and the reply id.
                                                        this.handleReplyToReply(reply, comment, index, replyIndex)
                                                    }, _uA("stop"))), _tD(reply.content), 9, _uA("onClick"))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                if (reply.imgUrls.length > 0) {
                                                    _cE("view", _uM("key" to 1, "class" to "comment-images"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(reply.imgUrls, fun(img: String, imgIndex: Number, __index: Number, _cached: Any?): Any {
                                                            return _cE("image", _uM("key" to imgIndex, "class" to "comment-image", "src" to img, "mode" to "aspectFill", "onClick" to withModifiers(fun() {
                                                                this.previewImage(reply.imgUrls, imgIndex)
                                                            }, _uA("stop"))), null, 8, _uA("src", "onClick"))
                                                        }), 128)
                                                    ))
                                                } else {
                                                    _cC("v-if", true)
                                                },
                                                _cE("view", _uM("class" to "comment-footer"), _uA(
                                                    _cE("text", _uM("class" to "comment-time"), _tD(this.formatCommentTime(reply.timestamp)), 1),
                                                    _cE("text", _uM("class" to "comment-reply-btn", "onClick" to withModifiers(fun() {
                                                        this.handleReplyToReply(reply, comment, index, replyIndex)
                                                    }, _uA("stop"))), "回复", 8, _uA("onClick")),
                                                    _cE("view", _uM("class" to "comment-like", "onClick" to withModifiers(fun() {
                                                        this.handleReplyLike(reply, comment, index, replyIndex)
                                                    }, _uA("stop"))), _uA(
                                                        _cE("image", _uM("class" to "like-icon", "src" to if (reply.isLike) "/static/liked.png" else "/static/like.png", "mode" to "aspectFit"), null, 8, _uA("src")),
                                                        _cE("text", _uM("class" to "like-count"), _tD(reply.likeCount), 1)
                                                    ), 8, _uA("onClick"))
                                                ))
                                            ))
                                        ), 40, _uA("onLongpress"))
                                    }), 128),
                                    if (comment.replyLoading) {
                                        // While a reply page loads, the link is replaced by 加载中...
                                        // and cannot be tapped twice. When replyHasMore is false,
                                        // nothing is shown.
                                        _cE("text", _uM("key" to 0, "class" to "reply-more"), "加载中...")
                                    } else if (comment.replyHasMore) {
                                        _cE("text", _uM("key" to 1, "class" to "reply-more", "onClick" to fun() {
                                            this.loadMoreReplies(comment, index)
                                        }), "展开更多回复", 8, _uA("onClick"))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 40, _uA("onLongpress"))
                }), 128),
                if (isTrue(this.isLoading)) {
                    // The tips are checked in order: loading wins, then an empty list, then the
                    // end of the list. While more pages remain and nothing is loading, no tip is
                    // shown.
                    _cE("text", _uM("key" to 0, "class" to "comment-tip"), "加载中...")
                } else if (numberEquals(this.commentList.length, 0)) {
                    _cE("text", _uM("key" to 1, "class" to "comment-tip"), "暂无评论，快来抢沙发吧~")
                } else if (!this.hasMore) {
                    _cE("text", _uM("key" to 2, "class" to "comment-tip"), "没有更多评论了")
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("onScrolltolower")),
            _cE("view", _uM("class" to "comment-input-bar", "onClick" to this.showInputPopup), _uA(
                _cE("text", _uM("class" to "comment-input-placeholder"), "写评论...")
            ), 8, _uA("onClick")),
            if (isTrue(this.showInput)) {
                // Tapping the dimmed mask closes the popup. The popup itself catches clicks with a
                // stop no-op, so taps inside it do not reach the mask.
                _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to this.hideInputPopup), _uA(
                    _cE("view", _uM("class" to _nC(_uA("input-popup", if (this.isInputFocused) "input-popup-focused" else "")), "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("textarea", _uM("class" to "input-textarea", "placeholder" to if (this.replyTarget != null) "回复 " + (this.replyTarget!!.nickname ?: "") + "：" else "说点什么...", "maxlength" to 500, "auto-focus" to true, "modelValue" to this.inputText, "onInput" to fun(event: UniInputEvent) {
                            // Each input event copies the current text into inputText, which
                            // handleSend reads.
                            this.inputText = event.detail.value
                        }, "onFocus" to this.handleInputFocus, "onBlur" to this.handleInputBlur), null, 40, _uA("placeholder", "modelValue", "onInput", "onFocus", "onBlur")),
                        if (this.selectedImages.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "selected-images"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(this.selectedImages, fun(item: ImageItem, imgIndex: Number, __index: Number, _cached: Any?): Any {
                                    // Picked images are keyed by their position, since they have
                                    // no id before upload.
                                    return _cE("view", _uM("key" to imgIndex, "class" to "selected-image-item"), _uA(
                                        _cE("image", _uM("class" to "selected-image", "src" to item.localPath, "mode" to "aspectFill", "onClick" to fun() {
                                            this.previewSelectedImage(imgIndex)
                                        }), null, 8, _uA("src", "onClick")),
                                        if (item.uploading) {
                                            // The overlay shows each picture's upload state. A
                                            // failed picture offers 重试, which runs the same upload
                                            // again on that item.
                                            _cE("text", _uM("key" to 0, "class" to "image-state"), "上传中")
                                        } else if (item.uploadFailed) {
                                            _cE("text", _uM("key" to 1, "class" to "image-state", "onClick" to fun() {
                                                this.uploadImageItem(item, imgIndex)
                                            }), "重试", 8, _uA("onClick"))
                                        } else {
                                            _cC("v-if", true)
                                        },
                                        _cE("text", _uM("class" to "image-remove", "onClick" to fun() {
                                            // Removal splices by index. An upload still running
                                            // keeps writing to the removed ImageItem object, which
                                            // is no longer in selectedImages.
                                            this.removeImage(imgIndex)
                                        }), "×", 8, _uA("onClick"))
                                    ))
                                }), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "input-toolbar"), _uA(
                            _cE("text", _uM("class" to "toolbar-image", "onClick" to this.chooseImageInPopup), "图片", 8, _uA("onClick")),
                            _cE("text", _uM("class" to _nC(_uA("send-btn", if (this.isSending) "send-btn-disabled" else "")), "onClick" to this.handleSend), "发送", 8, _uA("onClick"))
                        ))
                    ), 2, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(this.showEditDialog)) {
                // The title follows editData.type. editData is set whenever the dialog is opened
                // and cleared when it is closed.
                _cE("view", _uM("key" to 1, "class" to "popup-mask", "onClick" to this.hideEditDialog), _uA(
                    _cE("view", _uM("class" to "dialog", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "dialog-title"), if (this.editData?.type == "reply") "编辑回复" else "编辑评论", 1),
                        _cE("textarea", _uM("class" to "dialog-textarea", "placeholder" to "请输入内容", "maxlength" to 500, "modelValue" to this.editContent, "onInput" to fun(event: UniInputEvent) {
                            this.editContent = event.detail.value
                        }), null, 40, _uA("modelValue", "onInput")),
                        _cE("view", _uM("class" to "dialog-buttons"), _uA(
                            _cE("text", _uM("class" to "dialog-cancel", "onClick" to this.hideEditDialog), "取消", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "dialog-confirm", "onClick" to this.handleSubmitEdit), "保存", 8, _uA("onClick"))
                        ))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(this.showReportDialog && this.reportData != null)) {
                // The dialog needs both the flag and reportData, which is why the !! reads inside
                // can rely on a value.
                _cE("view", _uM("key" to 2, "class" to "popup-mask", "onClick" to this.hideReportDialog), _uA(
                    _cE("view", _uM("class" to "dialog", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                        _cE("text", _uM("class" to "dialog-title"), "举报"),
                        _cE("text", _uM("class" to "report-target"), _tD(this.reportData!!.nickname) + "：" + _tD(this.reportData!!.content), 1),
                        _cE(Fragment, null, RenderHelpers.renderList(this.reportReasons, fun(reason: ReportReason, reasonIndex: Number, __index: Number, _cached: Any?): Any {
                            // Reasons are independent toggles, so several may be chosen. The
                            // selected class and the check image follow reason.selected.
                            return _cE("view", _uM("key" to reasonIndex, "class" to _nC(_uA("report-reason", if (reason.selected) "report-reason-selected" else "")), "onClick" to fun() {
                                this.toggleReportReason(reasonIndex)
                            }), _uA(
                                _cE("text", _uM("class" to "report-reason-text"), _tD(reason.text), 1),
                                if (reason.selected) _cE("image", _uM("key" to 0, "class" to "report-check", "src" to "/static/check.png", "mode" to "aspectFit")) else _cC("v-if", true)
                            ), 10, _uA("onClick"))
                        }), 128),
                        _cE("view", _uM("class" to "dialog-buttons"), _uA(
                            _cE("text", _uM("class" to "dialog-cancel", "onClick" to this.hideReportDialog), "取消", 8, _uA("onClick")),
                            _cE("text", _uM("class" to "dialog-confirm", "onClick" to this.handleSubmitReport), "提交", 8, _uA("onClick"))
                        ))
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    open var currentTheme: String by `$data`
    /**
     * Comment rows in display order. Later pages are appended, and a reload of page 1 replaces the
     * whole array.
     */
    open var commentList: UTSArray<CommentData> by `$data`
    /**
     * Number of the last page that loaded successfully. The next scroll asks for pageNo + 1.
     */
    open var pageNo: Number by `$data`
    /**
     * Becomes false once the last loaded page reaches the server's page count, which stops further
     * page requests.
     */
    open var hasMore: Boolean by `$data`
    /**
     * Ensures only one list request runs at a time. It also drives the 加载中... tip.
     */
    open var isLoading: Boolean by `$data`
    /**
     * Total from the server, shown in the header. A delete lowers it by one without a reload.
     */
    open var total: Number by `$data`
    /**
     * Set from the list response. When true, the long-press menu adds pin and delete for other
     * users' comments.
     */
    open var isSourceOwner: Boolean by `$data`
    open var showInput: Boolean by `$data`
    open var inputText: String by `$data`
    open var isInputFocused: Boolean by `$data`
    /**
     * Null means the popup writes a top-level comment. Otherwise it names the comment or reply
     * being answered.
     */
    open var replyTarget: ReplyTarget? by `$data`
    /**
     * Pictures for the draft, at most 3, each with its own upload state and uploaded URL.
     */
    open var selectedImages: UTSArray<ImageItem> by `$data`
    /**
     * True while an addComment request is in flight. handleSend returns at once while it is set.
     */
    open var isSending: Boolean by `$data`
    open var showEditDialog: Boolean by `$data`
    /**
     * What the edit dialog saves: the type, the ids, and the list positions recorded when it
     * opened.
     */
    open var editData: EditData? by `$data`
    open var editContent: String by `$data`
    open var showReportDialog: Boolean by `$data`
    /**
     * Snapshot of the item being reported, taken when the report dialog opens.
     */
    open var reportData: ReportData? by `$data`
    open var reportReasons: UTSArray<ReportReason> by `$data`
    override fun data(): Map<String, Any?> {
        // Initial state. reportReasons starts empty and is filled by resetReportForm each time the
        // report dialog opens.
        return _uM("currentTheme" to "light", "commentList" to UTSArray<CommentData>(), "pageNo" to 1, "hasMore" to true, "isLoading" to false, "total" to 0, "isSourceOwner" to false, "showInput" to false, "inputText" to "", "isInputFocused" to false, "replyTarget" to null, "selectedImages" to UTSArray<ImageItem>(), "isSending" to false, "showEditDialog" to false, "editData" to null, "editContent" to "", "showReportDialog" to false, "reportData" to null, "reportReasons" to UTSArray<ReportReason>())
    }
    open var initTheme = ::gen_initTheme_fn
    fun gen_initTheme_fn() {
        this.currentTheme = getCurrentTheme()
    }
    open var getThemeClass = ::gen_getThemeClass_fn
    fun gen_getThemeClass_fn(): String {
        // Only "dark" selects the dark class. Any other theme name gets the light class.
        return if (this.currentTheme == "dark") "dark-theme" else "light-theme"
    }
    open var loadCommentList = ::gen_loadCommentList_fn
    fun gen_loadCommentList_fn(page: Number) {
        // A call made while a list request is running returns at once. It is dropped, not queued:
        // for example, a reload asked for during a page load never happens.
        if (this.isLoading) {
            return
        }
        this.isLoading = true
        // pageSize is 10. The page sent is the one passed in, and pageNo changes only after the
        // server answers with success.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/commentPageList", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "source" to this.source, "sourceId" to this.sourceId, "pageNo" to page, "pageSize" to 10), header = GenComponentsCommentListCommentList_gen_loadCommentList_fn_1(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            // isLoading is cleared first so that every answer, including an error code, lets the
            // next request run.
            this.isLoading = false
            val resData = res.data as UTSJSONObject
            // Success needs both HTTP 200 and code 0. Otherwise the server's msg is shown, or
            // 评论加载失败 when msg is absent, and the list is left as it was.
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "评论加载失败"))
                return
            }
            val pageData = resData["data"] as UTSJSONObject
            // A missing list becomes an empty page, and each missing field gets an empty or false
            // or 0 default. commentId has no default and must be present. Replies start empty with
            // replyPageNo 0, so the first expand loads page 1.
            val list = ((pageData["list"] as UTSArray<UTSJSONObject>?) ?: UTSArray<UTSJSONObject>()).map(fun(row: UTSJSONObject): CommentData {
                return CommentData(avatarUrl = (row["avatarUrl"] as String?) ?: "", nickname = (row["nickname"] as String?) ?: "", content = (row["content"] as String?) ?: "", imgUrls = (row["imgUrls"] as UTSArray<String>?) ?: UTSArray<String>(), commentId = row["commentId"] as Number, timestamp = (row["timestamp"] as String?) ?: "", isLike = (row["isLike"] as Boolean?) ?: false, likeCount = (row["likeCount"] as Number?) ?: 0, isAuthorLike = (row["isAuthorLike"] as Boolean?) ?: false, isTop = (row["isTop"] as Boolean?) ?: false, replyCount = (row["replyCount"] as Number?) ?: 0, replies = UTSArray<ReplyData>(), openid = (row["openid"] as String?) ?: "", roleId = (row["roleId"] as Number?) ?: 0, replyPageNo = 0)
            })
            // Page 1 replaces the list, which is how a send or a pin shows the server's new order.
            // Later pages are appended with concat.
            this.commentList = if (numberEquals(page, 1)) list else this.commentList.concat(list)
            this.pageNo = page
            // hasMore compares the loaded page with the page count: page 2 of 3 leaves it true,
            // and page 3 of 3 sets it false.
            this.hasMore = page < (pageData["pages"] as Number)
            this.total = pageData["total"] as Number
            this.isSourceOwner = (pageData["isSourceOwner"] as Boolean?) ?: false
        }, fail = fun(err: RequestFail) {
            this.isLoading = false
            console.error("获取评论失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var loadMoreComments = ::gen_loadMoreComments_fn
    /**
     * Runs on scroll to the bottom. It asks only when more pages exist and no load is running, so
     * repeated scroll events do not skip or repeat pages.
     */
    fun gen_loadMoreComments_fn() {
        if (this.hasMore && !this.isLoading) {
            this.loadCommentList(this.pageNo + 1)
        }
    }
    open var toggleReplies = ::gen_toggleReplies_fn
    /**
     * Flips expanded in place. A fetch happens only when the comment is being opened and holds no
     * replies yet. For example, reopening a comment whose replies were loaded earlier shows them
     * without a request.
     */
    fun gen_toggleReplies_fn(comment: CommentData, index: Number) {
        comment.expanded = !comment.expanded
        if (comment.expanded && numberEquals(comment.replies.length, 0)) {
            this.loadReplyList(comment, index, 1)
        }
    }
    open var loadReplyList = ::gen_loadReplyList_fn
    fun gen_loadReplyList_fn(comment: CommentData, index: Number, page: Number) {
        // The loading flag lives on each comment. Two comments can load replies at the same time,
        // but one comment never has two reply requests running.
        if (comment.replyLoading) {
            return
        }
        comment.replyLoading = true
        // Replies are requested 5 per page for the given commentId.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/replyPageList", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "commentId" to comment.commentId, "pageNo" to page, "pageSize" to 5), header = GenComponentsCommentListCommentList_gen_loadReplyList_fn_1(), method = "GET", success = fun(res: RequestSuccess<Any>) {
            comment.replyLoading = false
            val resData = res.data as UTSJSONObject
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "回复加载失败"))
                return
            }
            val pageData = resData["data"] as UTSJSONObject
            val list = ((pageData["list"] as UTSArray<UTSJSONObject>?) ?: UTSArray<UTSJSONObject>()).map(fun(row: UTSJSONObject): ReplyData {
                return ReplyData(avatarUrl = (row["avatarUrl"] as String?) ?: "", nickname = (row["nickname"] as String?) ?: "", replyToNickname = (row["replyToNickname"] as String?) ?: "", content = (row["content"] as String?) ?: "", imgUrls = (row["imgUrls"] as UTSArray<String>?) ?: UTSArray<String>(), replyId = row["replyId"] as Number, timestamp = (row["timestamp"] as String?) ?: "", isLike = (row["isLike"] as Boolean?) ?: false, likeCount = (row["likeCount"] as Number?) ?: 0, isAuthorLike = (row["isAuthorLike"] as Boolean?) ?: false, openid = (row["openid"] as String?) ?: "", toOpenid = (row["toOpenid"] as String?) ?: "", roleId = (row["roleId"] as Number?) ?: 0)
            })
            // As with comments, page 1 replaces the replies and later pages are appended.
            comment.replies = if (numberEquals(page, 1)) list else comment.replies.concat(list)
            comment.replyPageNo = page
            comment.replyHasMore = page < (pageData["pages"] as Number)
            // replyCount is replaced by the server total, so the toggle text matches the server
            // after each page.
            comment.replyCount = pageData["total"] as Number
        }, fail = fun(err: RequestFail) {
            comment.replyLoading = false
            console.error("获取回复失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var loadMoreReplies = ::gen_loadMoreReplies_fn
    /**
     * Requests the page after replyPageNo. The 展开更多回复 link is rendered only while replyHasMore is
     * true.
     */
    fun gen_loadMoreReplies_fn(comment: CommentData, index: Number) {
        if (comment.replyHasMore && !comment.replyLoading) {
            this.loadReplyList(comment, index, comment.replyPageNo + 1)
        }
    }
    open var likeOperate = ::gen_likeOperate_fn
    /**
     * Sends a like or an unlike and reports the result through callback. The result is true only
     * for HTTP 200 with code 0. An error code or a network failure shows a toast first and then
     * passes false.
     */
    fun gen_likeOperate_fn(operate: Number, sourceId: Number, type: String, callback: (Boolean) -> Unit) {
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/likeOperate", data = _uO("openid" to uni_getStorageSync("openid"), "operate" to operate, "sourceId" to sourceId, "type" to type, "wxAppId" to uni_getStorageSync("wxAppId")), header = GenComponentsCommentListCommentList_gen_likeOperate_fn_1(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            val resData = res.data as UTSJSONObject
            val ok = numberEquals(res.statusCode, 200) && numberEquals(resData["code"] as Number, 0)
            if (!ok) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "操作失败"))
            }
            callback(ok)
        }, fail = fun(err: RequestFail) {
            console.error("点赞操作失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "操作失败，请重试"))
            callback(false)
        }))
    }
    open var handleLike = ::gen_handleLike_fn
    fun gen_handleLike_fn(comment: CommentData, index: Number) {
        // operate 1 likes, 2 unlikes; a reply is a comment to the like table, so both send type "comment"
        this.likeOperate(if (comment.isLike) 2 else 1, comment.commentId, "comment", fun(ok: Boolean) {
            // Local state changes only after the server confirms, so a failed call leaves the icon
            // and the count as they were. For example, isLike false with likeCount 5 sends operate
            // 1 and then shows liked with 6. Math.max keeps the count from going below 0.
            if (ok) {
                comment.isLike = !comment.isLike
                comment.likeCount = Math.max(0, comment.likeCount + (if (comment.isLike) 1 else -1))
            }
        })
    }
    open var handleReplyLike = ::gen_handleReplyLike_fn
    fun gen_handleReplyLike_fn(reply: ReplyData, comment: CommentData, commentIndex: Number, replyIndex: Number) {
        // Same flow as handleLike, but with the replyId as sourceId and the reply's own like
        // fields.
        this.likeOperate(if (reply.isLike) 2 else 1, reply.replyId, "comment", fun(ok: Boolean) {
            if (ok) {
                reply.isLike = !reply.isLike
                reply.likeCount = Math.max(0, reply.likeCount + (if (reply.isLike) 1 else -1))
            }
        })
    }
    open var showInputPopup = ::gen_showInputPopup_fn
    /**
     * Opens the popup without touching replyTarget, so callers set the target first. The 写评论...
     * bar opens it with the target that hideInputPopup last cleared to null.
     */
    fun gen_showInputPopup_fn() {
        this.showInput = true
    }
    open var hideInputPopup = ::gen_hideInputPopup_fn
    /**
     * Closing clears the reply target, so the next plain open writes a top-level comment.
     * inputText and selectedImages are kept as a draft until a send succeeds.
     */
    fun gen_hideInputPopup_fn() {
        this.showInput = false
        this.isInputFocused = false
        this.replyTarget = null
    }
    open var handleInputFocus = ::gen_handleInputFocus_fn
    fun gen_handleInputFocus_fn() {
        this.isInputFocused = true
    }
    open var handleInputBlur = ::gen_handleInputBlur_fn
    fun gen_handleInputBlur_fn() {
        this.isInputFocused = false
    }
    open var handleReply = ::gen_handleReply_fn
    /**
     * Targets the comment itself and opens the popup, whose placeholder then shows 回复 and the
     * comment's nickname.
     */
    fun gen_handleReply_fn(comment: CommentData, index: Number) {
        this.replyTarget = ReplyTarget(type = "comment", commentId = comment.commentId, nickname = comment.nickname)
        this.showInputPopup()
    }
    open var handleReplyToReply = ::gen_handleReplyToReply_fn
    fun gen_handleReplyToReply_fn(reply: ReplyData, comment: CommentData, commentIndex: Number, replyIndex: Number) {
        // A reply to a reply keeps the parent comment's id and adds the reply's id. After sending,
        // that parent comment's reply list is the one reloaded.
        this.replyTarget = ReplyTarget(type = "reply", commentId = comment.commentId, replyId = reply.replyId, nickname = reply.nickname)
        this.showInputPopup()
    }
    open var handleSend = ::gen_handleSend_fn
    fun gen_handleSend_fn() {
        // Dropped while a send is running, so a double tap cannot post twice.
        if (this.isSending) {
            return
        }
        // Text is trimmed. A post may consist of pictures only, but it needs text or at least one
        // picture.
        val content = this.inputText.trim()
        if (content == "" && numberEquals(this.selectedImages.length, 0)) {
            uni_showToast(ShowToastOptions(icon = "none", title = "请输入评论内容"))
            return
        }
        // Sending waits for every picture, because only uploadedUrl values are sent. Any item
        // still uploading or marked as failed blocks the send.
        if (this.selectedImages.findIndex(fun(item: ImageItem): Boolean { return item.uploading }) >= 0) {
            uni_showToast(ShowToastOptions(icon = "none", title = "图片上传中，请稍候"))
            return
        }
        if (this.selectedImages.findIndex(fun(item: ImageItem): Boolean { return item.uploadFailed }) >= 0) {
            uni_showToast(ShowToastOptions(icon = "none", title = "有图片上传失败，请重试或删除"))
            return
        }
        // The target is captured before the request because hideInputPopup clears replyTarget on
        // success, before the reload below decides what to refresh.
        val target = this.replyTarget
        this.isSending = true
        // A top-level comment sends 0 for both commentId and replyId.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/addComment", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "source" to this.source, "sourceId" to this.sourceId, "commentId" to (target?.commentId ?: 0), "replyId" to (target?.replyId ?: 0), "content" to content, "imgUrls" to this.selectedImages.map(fun(item: ImageItem): String { return item.uploadedUrl })), header = GenComponentsCommentListCommentList_gen_handleSend_fn_2(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            this.isSending = false
            val resData = res.data as UTSJSONObject
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "发送失败"))
                return
            }
            uni_showToast(ShowToastOptions(icon = "success", title = if (target == null) "评论成功" else "回复成功"))
            // The draft is cleared only after success, so a failed send keeps the text and
            // pictures for another try.
            this.inputText = ""
            this.selectedImages = UTSArray<ImageItem>()
            this.hideInputPopup()
            // A new comment reloads page 1, since its position comes from the server. A reply
            // instead expands its comment and reloads that comment's replies from page 1.
            if (target == null) {
                this.loadCommentList(1)
                return
            }
            // The comment is looked up by id, not by a stored index, because the list may have
            // been reloaded since the reply started. If the comment is gone, nothing is reloaded.
            val index = this.commentList.findIndex(fun(c: CommentData): Boolean { return numberEquals(c.commentId, target.commentId) })
            if (index >= 0) {
                val comment = this.commentList[index]
                comment.expanded = true
                this.loadReplyList(comment, index, 1)
            }
        }, fail = fun(err: RequestFail) {
            this.isSending = false
            console.error("发送评论失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var chooseImageInPopup = ::gen_chooseImageInPopup_fn
    fun gen_chooseImageInPopup_fn() {
        // A post takes at most 3 pictures. With 1 already chosen, remain is 2 and the picker
        // allows 2 more; with 3 chosen, the picker is not opened.
        val remain = 3 - this.selectedImages.length
        if (remain <= 0) {
            uni_showToast(ShowToastOptions(icon = "none", title = "最多选择3张图片"))
            return
        }
        uni_chooseImage(ChooseImageOptions(count = remain, sizeType = _uA("compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
            // Each picked path becomes an ImageItem and starts uploading at once. The index passed
            // is the item's position right after the push.
            res.tempFilePaths.forEach(fun(path: String) {
                val item = ImageItem(localPath = path, uploadedUrl = "")
                this.selectedImages.push(item)
                this.uploadImageItem(item, this.selectedImages.length - 1)
            })
        }))
    }
    open var uploadImageItem = ::gen_uploadImageItem_fn
    fun gen_uploadImageItem_fn(item: ImageItem, index: Number) {
        // Clearing uploadFailed first lets a retry move a failed picture back to the uploading
        // state. The callbacks then write to this same item object.
        item.uploading = true
        item.uploadFailed = false
        this.uploadImage(item.localPath, fun(url: String) {
            item.uploadedUrl = url
            item.uploading = false
        }, fun() {
            item.uploading = false
            item.uploadFailed = true
        })
    }
    open var uploadImage = ::gen_uploadImage_fn
    fun gen_uploadImage_fn(filePath: String, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        // Uploads one file as the form field "file". The response body is parsed as JSON, and only
        // HTTP 200 with code 0 passes data, the uploaded URL string, to onSuccess.
        uni_uploadFile(UploadFileOptions(url = "https://www.app-host.example/upload/v1/uploadFile", filePath = filePath, name = "file", header = GenComponentsCommentListCommentList_gen_uploadImage_fn_2(), formData = GenComponentsCommentListCommentList_gen_uploadImage_fn_1(), success = fun(res: UploadFileSuccess) {
            try {
                val data = JSON.parse(res.data) as UTSJSONObject
                if (numberEquals(res.statusCode, 200) && numberEquals(data["code"] as Number, 0)) {
                    onSuccess(data["data"] as String)
                    return
                }
                uni_showToast(ShowToastOptions(icon = "none", title = (data["msg"] as String?) ?: "图片上传失败"))
            } catch (e: Throwable) {
                console.error("解析上传结果失败:", e)
            }
            // Reached after an error code or a parse failure, since only the success branch
            // returns early. The network-failure path calls onFailure on its own.
            onFailure()
        }, fail = fun(err: UploadFileFail) {
            console.error("上传图片失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "图片上传失败"))
            onFailure()
        }))
    }
    open var removeImage = ::gen_removeImage_fn
    fun gen_removeImage_fn(index: Number) {
        this.selectedImages.splice(index, 1)
    }
    open var previewSelectedImage = ::gen_previewSelectedImage_fn
    fun gen_previewSelectedImage_fn(index: Number) {
        // Previews the local paths, so a picture can be viewed before or after its upload
        // finishes.
        val urls = this.selectedImages.map(fun(item: ImageItem): String { return item.localPath })
        uni_previewImage(PreviewImageOptions(current = urls[index], urls = urls))
    }
    open var previewImage = ::gen_previewImage_fn
    fun gen_previewImage_fn(urls: UTSArray<String>, index: Number) {
        // current is the URL at index, so the viewer opens on the tapped picture.
        uni_previewImage(PreviewImageOptions(current = urls[index], urls = urls))
    }
    open var handleCommentLongPress = ::gen_handleCommentLongPress_fn
    fun gen_handleCommentLongPress_fn(comment: CommentData, index: Number) {
        // The comment's openid is compared with the stored openid to decide which actions appear.
        val mine = comment.openid == (uni_getStorageSync("openid") as String)
        // The menu depends on who presses. An own comment gets 回复, 编辑 and 删除; someone else's gets
        // 回复 and 举报. The source owner also gets 置顶 or 取消置顶, and 删除. For example, the owner
        // pressing another user's pinned comment sees 回复, 举报, 取消置顶, 删除.
        val items = _uA("回复")
        if (mine) {
            items.push("编辑")
        } else {
            items.push("举报")
        }
        if (this.isSourceOwner) {
            items.push(if (comment.isTop) "取消置顶" else "置顶")
        }
        if (mine || this.isSourceOwner) {
            items.push("删除")
        }
        uni_showActionSheet(ShowActionSheetOptions(itemList = items, success = fun(res: ShowActionSheetSuccess) {
            // Actions are chosen by the tapped label, not by position, because the list length
            // varies. Both pin labels fall to the else branch.
            when (items[res.tapIndex]) {
                "回复" -> this.handleReply(comment, index)
                "编辑" -> this.showEditDialogForComment(comment, index)
                "举报" -> this.showReportDialogForComment(comment)
                "删除" -> this.handleDeleteComment(comment, index)
                else -> this.handlePinToTop(comment)
            }
        }))
    }
    open var handleReplyLongPress = ::gen_handleReplyLongPress_fn
    fun gen_handleReplyLongPress_fn(reply: ReplyData, comment: CommentData, commentIndex: Number, replyIndex: Number) {
        val mine = reply.openid == (uni_getStorageSync("openid") as String)
        // Replies have no pin action. The menu is 回复, then 编辑 or 举报, then 删除 for the reply's
        // author or the source owner.
        val items = _uA("回复", if (mine) "编辑" else "举报")
        if (mine || this.isSourceOwner) {
            items.push("删除")
        }
        uni_showActionSheet(ShowActionSheetOptions(itemList = items, success = fun(res: ShowActionSheetSuccess) {
            // Only 删除 reaches the else branch, since it is the one label not matched above.
            when (items[res.tapIndex]) {
                "回复" -> this.handleReplyToReply(reply, comment, commentIndex, replyIndex)
                "编辑" -> this.showEditDialogForReply(reply, comment, replyIndex, commentIndex)
                "举报" -> this.showReportDialogForReply(reply, comment, replyIndex, commentIndex)
                else -> this.handleDeleteReply(reply, comment, replyIndex, commentIndex)
            }
        }))
    }
    open var handlePinToTop = ::gen_handlePinToTop_fn
    fun gen_handlePinToTop_fn(comment: CommentData) {
        // Sends the opposite of the current isTop. The comment object is not changed here; the
        // reload after success brings the new state.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/pinComment", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "commentId" to comment.commentId, "isTop" to !comment.isTop), header = GenComponentsCommentListCommentList_gen_handlePinToTop_fn_1(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            val resData = res.data as UTSJSONObject
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "操作失败"))
                return
            }
            // comment.isTop still holds the old value at this point, so a comment that was not
            // pinned shows 已置顶.
            uni_showToast(ShowToastOptions(icon = "success", title = if (comment.isTop) "已取消置顶" else "已置顶"))
            // the pinned comment leads the list, and pinning one unpins the others: reload
            this.loadCommentList(1)
        }, fail = fun(err: RequestFail) {
            console.error("置顶评论失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var handleDeleteComment = ::gen_handleDeleteComment_fn
    fun gen_handleDeleteComment_fn(comment: CommentData, index: Number) {
        // Deletion asks for confirmation first. Cancelling returns without any request.
        uni_showModal(ShowModalOptions(title = "提示", content = "确定要删除这条评论吗？", confirmText = "删除", confirmColor = "#ff3b30", success = fun(result: UniShowModalResult) {
            if (!result.confirm) {
                return
            }
            uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/deleteComment", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "commentId" to comment.commentId), header = GenComponentsCommentListCommentList_gen_handleDeleteComment_fn_1_1(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                val resData = res.data as UTSJSONObject
                if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                    uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "删除失败"))
                    return
                }
                uni_showToast(ShowToastOptions(icon = "success", title = "删除成功"))
                // The comment is removed by id rather than by index, so the right row goes even if
                // the list changed. total drops by one but never below 0.
                this.commentList = this.commentList.filter(fun(c: CommentData): Boolean { return !numberEquals(c.commentId, comment.commentId) })
                this.total = Math.max(0, this.total - 1)
            }, fail = fun(err: RequestFail) {
                console.error("删除评论失败:", err)
                uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
            }))
        }))
    }
    open var handleDeleteReply = ::gen_handleDeleteReply_fn
    fun gen_handleDeleteReply_fn(reply: ReplyData, comment: CommentData, replyIndex: Number, commentIndex: Number) {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定要删除这条回复吗？", confirmText = "删除", confirmColor = "#ff3b30", success = fun(result: UniShowModalResult) {
            if (!result.confirm) {
                return
            }
            uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/deleteReply", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "replyId" to reply.replyId), header = GenComponentsCommentListCommentList_gen_handleDeleteReply_fn_1_1(), method = "POST", success = fun(res: RequestSuccess<Any>) {
                val resData = res.data as UTSJSONObject
                if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                    uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "删除失败"))
                    return
                }
                uni_showToast(ShowToastOptions(icon = "success", title = "删除成功"))
                // The reply is removed from its comment by id. replyCount drops by one with a
                // floor of 0, which also updates the toggle text.
                comment.replies = comment.replies.filter(fun(r: ReplyData): Boolean { return !numberEquals(r.replyId, reply.replyId) })
                comment.replyCount = Math.max(0, comment.replyCount - 1)
            }, fail = fun(err: RequestFail) {
                console.error("删除回复失败:", err)
                uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
            }))
        }))
    }
    open var showEditDialogForComment = ::gen_showEditDialogForComment_fn
    fun gen_showEditDialogForComment_fn(comment: CommentData, index: Number) {
        // For a comment, replyId is 0, and the list position is saved so the new text can be
        // written back after success.
        this.editData = EditData(type = "comment", commentId = comment.commentId, replyId = 0, commentIndex = index)
        this.editContent = comment.content
        this.showEditDialog = true
    }
    open var showEditDialogForReply = ::gen_showEditDialogForReply_fn
    fun gen_showEditDialogForReply_fn(reply: ReplyData, comment: CommentData, replyIndex: Number, commentIndex: Number) {
        // A reply edit saves both positions. handleSubmitEdit relies on replyIndex being set
        // whenever type is reply.
        this.editData = EditData(type = "reply", commentId = comment.commentId, replyId = reply.replyId, commentIndex = commentIndex, replyIndex = replyIndex)
        this.editContent = reply.content
        this.showEditDialog = true
    }
    open var hideEditDialog = ::gen_hideEditDialog_fn
    fun gen_hideEditDialog_fn() {
        // Resets the dialog state so the next open starts from the item's current text.
        this.showEditDialog = false
        this.editData = null
        this.editContent = ""
    }
    open var handleSubmitEdit = ::gen_handleSubmitEdit_fn
    fun gen_handleSubmitEdit_fn() {
        // With no editData there is nothing to save, so the tap is ignored.
        val edit = this.editData ?: return
        val content = this.editContent.trim()
        // Content that is empty after trimming is refused before any request.
        if (content == "") {
            uni_showToast(ShowToastOptions(icon = "none", title = "内容不能为空"))
            return
        }
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/editComment", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "type" to edit.type, "commentId" to edit.commentId, "replyId" to edit.replyId, "content" to content), header = GenComponentsCommentListCommentList_gen_handleSubmitEdit_fn_1(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            val resData = res.data as UTSJSONObject
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "修改失败"))
                return
            }
            // The new text is written back at the positions saved when the dialog opened, without
            // a reload. The dialog closes only after success, so a failure keeps the text for
            // another try.
            val comment = this.commentList[edit.commentIndex]
            if (edit.type == "reply") {
                comment.replies[edit.replyIndex!!].content = content
            } else {
                comment.content = content
            }
            uni_showToast(ShowToastOptions(icon = "success", title = "修改成功"))
            this.hideEditDialog()
        }, fail = fun(err: RequestFail) {
            console.error("修改评论失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var showReportDialogForComment = ::gen_showReportDialogForComment_fn
    fun gen_showReportDialogForComment_fn(comment: CommentData) {
        // Takes a snapshot of the comment's nickname, text and pictures. The dialog shows this
        // snapshot and the report sends it.
        this.reportData = ReportData(source = "comment", sourceId = comment.commentId, nickname = comment.nickname, content = comment.content, imgUrls = comment.imgUrls)
        // Each open rebuilds the reasons, so selections from an earlier report do not carry over.
        this.resetReportForm()
        this.showReportDialog = true
    }
    open var showReportDialogForReply = ::gen_showReportDialogForReply_fn
    fun gen_showReportDialogForReply_fn(reply: ReplyData, comment: CommentData, replyIndex: Number, commentIndex: Number) {
        this.reportData = ReportData(source = "reply", sourceId = reply.replyId, nickname = reply.nickname, content = reply.content, imgUrls = reply.imgUrls)
        this.resetReportForm()
        this.showReportDialog = true
    }
    open var resetReportForm = ::gen_resetReportForm_fn
    fun gen_resetReportForm_fn() {
        // Six fixed reasons, all unselected.
        this.reportReasons = _uA("垃圾广告", "色情低俗", "辱骂攻击", "违法违规", "虚假信息", "其他").map(fun(text: String): ReportReason {
            return ReportReason(text = text, selected = false)
        })
    }
    open var toggleReportReason = ::gen_toggleReportReason_fn
    fun gen_toggleReportReason_fn(index: Number) {
        // Toggles in place. The index is the reason's position in reportReasons.
        val reason = this.reportReasons[index]
        reason.selected = !reason.selected
    }
    open var hideReportDialog = ::gen_hideReportDialog_fn
    fun gen_hideReportDialog_fn() {
        this.showReportDialog = false
        this.reportData = null
    }
    open var handleSubmitReport = ::gen_handleSubmitReport_fn
    fun gen_handleSubmitReport_fn() {
        val report = this.reportData ?: return
        // Only the texts of the selected reasons are sent, and at least one is required.
        val reasons = this.reportReasons.filter(fun(r: ReportReason): Boolean { return r.selected }).map(fun(r: ReportReason): String { return r.text })
        if (numberEquals(reasons.length, 0)) {
            uni_showToast(ShowToastOptions(icon = "none", title = "请选择举报原因"))
            return
        }
        // The report carries the snapshot taken when the dialog opened, plus the chosen reason
        // texts.
        uni_request<Any>(RequestOptions(url = "https://www.app-host.example/chat/v1/reportComment", data = _uO("wxAppId" to uni_getStorageSync("wxAppId"), "openid" to uni_getStorageSync("openid"), "source" to report.source, "sourceId" to report.sourceId, "nickname" to report.nickname, "content" to report.content, "imgUrls" to report.imgUrls, "reasons" to reasons), header = GenComponentsCommentListCommentList_gen_handleSubmitReport_fn_2(), method = "POST", success = fun(res: RequestSuccess<Any>) {
            val resData = res.data as UTSJSONObject
            if (!numberEquals(res.statusCode, 200) || !numberEquals(resData["code"] as Number, 0)) {
                uni_showToast(ShowToastOptions(icon = "none", title = (resData["msg"] as String?) ?: "举报失败"))
                return
            }
            uni_showToast(ShowToastOptions(icon = "success", title = "举报成功"))
            // The dialog closes only after success. On failure it stays open with the chosen
            // reasons.
            this.hideReportDialog()
        }, fail = fun(err: RequestFail) {
            console.error("举报失败:", err)
            uni_showToast(ShowToastOptions(icon = "none", title = "网络请求失败"))
        }))
    }
    open var goToAuthor = ::gen_goToAuthor_fn
    fun gen_goToAuthor_fn(openid: String, roleId: Number) {
        // a role's comment opens the role; a user's opens the author page
        val url = if (roleId > 0) "/pages/role/info?roleId=" + roleId.toString(10) else "/pages/user/author?authorOpenid=" + openid
        // A roleId above 0 wins over openid, and with roleId 0 and an empty openid nothing opens.
        // For example, roleId 7 opens the role page with roleId=7.
        if (roleId > 0 || openid != "") {
            uni_navigateTo(NavigateToOptions(url = url))
        }
    }
    open var formatCommentTime = ::gen_formatCommentTime_fn
    fun gen_formatCommentTime_fn(timestamp: String): String {
        // timestamp is a string of epoch milliseconds. An empty string gives an empty label.
        if (timestamp == "") {
            return ""
        }
        val date = Date(parseInt(timestamp))
        // diff is in milliseconds, and minutes, hours and days are its floors. A timestamp in the
        // future gives a negative diff and so 刚刚.
        val diff = Date().getTime() - date.getTime()
        val minutes = Math.floor(diff / (1000 * 60))
        val hours = Math.floor(diff / (1000 * 60 * 60))
        val days = Math.floor(diff / (1000 * 60 * 60 * 24))
        if (minutes < 1) {
            return "刚刚"
        }
        // Examples: 30 seconds ago gives 刚刚, 45 minutes ago gives 45分钟前, and 5 hours ago gives
        // 5小时前.
        if (minutes < 60) {
            return "" + minutes.toString(10) + "分钟前"
        }
        if (hours < 24) {
            return "" + hours.toString(10) + "小时前"
        }
        // Between 24 and 48 hours back, days is 1 and the label is 昨天 with the hour unpadded and
        // the minutes padded, as in 昨天9:05. Two to six days gives, for example, 3天前.
        if (numberEquals(days, 1)) {
            return "昨天" + date.getHours().toString(10) + ":" + date.getMinutes().toString(10).padStart(2, "0")
        }
        if (days < 7) {
            return "" + days.toString(10) + "天前"
        }
        // Seven days or more shows month-day, each padded to two digits. getMonth counts from 0,
        // hence the + 1.
        return (date.getMonth() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0")
    }
    companion object {
        /**
         * Built once, on first access, from styles0, which builds a fresh map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The comment-list entry also declares the theme variables under .light-theme and
                // .dark-theme. The other rules read them through var() with a light-theme
                // fallback.
                return _uM("comment-list" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "minHeight" to 0), ".light-theme" to _uM("--text-color" to "#333333", "--sub-text-color" to "#999999", "--card-bg-color" to "#ffffff", "--reply-bg-color" to "#f5f5f5"), ".dark-theme" to _uM("--text-color" to "#ffffff", "--sub-text-color" to "#aaaaaa", "--card-bg-color" to "#2d2d2d", "--reply-bg-color" to "#3a3a3a")), "comment-header" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "marginBottom" to 10)), "comment-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)), "comment-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 10, "paddingBottom" to 10)), "comment-avatar" to _pS(_uM("width" to 36, "height" to 36, "borderTopLeftRadius" to 18, "borderTopRightRadius" to 18, "borderBottomRightRadius" to 18, "borderBottomLeftRadius" to 18, "marginRight" to 10)), "comment-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "comment-top" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "comment-nickname" to _pS(_uM("fontSize" to 14, "color" to "var(--sub-text-color, #999999)")), "comment-tag" to _pS(_uM("fontSize" to 11, "color" to "#07c160", "marginLeft" to 6)), "comment-content" to _pS(_uM("fontSize" to 15, "lineHeight" to "22px", "color" to "var(--text-color, #333333)", "marginTop" to 4)), "comment-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to 6)), "comment-image" to _pS(_uM("width" to 80, "height" to 80, "marginRight" to 6, "marginBottom" to 6, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "comment-footer" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 6)), "comment-time" to _pS(_uM("fontSize" to 12, "color" to "var(--sub-text-color, #999999)", "flexGrow" to 1)), "comment-reply-btn" to _pS(_uM("fontSize" to 12, "color" to "var(--sub-text-color, #999999)", "marginRight" to 16)), "comment-like" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "like-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 4)), "like-count" to _pS(_uM("fontSize" to 12, "color" to "var(--sub-text-color, #999999)")), "toggle-replies" to _pS(_uM("fontSize" to 13, "color" to "#576b95", "marginTop" to 6)), "reply-list" to _pS(_uM("marginTop" to 6, "paddingTop" to 6, "paddingRight" to 8, "paddingBottom" to 6, "paddingLeft" to 8, "backgroundColor" to "var(--reply-bg-color, #f5f5f5)", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "reply-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to 6, "paddingBottom" to 6)), "reply-avatar" to _pS(_uM("width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "marginRight" to 8)), "reply-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "reply-nickname" to _pS(_uM("fontSize" to 13, "color" to "var(--sub-text-color, #999999)")), "reply-content" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "var(--text-color, #333333)", "marginTop" to 2)), "reply-more" to _pS(_uM("fontSize" to 13, "color" to "#576b95", "paddingTop" to 4)), "comment-tip" to _pS(_uM("fontSize" to 13, "color" to "var(--sub-text-color, #999999)", "textAlign" to "center", "paddingTop" to 16, "paddingBottom" to 16)), "comment-input-bar" to _pS(_uM("height" to 40, "marginTop" to 8, "marginBottom" to 8, "paddingLeft" to 14, "display" to "flex", "justifyContent" to "center", "backgroundColor" to "var(--reply-bg-color, #f5f5f5)", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)), "comment-input-placeholder" to _pS(_uM("fontSize" to 14, "color" to "var(--sub-text-color, #999999)")), "popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "zIndex" to 10000, "display" to "flex", "justifyContent" to "flex-end")), "input-popup" to _pS(_uM("backgroundColor" to "var(--card-bg-color, #ffffff)", "paddingTop" to 12, "paddingRight" to 16, "paddingBottom" to 12, "paddingLeft" to 16)), "input-popup-focused" to _pS(_uM("paddingBottom" to 4)), "input-textarea" to _pS(_uM("width" to "100%", "height" to 90, "fontSize" to 15, "color" to "var(--text-color, #333333)")), "selected-images" to _pS(_uM("display" to "flex", "flexDirection" to "row", "marginTop" to 8)), "selected-image-item" to _pS(_uM("width" to 64, "height" to 64, "marginRight" to 8, "position" to "relative")), "selected-image" to _pS(_uM("width" to 64, "height" to 64)), "image-state" to _pS(_uM("position" to "absolute", "bottom" to 0, "left" to 0, "right" to 0, "fontSize" to 11, "color" to "#ffffff", "textAlign" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "image-remove" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 18, "height" to 18, "fontSize" to 14, "color" to "#ffffff", "textAlign" to "center", "backgroundColor" to "rgba(0,0,0,0.5)")), "input-toolbar" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 8)), "toolbar-image" to _pS(_uM("fontSize" to 14, "color" to "#576b95")), "send-btn" to _pS(_uM("fontSize" to 14, "color" to "#ffffff", "backgroundColor" to "#07c160", "paddingTop" to 6, "paddingRight" to 16, "paddingBottom" to 6, "paddingLeft" to 16, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "send-btn-disabled" to _pS(_uM("opacity" to 0.5)), "dialog" to _pS(_uM("marginTop" to 0, "marginRight" to 30, "marginBottom" to 200, "marginLeft" to 30, "paddingTop" to 16, "paddingRight" to 16, "paddingBottom" to 16, "paddingLeft" to 16, "backgroundColor" to "var(--card-bg-color, #ffffff)", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "dialog-title" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold", "color" to "var(--text-color, #333333)", "textAlign" to "center", "marginBottom" to 12)), "dialog-textarea" to _pS(_uM("width" to "100%", "height" to 100, "fontSize" to 15, "backgroundColor" to "var(--reply-bg-color, #f5f5f5)")), "report-target" to _pS(_uM("fontSize" to 13, "color" to "var(--sub-text-color, #999999)", "marginBottom" to 10)), "report-reason" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 10, "paddingBottom" to 10)), "report-reason-selected" to _pS(_uM("backgroundColor" to "rgba(7,193,96,0.08)")), "report-reason-text" to _pS(_uM("fontSize" to 15, "color" to "var(--text-color, #333333)")), "report-check" to _pS(_uM("width" to 18, "height" to 18)), "dialog-buttons" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around", "marginTop" to 16)), "dialog-cancel" to _pS(_uM("fontSize" to 15, "color" to "#999999")), "dialog-confirm" to _pS(_uM("fontSize" to 15, "color" to "#07c160")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * source falls back to circle when the parent omits it. sourceId has no default.
         */
        var props = _nP(_uM("source" to _uM("type" to "String", "required" to false, "default" to "circle"), "sourceId" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "source",
            "sourceId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
