/*
 * Holds a label, an action string and a show flag that defaults to false.
 */
package uni.UNIDE05F01

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ContextMenuItem__1 (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var action: String,
    @JsonNotNull
    open var show: Boolean = false
): UTSObject() {
}
