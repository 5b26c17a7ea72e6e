// Stand-in for uni-app x's io.dcloud.uniapp.runtime event types and native-app handle used by the pages.
// HostLog is the line sink the stand-ins print visible effects to (toasts, modals, navigation), captured by the host.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** The native app handle passed to the generated `main`. */
open class UniNativeApp

open class UniEvent(val type: String)

open class UniInputEventDetail(var value: String)
open class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type)

open class UniInputConfirmEventDetail(var value: String)
open class UniInputConfirmEvent(type: String, val detail: UniInputConfirmEventDetail) : UniEvent(type)

open class UniScrollEventDetail(var scrollTop: Number = 0)
open class UniScrollEvent(type: String, val detail: UniScrollEventDetail) : UniEvent(type)

open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>)
open class UniWebViewMessageEvent(type: String, val detail: UniWebViewMessageEventDetail) : UniEvent(type)

open class UniWebViewErrorEvent(type: String) : UniEvent(type)

/** Where the stand-ins print what a user would see happen; the host captures it per command. */
object HostLog {
    @Volatile var sink: (String) -> Unit = { println(it) }
    fun line(text: String) = sink(text)
}
