// Stand-in for uni-app x's io.dcloud.uniapp.runtime event types and native-app handle used by the pages.
// HostLog is the line sink the stand-ins print visible effects to (toasts, modals, navigation), captured by the host.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** The native app handle passed to the generated `main`. */
open class UniNativeApp

open class UniEvent(val type: String) {
    internal var stopped = false
    open fun stopPropagation() { stopped = true }
    open fun preventDefault() {}
}

open class UniPointerEvent(type: String) : UniEvent(type)

open class UniInputEventDetail(var value: String, var cursor: Number = value.length)
open class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputConfirmEventDetail(var value: String)
open class UniInputConfirmEvent(type: String, val detail: UniInputConfirmEventDetail) : UniEvent(type)

open class UniScrollEventDetail(var scrollTop: Number = 0, var scrollLeft: Number = 0, var scrollHeight: Number = 0, var scrollWidth: Number = 0, var deltaX: Number = 0, var deltaY: Number = 0)
open class UniScrollEvent(type: String, val detail: UniScrollEventDetail) : UniEvent(type)

open class UniRefresherEvent(type: String) : UniEvent(type)

open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(type: String, val detail: UniWebViewMessageEventDetail) : UniEvent(type)

open class UniWebViewErrorEventDetail(var errCode: Number, var errMsg: String, var url: String? = null)
open class UniWebViewErrorEvent(type: String, val detail: UniWebViewErrorEventDetail) : UniEvent(type)

/** Where the stand-ins print what a user would see happen; the host captures it per command. */
object HostLog {
    @Volatile var sink: (String) -> Unit = { println(it) }
    fun line(text: String) = sink(text)
}
